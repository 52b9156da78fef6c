/*
 * Dialog click listener holding a UserInfoActivity; onClick has no body, so a click runs no code
 * here.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class QQCancelListener implements DialogInterface.OnClickListener {
	final UserInfoActivity activity;

	QQCancelListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
