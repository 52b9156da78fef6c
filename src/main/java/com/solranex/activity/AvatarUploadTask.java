/*
 * Runnable that clears ImageUploader's static response, uploads the activity's avatar file, then
 * signals activity.handler with what 3020 once the upload call returns.
 */
package com.solranex.activity;

import com.solranex.g.ImageUploader;

class AvatarUploadTask implements Runnable{
    final UserInfoActivity activity;
    AvatarUploadTask(UserInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        ImageUploader.response = "";
        ImageUploader.getInstance().uploadImage(activity.avatarFile,"/set/avatar_upload");
        activity.handler.sendEmptyMessage(3020);
    }
}
