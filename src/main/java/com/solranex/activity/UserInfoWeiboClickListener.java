/*
 * Forwards every click on its view to the activity's btn_WeiBo method, ignoring which view was
 * clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoWeiboClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoWeiboClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.btn_WeiBo();
	}

}
