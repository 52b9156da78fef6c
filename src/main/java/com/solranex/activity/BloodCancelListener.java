/*
 * Dialog click listener kept with a UserInfoActivity reference; a click runs no code of its own.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class BloodCancelListener implements DialogInterface.OnClickListener {
	final UserInfoActivity activity;

	BloodCancelListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
