/*
 * Dialog click listener bound to a UserInfoActivity; onClick has an empty body and runs no code.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class TelCancelListener implements DialogInterface.OnClickListener {
	final UserInfoActivity activity;

	TelCancelListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
