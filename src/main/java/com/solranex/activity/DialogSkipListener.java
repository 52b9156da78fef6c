package com.solranex.activity;

import android.content.DialogInterface;

class DialogSkipListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;

	DialogSkipListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
