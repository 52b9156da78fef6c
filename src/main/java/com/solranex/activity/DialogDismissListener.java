package com.solranex.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;

	DialogDismissListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
