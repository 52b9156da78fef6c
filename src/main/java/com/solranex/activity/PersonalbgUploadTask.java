/*
 * Uploads activity.tempFile to "comm/pic_upload" through the MirrorImageUploader singleton. The
 * static response is first reset to empty, so an earlier upload's result cannot be mistaken for
 * this one. Once uploadImage returns with a non-empty response, message 3020 is posted to the
 * activity's handler.
 */
package com.solranex.activity;

import android.text.TextUtils;

import com.solranex.g.MirrorImageUploader;

class PersonalbgUploadTask implements Runnable {
    final PersonalbgActivity activity;

    PersonalbgUploadTask(PersonalbgActivity activity) {
        this.activity = activity;
    }

    // run
    @Override
    public void run() {
        // response is static, so initialize first
        MirrorImageUploader.response = "";
        MirrorImageUploader.getInstance().uploadImage(
                activity.tempFile, "comm/pic_upload");
        // uploading finish
        if (!TextUtils.isEmpty(MirrorImageUploader.response)) {
            // If the response is still empty after the upload, no message is posted and
            // PersonalbgMessageHandler never runs, so nothing closes the upload dialog from here.
            activity.handler.sendEmptyMessage(3020);
        }
    }
}
