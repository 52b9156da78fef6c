/*
 * Application entry point that loads the saved login details from preferences into userInfo and
 * creates the shared storage and DAO objects held in AppConstants. It then installs the crash
 * handler. Other code can reach the application context through the static instance field once
 * onCreate has run.
 */
package com.solranex.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ab.db.storage.AbSqliteStorage;
import com.solranex.dao.CourseDao;
import com.solranex.dao.UserSessionDao;
import com.solranex.model2.AppConstants;
import com.solranex.model2.UserSession;

public class Hualinfor extends Application {
	public static Context instance;
	public UserSession userInfo = null;
	public int startupState = 0;
	
	/**
	 * Missing keys come back as empty strings and false, so userInfo is set to a filled object
	 * even on the first launch.
	 */
	private void loadPreferences() {
		SharedPreferences sp = getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
		String userId = sp.getString(AppConstants.KEY_USER_ID, "");
		String loginName = sp.getString(AppConstants.KEY_LOGIN_NAME, "");
		String loginPwd = sp.getString(AppConstants.KEY_LOGIN_PWD, "");
		String userName = sp.getString(AppConstants.KEY_USER_NAME, "");
		boolean isUploaded = sp.getBoolean(AppConstants.KEY_IS_UPLOADED, false);
		userInfo = new UserSession();
		userInfo.setUserId(userId);
		userInfo.setLoginName(loginName);
		userInfo.setLoginPwd(loginPwd);
		userInfo.setUserName(userName);
		userInfo.setUploaded(isUploaded);
		Log.e("diaoyong", isUploaded + "");
	}

	private void initStorageAndServices() {
		AppConstants.DB_STORAGE = AbSqliteStorage.getInstance(this);
		AppConstants.userSessionDao = new UserSessionDao(this);
		AppConstants.courseDao = new CourseDao(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		loadPreferences();
		initStorageAndServices();
		// Set only after storage and the DAOs exist, so it marks that the set-up steps before it
		// have finished.
		startupState = 0x01;
		// Registered last, so a crash in the earlier steps of onCreate is not handled by
		// CrashHandler.
		CrashHandler.getInstance().register(this);
	}
}
