/*
 * Keeps one static Toast. The first call creates it with its context, and later calls only change
 * its text and show it again. cancelToast cancels it and clears the field, so the next call builds
 * a new one.
 */
package com.solranex.g;

import android.content.Context;
import android.widget.Toast;

/**
 * One Toast shared by the whole app.
 */
public class ToastHelper {

	private static Toast toast = null;

	public static void showToast(Context context, String message) {
		if (toast == null)
			toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		else
			toast.setText(message);
		toast.show();
	}

	public static void showToast(Context context, int messageId) {
		if (toast == null)
			toast = Toast.makeText(context, messageId, Toast.LENGTH_SHORT);
		else
			toast.setText(messageId);
		toast.show();
	}

	public static void cancelToast() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
	}
}
