/*
 * Forwards every click on its view to the activity's Jiben_TV method, ignoring which view was
 * clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoJibenClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoJibenClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {

		activity.Jiben_TV();
	}
}
