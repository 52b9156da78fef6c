/*
 * Dialog click listener that keeps a UserInfoActivity reference; its click handler is empty and
 * does nothing.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class NickNameCancelListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;

	NickNameCancelListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
