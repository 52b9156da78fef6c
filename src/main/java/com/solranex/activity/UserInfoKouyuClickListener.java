/*
 * Forwards every click on its view to the activity's btn_Kouyu method, ignoring which view was
 * clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoKouyuClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoKouyuClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.btn_Kouyu();

	}

}
