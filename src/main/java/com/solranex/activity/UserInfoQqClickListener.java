/*
 * Forwards every click on its view to the activity's btn_QQ method, ignoring the clicked view.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoQqClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoQqClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.btn_QQ();
	}

}
