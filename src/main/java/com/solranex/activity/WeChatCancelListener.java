/*
 * Dialog click listener holding a UserInfoActivity; its click handler is empty, so nothing runs on
 * click.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class WeChatCancelListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;

	WeChatCancelListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
