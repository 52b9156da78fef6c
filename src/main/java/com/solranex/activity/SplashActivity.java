/*
 * Startup screen. onCreate reads the application's startupState: the splash runs only when it is
 * 1, and the state is then increased so that later creations in the same application instance skip
 * it. Otherwise it goes straight to Solranex2Activity. On the splash path, if the install has
 * already been reported, the welcome image fades out at once. If not, the version and device
 * details are posted first, and SplashInstallListener starts the same fade when that request
 * finishes. The fade's listener then opens Solranex2Activity and finishes this screen.
 */
package com.solranex.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.solranex.R;
import com.solranex.application.Hualinfor;

public class SplashActivity extends HuaLinBaseActivity {

    // Splash Views
    @InjectView(R.id.welcome_center_img)
    ImageView welcome_img;

    // Fields
    Context context;
    private boolean skipSplash;
    ProgressDialog loadingDialog;
    private Hualinfor application;
    // Preferences
    private SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    // Http
    private AbHttpUtil httpUtil;
    private AbRequestParams requestParams;
    // Package and device information
    private PackageManager packageManager;
    private PackageInfo packageInfo = null;
    private TelephonyManager telephonyManager;

    // Initialize all the fields
    private void initFields() {
        // SplashAnimationListener reads context when it builds its Intent.
        context = this;

        // String request
        httpUtil = AbHttpUtil.getInstance(this);
        requestParams = new AbRequestParams();

        // Package and device information
        packageManager = obtainPackageManager(packageManager);
        packageInfo = loadPackageInfo(packageInfo, packageManager);
        telephonyManager = getTelephonyManager(telephonyManager);

        // Preferences
        preferences = getAppPreferences(preferences);
        // The editor is kept in a field so SplashInstallListener can record the uploaded flag and
        // commit it.
        preferencesEditor = preferences.edit();

        // initialize dialogs
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("正在初始化数据...");
    }

    // Report Install
    private void reportInstall() {
        requestParams.put("type", "ETK");
        // packageInfo and telephonyManager come from initFields; this runs only through
        // checkInstallState, which onCreate calls after initFields.
        requestParams.put("version", packageInfo.versionName);
        requestParams.put("imei", telephonyManager.getDeviceId());
        requestParams.put("phone_code", Build.VERSION.RELEASE + "");
        requestParams.put("phone_type", Build.MODEL + "");
        httpUtil.post("https://www.service.example/apps/install", requestParams,
                new SplashInstallListener(this));
    }

    // Check the install state
    private void checkInstallState() {
        // isUploaded reads the flag that SplashInstallListener sets after a "1" reply, so the
        // report is sent again on each splash until the server accepts it once.
        if (isUploaded(preferences)) {
            playWelcomeAnimation();
        } else {
            reportInstall();
        }
    }

    // Show the welcome animation
    final void playWelcomeAnimation() {
        // Alpha goes from 1 to 0 over 1500 ms, fading the image out; the end callback then moves
        // on.
        AlphaAnimation startAnimation = new AlphaAnimation(1f, 0.0f);
        startAnimation.setDuration(1500);
        startAnimation.setAnimationListener(new SplashAnimationListener(this));
        welcome_img.setAnimation(startAnimation);
        welcome_img.startAnimation(startAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (Hualinfor) abApplication;
        // With startupState 1, the splash runs and the state becomes 2. Any other value, including
        // 2 on a later creation, skips the splash.
        if (application.startupState == 1) {
            application.startupState++;
            skipSplash = false;
        } else {
            skipSplash = true;
        }
        setContentView(R.layout.activity_main);
        // Injection must come before initFields and any call to playWelcomeAnimation, which uses
        // welcome_img.
        ButterKnife.inject(this);
        initFields();

        // Main process
        if (!skipSplash) {
            checkInstallState();
        } else {
            // The skip path still runs initFields above, then leaves right away.
            Intent intent = new Intent(context, Solranex2Activity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelToast();
        // After this dismiss the field is cleared, and SplashInstallListener.onFinish checks the
        // field for null before closing the dialog.
        loadingDialog.dismiss();
        if (loadingDialog != null) {
            loadingDialog = null;
        }
    }

}
