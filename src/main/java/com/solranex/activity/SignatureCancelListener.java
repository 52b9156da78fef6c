/*
 * Dialog click listener keeping a UserInfoActivity reference; its onClick is empty, so a click
 * runs nothing.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class SignatureCancelListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;

	SignatureCancelListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
