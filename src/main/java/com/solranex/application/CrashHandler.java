/*
 * Catches uncaught exceptions for the whole process once register has stored a context and
 * installed this object as the default handler. buildReport turns a crash into a text report, and
 * a CrashReportThread then writes it to external storage with saveCrashLog and posts it through
 * uploadReport. The CrashUploadListener of that upload ends the process when the request finishes.
 * The report and the context reach the thread through the shared crashReport and context fields,
 * so handleCrash must set them before it starts the thread.
 */
package com.solranex.application;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.WindowManager;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.solranex.model2.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	String crashReport;
	Context context;
	private Thread.UncaughtExceptionHandler defaultHandler;
	private static CrashHandler instance;

	private CrashHandler() {
	}

	/**
	 * Creates the single instance on the first call and returns the same one on every later call.
	 */
	public static CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	/**
	 * Writes the report to a crash folder on external storage as crash-<milliseconds>.txt and
	 * returns that file. It returns null when storage is not mounted or any step throws.
	 */
	File saveCrashLog(String content) {
		String filename = "crash-" + System.currentTimeMillis() + ".txt";
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			try {
				File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "crash");
				// mkdir creates only the crash folder itself, so this relies on the storage root
				// already existing.
				if (!dir.exists())
					dir.mkdir();
				File reportFile = new File(dir, filename);
				FileOutputStream trace = new FileOutputStream(reportFile);
				try {
					trace.write(content.getBytes());
				} finally {
					trace.close();
				}
				return reportFile;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private String buildReport(Context context, Throwable e) {
		PackageInfo info = getAppPackageInfo(context);
		StringBuffer reportBuilder = new StringBuffer();
		// getAppPackageInfo never returns null, so this line also runs when the lookup failed; an
		// empty PackageInfo then prints null for the name and 0 for the code.
		reportBuilder.append("Version: " + info.versionName + "(" + info.versionCode + ")\n");
		reportBuilder.append("Android: " + Build.VERSION.RELEASE + "(" + Build.MODEL + ")\n");
		reportBuilder.append("Exception: " + e.getMessage() + "\n");
		StackTraceElement[] stackArray = e.getStackTrace();
		// The top-level frames are listed one per line first. After them comes the printed trace
		// of the exception and of every cause in its chain.
		for (int i = 0; i < stackArray.length; i++) {
			reportBuilder.append(stackArray[i].toString() + "\n");
		}
		StringWriter stackTraceWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stackTraceWriter);
		e.printStackTrace(printWriter);
		Throwable cause = e.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		reportBuilder.append(stackTraceWriter.toString());
		crashReport = reportBuilder.toString();
		return reportBuilder.toString();
	}

	/**
	 * The dialog and the preferences use the stored context, while the parameter context only goes
	 * to the listener. A user who is not logged in is sent with user id 0.
	 */
	final void uploadReport(Context context, String crashReport, File file) {
		final ProgressDialog dialog = new ProgressDialog(this.context);
		dialog.setMessage("正在提交异常...");
		// The system alert window type lets the dialog show from an application context, which has
		// no activity window of its own.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.show();
		AbRequestParams params = new AbRequestParams();
		SharedPreferences shared = this.context.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
		boolean isLogin = shared.getBoolean(AppConstants.KEY_IS_LOGIN, false);
		if (isLogin) {
			params.put("user_id", shared.getString(AppConstants.KEY_USER_ID, ""));
			params.put("phone_code", Build.VERSION.RELEASE + "");
			params.put("phone_type", Build.MODEL + "");
		} else {
			params.put("user_id", "0");
			params.put("phone_code", Build.VERSION.RELEASE + "");
			params.put("phone_type", Build.MODEL + "");
		}
		params.put("content", crashReport);
		params.put("source", "A");
		AbHttpUtil.getInstance(this.context).post(AppConstants.FEEDBACK_URL, params, new CrashUploadListener(this, dialog, context));
	}

	/**
	 * Falls back to an empty PackageInfo when the package lookup fails, so callers never receive
	 * null.
	 */
	private PackageInfo getAppPackageInfo(Context context) {
		PackageInfo info = null;
		try {
			PackageManager pm = context.getPackageManager();
			info = pm.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (info == null) {
			info = new PackageInfo();
		}
		return info;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
		if (!handleCrash(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * Must run before any crash that is to be reported. It keeps the earlier default handler so
	 * that declined crashes still reach it.
	 */
	public void register(Context ctx) {
		this.context = ctx;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * Builds the report on the crashing thread, hands saving and uploading to a new thread, and
	 * returns true as soon as that thread starts.
	 */
	public boolean handleCrash(Throwable ex) {
		if (ex == null || context == null) {
			return false;
		}
		crashReport = buildReport(context, ex);
		new CrashReportThread(this).start();
		return true;
	}
}
