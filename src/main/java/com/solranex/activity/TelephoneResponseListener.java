package com.solranex.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

class TelephoneResponseListener extends AbStringHttpResponseListener {

	final TelephoneDialogListener parent;

	TelephoneResponseListener(TelephoneDialogListener telephoneDialogListener) {
		this.parent = telephoneDialogListener;
	}

	@Override
	public void onFailure(int statusCode, String content,
			Throwable error) {
		parent.activity.showToast(R.string.nointernet);
		parent.activity.loadingDialog.cancel();
	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onStart() {
		parent.activity.loadingDialog.show();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		parent.activity.loadingDialog.cancel();
		// A body of "1" means the update was accepted and reloads the user info; any other body is
		// treated as a failed submit.
		if (content.equals("1")) {
			parent.activity.showToast("提交成功");
			parent.activity.loadUserInfo();
		} else {
			parent.activity.showToast("提交失败");

		}

	}
}
