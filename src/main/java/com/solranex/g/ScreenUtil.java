/*
 * Reads the platform's status_bar_height dimension by name, giving 0 when it is not found, and
 * detects two back presses within 2000 ms through one static timestamp shared by every caller.
 */
package com.solranex.g;

import android.content.Context;

/**
 * Status bar height and the double back press check.
 */
public class ScreenUtil {

	private static long lastBackTime = 0;

	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	public static int getStatusHeight(Context context) {
		return getStatusBarHeight(context);
	}

	public static boolean isDoubleBackPressed() {
		long now = System.currentTimeMillis();
		// Every call stores its time, so three presses 1500 ms apart return false, true, true.
		boolean result = lastBackTime > 0 && now - lastBackTime < 2000;
		lastBackTime = now;
		return result;
	}
}
