/*
 * Forwards every click on its view to the activity's btn_Tel method, ignoring the clicked view.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoTelClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoTelClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.btn_Tel();
	}

}
