/*
 * Stores the position chosen in a dialog into the activity's selectedIndex field, the same field
 * GenderSelectListener writes.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class OralSelectListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;

	OralSelectListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// No validation: whatever position the dialog reports is stored as is.
		activity.selectedIndex = which;
	}

}
