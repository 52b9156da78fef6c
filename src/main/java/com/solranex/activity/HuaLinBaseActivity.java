/*
 * Base activity that adds helpers to AbActivity: package, telephony and HTTP lookups, one reusable
 * toast, network and SD-card checks, and paired put/get accessors for login and profile values in
 * one private preferences file. The put methods only write into an Editor that the caller
 * supplies, so the caller must commit or apply it before the values persist. The get methods read
 * from a SharedPreferences that the caller passes, usually the one from getAppPreferences. Getters
 * fall back to true for the first-run flag, false for the other flags and an empty string for text
 * values.
 */
package com.solranex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbAppUtil;
import com.ab.util.AbFileUtil;


public class HuaLinBaseActivity extends AbActivity {

	/**
	 * One Toast is kept and reused, so repeated showToast calls replace the current text instead
	 * of stacking new toasts.
	 */
	private Toast toast = null;
	
	/**
	 * Assigned in onCreate; the toast and network helpers read it, so they need onCreate to have
	 * run first.
	 */
	private Context context;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context = this;
	}

	public PackageInfo loadPackageInfo(PackageInfo info,
			PackageManager packageManager) {
		try {
			// Flags 0 asks for no extra package details. On NameNotFoundException the info that
			// was passed in is returned unchanged.
			info = packageManager.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return info;
	}

	public PackageManager obtainPackageManager(PackageManager manager) {
		return getPackageManager();
	}

	public TelephonyManager getTelephonyManager(TelephonyManager manager) {
		return (TelephonyManager) getBaseContext().getSystemService(
				Context.TELEPHONY_SERVICE);
	}

	
	public AbHttpUtil getHttpUtil(AbHttpUtil httpUtil, Context context) {
		return AbHttpUtil.getInstance(context);
	}
	
	
	public SharedPreferences getAppPreferences(SharedPreferences preferences) {
		// KindCourese2Activity opens the same private file name directly, so both read and write
		// the same stored values.
		return getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE);
	}

	public void showToast(String message) {
		// The first call creates the toast with this text; later calls only swap the text and show
		// it again.
		if (toast == null)
			toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		else
			toast.setText(message);
		toast.show();
	}

	public void showToast(int messageId) {
		if (toast == null)
			toast = Toast.makeText(context, messageId, Toast.LENGTH_SHORT);
		else
			toast.setText(messageId);
		toast.show();
	}

	public void cancelToast() {
		if (toast != null) {
			toast.cancel();
			// Reset to null so that the next showToast builds a fresh toast instead of reshowing a
			// cancelled one.
			toast = null;
		}
	}
	
	public AbRequestParams createRequestParams(AbRequestParams mAbRequestParams) {
		return new AbRequestParams();
	}

	public boolean hasNetwork() {
		return AbAppUtil.isNetworkAvailable(context);
	}

	public boolean isSdCardUsable() {
		return AbFileUtil.isCanUseSD();
	}

	public boolean isFirstRun(SharedPreferences preferences) {
		// Defaults to true, so a missing key counts as a first run until putFirstRun writes false
		// and the editor is committed.
		return preferences.getBoolean("isfirst", true);
	}

	public void putFirstRun(SharedPreferences.Editor editor, boolean isFirst) {
		editor.putBoolean("isfirst", isFirst);
	}

	public void putLoggedIn(SharedPreferences.Editor editor, boolean isLoggedIn) {
		editor.putBoolean("islogin", isLoggedIn);
	}

	public boolean isLoggedIn(SharedPreferences preferences) {
		return preferences.getBoolean("islogin",
				false);
	}

	public void putLoginName(SharedPreferences.Editor editor, String loginName) {
		editor.putString("loginname", loginName);
	}

	public void putLoginPwd(SharedPreferences.Editor editor, String loginPwd) {
		editor.putString("loginpwd", loginPwd);
	}

	public void putRemember(SharedPreferences.Editor editor, boolean value) {
		editor.putBoolean("isremember", value);
	}

	public void putAutoLogin(SharedPreferences.Editor editor, boolean value) {
		editor.putBoolean("isautologin", value);
	}

	public void putUserId(SharedPreferences.Editor editor, String id) {
		editor.putString("userid", id);
	}

	public void putUsername(SharedPreferences.Editor editor, String name) {
		editor.putString("username", name);
	}

	public void putAvatar(SharedPreferences.Editor editor, String path) {
		// Stores a full URL rather than the bare path: the path is appended to a fixed avatar
		// directory on the media host, and getAvatar returns that URL.
		editor.putString("avatar",
				"http://media.example/uploads/avatar/" + path);
	}

	public void putSignature(SharedPreferences.Editor editor, String signature) {
		editor.putString("signature", signature);
	}

	public void putBackground(SharedPreferences.Editor editor, String path) {
		// Unlike putAvatar, no directory is inserted, so the path must carry its own leading
		// slash; "/bg/1.jpg" becomes the host followed by "/bg/1.jpg".
		editor.putString("background",
				"http://media.example" + path);
	}

	public void putUploaded(SharedPreferences.Editor editor, boolean value) {
		editor.putBoolean("isuploaded", value);
	}

	public String getLoginName(SharedPreferences preferences) {
		return preferences.getString("loginname",
				"");
	}

	public String getLoginPwd(SharedPreferences preferences) {
		return preferences.getString("loginpwd", "");
	}

	public boolean isAutoLogin(SharedPreferences preferences) {
		return preferences.getBoolean("isautologin", false);
	}

	public boolean isUploaded(SharedPreferences preferences) {
		return preferences.getBoolean("isuploaded", false);
	}

	public String getUserId(SharedPreferences preferences) {
		return preferences.getString("userid", "");
	}

	public String getUsername(SharedPreferences preferences) {
		return preferences.getString("username", "");
	}

	public String getAvatar(SharedPreferences preferences) {
		return preferences.getString("avatar", "");
	}

	public String getBackground(SharedPreferences preferences) {
		return preferences.getString("background",
				"");
	}

	public String getSignature(SharedPreferences preferences) {
		return preferences.getString(
				"signature", "");
	}

}
