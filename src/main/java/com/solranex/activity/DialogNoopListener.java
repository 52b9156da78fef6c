package com.solranex.activity;

import android.content.DialogInterface;

class DialogNoopListener implements DialogInterface.OnClickListener {
	final UserInfoActivity activity;

	DialogNoopListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
