package com.solranex.activity;

import android.content.DialogInterface;

class DialogBlankListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;

	DialogBlankListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
