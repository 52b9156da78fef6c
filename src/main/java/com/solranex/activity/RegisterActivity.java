/*
 * Registration screen. onCreate binds the views, builds the rules dialog, progress dialog and HTTP
 * helper, and attaches a text watcher to each of the four inputs. Pressing register runs
 * MyRegister, which checks the inputs in a fixed order: all filled, email format, password format,
 * passwords match, nickname format. It stops with a toast at the first failure. If every check
 * passes, it posts email, nickname, password and source "A" to the register endpoint, and
 * RegisterResponseListener handles the reply. The watcher and listener classes call back into the
 * package-private fields, isPasswordValid and loadingDialog.
 */
package com.solranex.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.solranex.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends HuaLinBaseActivity {

    // Fields
    private AbHttpUtil httpUtil;
    /**
     * Created once in initDialogsAndHttp and filled again by each MyRegister call before posting.
     */
    private AbRequestParams requestParams;
    private AlertDialog.Builder warningDialog;
    /**
     * Package-private so RegisterResponseListener can show and close it; onDestroy sets it to
     * null.
     */
    ProgressDialog loadingDialog;
    // Views
    @InjectView(R.id.password_et)
    MaterialEditText pwd_et;
    @InjectView(R.id.nickname_et)
    MaterialEditText nickname_et;
    @InjectView(R.id.login_et)
    MaterialEditText login_et;
    @InjectView(R.id.password2_et)
    MaterialEditText pwd2_et;
    @InjectView(R.id.phoneMyAccountWarning)
    TextView warning_tv;
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.phoneMyAccountRegister)
    TextView register_tv;

    /**
     * Requires the whole nickname to be min to max characters long. Each character must be an
     * ASCII letter, digit or underscore, or a CJK ideograph in U+4E00 to U+9FA5, and the nickname
     * must not end in an underscore. With min 3 and max 24: "张三_a" passes, "ab" is too short, and
     * "abc_" fails the trailing lookbehind.
     */
    final boolean isNicknameValid(String nickname, int min, int max) {

        // nickname Pattern
        String regEx1 = "[\\w\u4e00-\u9fa5]{" + min + "," + max + "}(?<!_)";
        Pattern p;
        Matcher m;
        // The pattern is compiled on each call because min and max are built into the regex text.
        p = Pattern.compile(regEx1);
        m = p.matcher(nickname);
        return m.matches();
    }

    /**
     * The whole string must be 6 to 16 ASCII letters or digits: "abc123" passes, "abc12" is too
     * short, and "abc_123" fails on the underscore.
     */
    boolean isPasswordValid(String password) {
        return Pattern.compile("^[a-zA-Z0-9]{6,16}$").matcher(password)
                .matches();
    }

    /**
     * Must run before any register or warning click, because MyRegister and MyWarning use
     * httpUtil, requestParams and warningDialog directly.
     */
    private void initDialogsAndHttp() {
        warningDialog = new AlertDialog.Builder(this);
        warningDialog.setTitle(R.string.register_warning);
        warningDialog
                .setMessage("1. 使用邮箱注册并作为登录名\n" + "2. 密码为6到16位字母和数字的组合\n"
                        + "3. 重复输入密码必须一致才能注册\n"
                        + "4. 输入的昵称可以为汉字、数字和字母的组合；昵称可以使用字符“_”但不能放在最后一位");
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("正在注册中...");
        httpUtil = AbHttpUtil.getInstance(this);
        requestParams = new AbRequestParams();
    }

    // bind components
    private void bindLoginWatcher() {
        // Each watcher is given this activity so it can reach the input fields and the validation
        // methods.
        login_et.addTextChangedListener(new RegisterLoginWatcher(this));
    }

    private void bindPasswordWatcher() {
        pwd_et.addTextChangedListener(new RegisterPasswordWatcher(this));
    }

    private void bindConfirmWatcher() {
        pwd2_et.addTextChangedListener(new RegisterConfirmWatcher(this));
    }

    private void bindNicknameWatcher() {
        nickname_et.addTextChangedListener(new RegisterNicknameWatcher(this));
    }

    // Register Button
    @OnClick(R.id.phoneMyAccountRegister)
    public void MyRegister() {

        // Get the necessary information
        String email = login_et.getText().toString();
        String pwd = pwd_et.getText().toString();
        String confirm = pwd2_et.getText().toString();
        String nickname = nickname_et.getText().toString();

        // Check the input
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(pwd)
                || TextUtils.isEmpty(confirm) || TextUtils.isEmpty(nickname)) {
            // An empty field ends the submit before any format check, so only this message is
            // shown.
            showToast("您还未填写完整");
            return;
        }

        if (!AbStrUtil.isEmail(email)) {
            showToast("邮箱格式错误~,请先确认");
            return;
        }

        if (!isPasswordValid(pwd)) {
            showToast("密码格式错误~,请先确认");
            return;
        }

        // Matching is checked only after the first password passes its format check, so a bad
        // format is reported before a mismatch.
        if (!pwd.equals(confirm)) {
            showToast("密码不一致~,请先确认");
            return;
        }

        // Nicknames here are limited to 3 to 24 characters.
        if (!isNicknameValid(nickname, 3, 24)) {
            showToast("昵称格式错误~,请先确认");
            return;
        }

        // This function has finished all the checking
        // Create the Parameters
        requestParams.put("email", email);
        requestParams.put("username", nickname);
        requestParams.put("password", pwd);
        requestParams.put("source", "A");
        // RegisterResponseListener shows loadingDialog when the request starts and closes it when
        // the request finishes.
        httpUtil.post("https://www.service.example/site/aregister", requestParams,
                new RegisterResponseListener(this));

    }

    // Warning Button
    @OnClick(R.id.phoneMyAccountWarning)
    public void MyWarning() {
        // Each call to show on the builder creates and shows a new dialog from the same settings.
        warningDialog.show();
    }

    @OnClick(R.id.back)
    public void btn_Back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Views must be injected before the bind methods below, which add listeners to the
        // injected fields.
        ButterKnife.inject(this);

        initDialogsAndHttp();
        bindLoginWatcher();
        bindPasswordWatcher();
        bindConfirmWatcher();
        bindNicknameWatcher();
    }

    @Override
    protected void onDestroy() {
        // Nulling the dialog makes RegisterResponseListener.onFinish skip its dismiss if the reply
        // arrives after this screen is destroyed.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
