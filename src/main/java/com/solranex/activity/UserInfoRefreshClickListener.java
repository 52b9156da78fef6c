/*
 * Forwards every click on its view to the activity's btn_Refresh method, ignoring which view was
 * clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoRefreshClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoRefreshClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {

		activity.btn_Refresh();
	}
}
