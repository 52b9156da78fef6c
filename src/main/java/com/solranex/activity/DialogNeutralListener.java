package com.solranex.activity;

import android.content.DialogInterface;

class DialogNeutralListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;

	DialogNeutralListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
