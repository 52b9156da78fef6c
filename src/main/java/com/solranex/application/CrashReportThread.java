/*
 * Background thread that saves and uploads the crash report held by the CrashHandler.
 */
package com.solranex.application;

import android.os.Looper;

import java.io.File;

class CrashReportThread extends Thread {
	final CrashHandler handler;

	CrashReportThread(CrashHandler crashHandler) {
		handler = crashHandler;
	}

	@Override
	public void run() {
		// A Looper is prepared because uploadReport creates a dialog on this thread. loop then
		// keeps the thread running until the listener ends the process.
		Looper.prepare();
		File reportFile = handler.saveCrashLog(handler.crashReport);
		handler.uploadReport(handler.context, handler.crashReport, reportFile);
		Looper.loop();
	}
}
