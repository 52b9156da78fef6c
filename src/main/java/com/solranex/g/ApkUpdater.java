/*
 * Compares a server version code with the installed one and posts a message to a Handler saying
 * whether a newer version exists; showUpdatePrompt then offers to open the app's store page.
 */
package com.solranex.g;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.solranex.model2.AppConstants;

/**
 * Compares the server's version with the installed one and offers the update.
 */
public class ApkUpdater {

	/**
	 * Static, so the name stored by checkVersion is the one any instance shows in its prompt.
	 */
	private static String newVersionName;

	private Context context;

	public ApkUpdater(Context context) {
		this.context = context;
	}

	public static void checkVersion(Context context, Handler handler, boolean notify,
			String serverCode, String serverName, int localCode, String localName) {
		newVersionName = serverName;
		// Parses the code as an int, so a non-numeric code throws NumberFormatException; e.g.
		// server 12 against local 11 posts MSG_NEW_VERSION, equal codes post MSG_NO_NEW_VERSION.
		if (Integer.parseInt(serverCode) > localCode)
			handler.sendEmptyMessage(AppConstants.MSG_NEW_VERSION);
		else
			handler.sendEmptyMessage(AppConstants.MSG_NO_NEW_VERSION);
	}

	public void showUpdatePrompt() {
		new AlertDialog.Builder(context)
				.setMessage("发现新版本 " + newVersionName + "，是否更新？")
				.setPositiveButton("更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Opens the market: link for this package; without an app that handles it,
						// startActivity throws ActivityNotFoundException.
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNegativeButton("以后再说", null)
				.show();
	}
}
