/*
 * Forwards every click on its view to the activity's btn_Birthday method, ignoring which view was
 * clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoBirthdayClickListener implements View.OnClickListener {
	private final UserInfoActivity activity;

	UserInfoBirthdayClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {

		activity.btn_Birthday();
	}

}
