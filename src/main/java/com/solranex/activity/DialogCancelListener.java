package com.solranex.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final UserInfoActivity activity;

	DialogCancelListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
