package com.solranex.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.solranex.g.ImageUploader;

class UserInfoAvatarUploadHandler extends Handler {

	final UserInfoActivity activity;

	UserInfoAvatarUploadHandler(UserInfoActivity userInfoActivity) {
		this.activity = userInfoActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 3020:
			if (!ImageUploader.response.equals("0")) {
				// Resetting the shared response to "0" first keeps a later 3020 message from
				// repeating the update.
				ImageUploader.response = "0";
				activity.uploadDialog.cancel();
				Toast.makeText(activity, "头像上传成功", Toast.LENGTH_LONG).show();
				activity.loadingDialog.show();
				activity.updateAvatar(activity.prefs.getString("userid", ""),
						activity.avatarName);
			} else if (ImageUploader.response.equals("")) {
				// 上传尚未完成, 重新投递消息继续等待
				Message msg1 = new Message();
				msg1.what = 3020;
				msg1.obj = msg.obj;
				activity.handler.sendMessage(msg1);
			}
			break;

		default:
			break;
		}
	}
}
