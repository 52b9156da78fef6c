/*
 * Receives the end of the crash report upload. Whatever the result, it closes the progress dialog,
 * stops either of two named music services if it is running, and ends the process.
 */
package com.solranex.application;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Process;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbAppUtil;

class CrashUploadListener extends AbStringHttpResponseListener {
	final CrashHandler handler;
	private final ProgressDialog dialog;
	private final Context context;

	CrashUploadListener(CrashHandler crashHandler, ProgressDialog progressDialog, Context ctx) {
		handler = crashHandler;
		dialog = progressDialog;
		context = ctx;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
		// onSuccess and onFailure are empty, so the result of the upload changes nothing here;
		// this method is where the crash flow ends the process.
		dialog.cancel();
		if (AbAppUtil.isServiceRunning(context, "org.lecoinfrancais.myservice.MUSIC_SERVICE")) {
			AbAppUtil.stopRunningService(context, "org.lecoinfrancais.myservice.MUSIC_SERVICE");
		}
		if (AbAppUtil.isServiceRunning(context, "org.lecoinfrancais.myservice2.MUSIC_SERVICE")) {
			AbAppUtil.stopRunningService(context, "org.lecoinfrancais.myservice2.MUSIC_SERVICE");
		}
		Process.killProcess(Process.myPid());
		System.exit(1);
	}

	@Override
	public void onSuccess(int statusCode, String content) {
	}

	@Override
	public void onFailure(int statusCode, String error_msg, Throwable t) {
	}
}
