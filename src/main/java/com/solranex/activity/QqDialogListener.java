package com.solranex.activity;

import android.content.DialogInterface;

import com.ab.http.AbRequestParams;
import com.rengwuxian.materialedittext.MaterialEditText;

class QqDialogListener implements DialogInterface.OnClickListener {

	private final MaterialEditText inputField;
	final UserInfoActivity activity;

	QqDialogListener(UserInfoActivity userInfoActivity, MaterialEditText _inputField) {
		this.activity = userInfoActivity;
		inputField = _inputField;
	}

	private void updateQq(String userId, String _qq) {
		activity.requestParams = new AbRequestParams();
		activity.requestParams.put("user_id", userId);
		activity.requestParams.put("qq", _qq);
		activity.httpUtil.post("http://www.app-server.example/set/ainfo", activity.requestParams,
				new QqResponseListener(this));

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The field's text is sent as typed, with no trimming or check, so an empty field sends an
		// empty value.
		updateQq(activity.prefs.getString("userid", ""), inputField.getText()
				.toString());
	}

}
