/*
 * Forwards every click on its view to the activity's Jineng_TV method, ignoring which view was
 * clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoJinengClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoJinengClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {

		activity.Jineng_TV();
	}
}
