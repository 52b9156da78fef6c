package com.solranex.activity;

import android.content.DialogInterface;

class DialogCloseListener implements DialogInterface.OnClickListener {
	final UserInfoActivity activity;

	DialogCloseListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
