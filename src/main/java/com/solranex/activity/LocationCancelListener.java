/*
 * Dialog click listener bound to a UserInfoActivity; onClick is empty, so pressing the button runs
 * no code here.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class LocationCancelListener implements DialogInterface.OnClickListener {
	final UserInfoActivity activity;

	LocationCancelListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
