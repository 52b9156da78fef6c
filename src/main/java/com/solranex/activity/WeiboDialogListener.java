package com.solranex.activity;

import android.content.DialogInterface;

import com.ab.http.AbRequestParams;
import com.rengwuxian.materialedittext.MaterialEditText;

class WeiboDialogListener implements DialogInterface.OnClickListener {

	private final MaterialEditText inputField;
	final UserInfoActivity activity;

	WeiboDialogListener(UserInfoActivity userInfoActivity, MaterialEditText _inputField) {
		this.activity = userInfoActivity;
		inputField = _inputField;
	}

	private void updateWeibo(String userId, String _weibo) {
		// A new parameter set replaces the activity's shared one, so this request carries only the
		// user id and "weibo".
		activity.requestParams = new AbRequestParams();
		activity.requestParams.put("user_id", userId);
		activity.requestParams.put("weibo", _weibo);
		activity.httpUtil.post("http://www.app-server.example/set/ainfo", activity.requestParams,
				new WeiboResponseListener(this));

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		updateWeibo(activity.prefs.getString("userid", ""), inputField.getText()
				.toString());

	}
}
