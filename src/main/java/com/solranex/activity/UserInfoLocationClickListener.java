/*
 * Forwards every click on its view to the activity's btn_Location method, ignoring which view was
 * clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoLocationClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoLocationClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.btn_Location();

	}

}
