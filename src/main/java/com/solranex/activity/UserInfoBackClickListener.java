/*
 * Forwards every click on its view to the activity's btn_Back method, ignoring which view was
 * clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoBackClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoBackClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {

		activity.btn_Back();

	}

}
