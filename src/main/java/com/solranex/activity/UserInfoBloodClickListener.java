/*
 * Forwards every click on its view to the activity's btn_BLood method, ignoring which view was
 * clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoBloodClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoBloodClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.btn_BLood();
	}
}
