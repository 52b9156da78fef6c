package com.solranex.activity;

import android.content.DialogInterface;

import com.ab.http.AbRequestParams;

class OralDialogListener implements DialogInterface.OnClickListener {

	final UserInfoActivity activity;
	private final String[] options;

	OralDialogListener(UserInfoActivity userInfoActivity, String[] oralLevels) {
		this.activity = userInfoActivity;
		options = oralLevels;
	}

	private void updateOral(String userId, String _oral) {
		activity.requestParams = new AbRequestParams();
		activity.requestParams.put("user_id", userId);
		activity.requestParams.put("oral", _oral);
		activity.httpUtil.post("http://www.app-server.example/set/ainfo", activity.requestParams,
				new OralResponseListener(this));

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// selectedIndex must lie within options or the lookup throws; for example, index 2 sends
		// options[2] as the "oral" value.
		updateOral(activity.prefs.getString("userid", ""),
				options[activity.selectedIndex]);
	}
}
