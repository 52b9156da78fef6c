/*
 * Login screen that reads the email and password fields and posts them to the server's login
 * endpoint, with a LoginResponseListener bound to this activity. onCreate inflates the layout,
 * binds the views, and creates the HTTP client, shared request parameters, progress dialog and
 * preferences editor. All of these must exist before the login button is tapped.
 */
package com.solranex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.solranex.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginActivity extends HuaLinBaseActivity {
	
	ProgressDialog progressDialog;

	String userId;
	String username;
	String avatar;
	String background;
	String signature;

	String email;
	private String password;

	private AbHttpUtil httpClient;
	private AbRequestParams requestParams;

	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor; // 用来更新SharedPreferences
	
	private String updateAction = "solranex.action.login.UPDATE_ACTION";

	@InjectView(R.id.login)
	Button login_btn;

	@InjectView(R.id.back)
	ImageView back;

	@InjectView(R.id.regist)
	Button register_btn;

	@OnClick(R.id.regist)
	public void MyRegister() {
		startActivity(new Intent(this, RegisterActivity.class));
	}

	@OnClick(R.id.back)
	public void btn_Back() {
		finish();
	}

	@OnClick(R.id.login)
	public void MyLogin() {
		// The text is read at tap time, so an empty field is sent as an empty string.
		email = loginEditText.getText().toString();
		password = loginPwd.getText().toString();

		// The same requestParams object is reused for every tap, and each put stores the current
		// email and password again.
		requestParams.put("email", email);
		requestParams.put("password", password);
		
		httpClient.post("https://www.course-app.example/site/alogin", requestParams, new LoginResponseListener(this));
		
	}

	@InjectView(R.id.login_user)
	MaterialEditText loginEditText;

	@InjectView(R.id.login_pwd)
	MaterialEditText loginPwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ButterKnife.inject(this);
		httpClient = AbHttpUtil.getInstance(this);
		requestParams = new AbRequestParams();

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在登录...");
		
		// prefs comes from the base class's getAppPreferences. The editor must be created only
		// after prefs is set.
		prefs = getAppPreferences(prefs);
	    prefsEditor = prefs.edit();

	}
}
