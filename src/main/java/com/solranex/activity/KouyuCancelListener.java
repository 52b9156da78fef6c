/*
 * Dialog click listener holding a UserInfoActivity reference; its onClick body is empty, so a
 * click runs nothing.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class KouyuCancelListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;

	KouyuCancelListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
