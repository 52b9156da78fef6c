package com.solranex.activity;

import android.content.DialogInterface;

import com.ab.http.AbRequestParams;
import com.rengwuxian.materialedittext.MaterialEditText;

class SignatureDialogListener implements DialogInterface.OnClickListener {

	private final MaterialEditText inputField;
	final UserInfoActivity activity;

	SignatureDialogListener(UserInfoActivity userInfoActivity, MaterialEditText _inputField) {
		this.activity = userInfoActivity;
		inputField = _inputField;
	}

	private void updateSignature(String userId, String _signature) {

		activity.requestParams = new AbRequestParams();
		activity.requestParams.put("user_id", userId);
		activity.requestParams.put("signature", _signature);
		// The value is captured here so that the reply handler stores exactly what was sent.
		activity.httpUtil.post("http://www.app-server.example/set/ainfo", activity.requestParams,
				new SignatureResponseListener(this, _signature));

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		updateSignature(activity.prefs.getString("userid", ""), inputField
				.getText().toString());
	}

}
