package com.solranex.activity;

import android.content.DialogInterface;

import com.ab.http.AbRequestParams;
import com.rengwuxian.materialedittext.MaterialEditText;

class WechatDialogListener implements DialogInterface.OnClickListener {

	private final MaterialEditText inputField;
	final UserInfoActivity activity;

	WechatDialogListener(UserInfoActivity userInfoActivity, MaterialEditText _inputField) {
		this.activity = userInfoActivity;
		inputField = _inputField;
	}

	private void updateWechat(String userId, String _wechat) {
		activity.requestParams = new AbRequestParams();
		activity.requestParams.put("user_id", userId);
		activity.requestParams.put("wechat", _wechat);
		activity.httpUtil.post("http://www.app-server.example/set/ainfo", activity.requestParams,
				new WechatResponseListener(this));

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The user id is read from preferences under "userid" and defaults to an empty string; the
		// field text is sent unchanged.
		updateWechat(activity.prefs.getString("userid", ""),
				inputField.getText().toString());
	}

}
