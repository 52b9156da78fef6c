/*
 * Stores the position chosen in a dialog into the activity's selectedIndex field and does nothing
 * else, leaving its use to the activity.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class GenderSelectListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;

	GenderSelectListener(UserInfoActivity userInfoActivity) {

		this.activity = userInfoActivity;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// OralSelectListener writes this same field, so the last dialog clicked decides its value.
		activity.selectedIndex = which;

	}

}
