package com.solranex.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

class WeiboResponseListener extends AbStringHttpResponseListener {

	final WeiboDialogListener parent;

	WeiboResponseListener(WeiboDialogListener weiboDialogListener) {
		this.parent = weiboDialogListener;
	}

	@Override
	public void onFailure(int statusCode, String content,
			Throwable error) {
		Toast.makeText(parent.activity, R.string.nointernet,
				Toast.LENGTH_LONG).show();
		// The status code and error are ignored on failure.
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
		// A body of "1" counts as success and reloads the user info; any other body shows the
		// failed-submit toast.
		if (content.equals("1")) {
			Toast.makeText(parent.activity, "提交成功", Toast.LENGTH_LONG).show();
			parent.activity.loadUserInfo();
		} else {
			Toast.makeText(parent.activity, "提交失败", Toast.LENGTH_LONG).show();

		}

	}
}
