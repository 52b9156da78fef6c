package com.solranex.activity;

import android.os.Message;

import com.solranex.g.ImageUploader;

/**
 * Runs the avatar upload on its own thread, then sends message 3020 to the activity's handler.
 */
class AvatarUploadTask implements Runnable{
    final UserInfoActivity activity;
    AvatarUploadTask(UserInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        ImageUploader.response = "";
        ImageUploader.getInstance().uploadImage(activity.avatarFile,"/set/avatar_upload");
        Message msg = Message.obtain();
        msg.what = 3020;
        activity.handler.sendEmptyMessage(3020);
    }
}
