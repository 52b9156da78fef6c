/*
 * Forwards every click on its view to the activity's btn_NickName method, ignoring which view was
 * clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoNickNameClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoNickNameClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.btn_NickName();
	}
}
