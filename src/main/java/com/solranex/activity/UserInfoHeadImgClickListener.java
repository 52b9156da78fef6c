/*
 * Forwards every click on its view to the activity's btn_BtnHeadImg method, ignoring which view
 * was clicked.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoHeadImgClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoHeadImgClickListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.btn_BtnHeadImg();

	}

}
