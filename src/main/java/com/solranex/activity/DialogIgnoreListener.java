package com.solranex.activity;

import android.content.DialogInterface;

class DialogIgnoreListener implements DialogInterface.OnClickListener {
	final UserInfoActivity activity;

	DialogIgnoreListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
