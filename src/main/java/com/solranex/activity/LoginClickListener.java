/*
 * Click listener that calls LoginActivity.MyLogin on the activity given at construction, whichever
 * view was tapped.
 */
package com.solranex.activity;

import android.view.View;

class LoginClickListener implements View.OnClickListener {

	private final LoginActivity activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.MyLogin();
	}

}
