package com.solranex.activity;

import android.content.DialogInterface;

import com.ab.http.AbRequestParams;
import com.rengwuxian.materialedittext.MaterialEditText;

class TelephoneDialogListener implements DialogInterface.OnClickListener {

	private final MaterialEditText inputField;
	final UserInfoActivity activity ;
	TelephoneDialogListener(UserInfoActivity userInfoActivity, MaterialEditText _inputField) {
		this.activity = userInfoActivity;
		inputField = _inputField;
	}

	private void updateTelephone(String userId, String _telephone) {
		// Each call builds a new parameter set on the activity that holds just the user id and the
		// "telephone" value.
		activity.requestParams = new AbRequestParams();
		activity.requestParams.put("user_id", userId);
		activity.requestParams.put("telephone", _telephone);
		activity.httpUtil.post("http://www.app-server.example/set/ainfo", activity.requestParams,
				new TelephoneResponseListener(this));

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The user id comes from preferences under "userid", or is an empty string if none is
		// stored.
		updateTelephone(activity.prefs.getString("userid", ""), inputField
				.getText().toString());
	}
}
