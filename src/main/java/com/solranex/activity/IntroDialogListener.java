package com.solranex.activity;

import android.content.DialogInterface;

import com.ab.http.AbRequestParams;
import com.rengwuxian.materialedittext.MaterialEditText;

class IntroDialogListener implements DialogInterface.OnClickListener {
	private final MaterialEditText inputField;
	final UserInfoActivity activity;

	IntroDialogListener(UserInfoActivity userInfoActivity, MaterialEditText _inputField) {
		this.activity = userInfoActivity;
		inputField = _inputField;
	}

	private void updateIntro(String userId, String _intro) {
		// A fresh parameter set replaces the activity's shared one, so fields from an earlier
		// update are not sent again.
		activity.requestParams = new AbRequestParams();
		activity.requestParams.put("user_id", userId);
		activity.requestParams.put("intro", _intro);

		activity.httpUtil.post("http://www.app-server.example/set/ainfo", activity.requestParams,
				new IntroResponseListener(this));

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		updateIntro(activity.prefs.getString("userid", ""), inputField.getText()
				.toString());
	}
}
