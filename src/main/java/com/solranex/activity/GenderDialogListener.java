package com.solranex.activity;

import android.content.DialogInterface;

import com.ab.http.AbRequestParams;

class GenderDialogListener implements DialogInterface.OnClickListener {
	final UserInfoActivity activity;

	GenderDialogListener(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	private void updateGender(String userId, String _gender) {
		activity.requestParams = new AbRequestParams();
		activity.requestParams.put("user_id", userId);
		activity.requestParams.put("gender", _gender);
		activity.httpUtil.post("http://www.app-server.example/set/ainfo", activity.requestParams,
				new GenderResponseListener(this));

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// The stored index is sent one-based, so index 0 becomes "1" and index 1 becomes "2".
		updateGender(activity.prefs.getString("userid", ""),
				(activity.selectedIndex + 1) + "");
	}

}
