/*
 * Handles the reply to a feedback submission. The progress dialog shows on start and is cancelled
 * on any reply. A "1" body closes FeedBackActivity with a success toast, while other non-empty
 * bodies or a failed request show a failure toast. onFinish then posts to the activity's handler.
 */
package com.solranex.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;

/**
 * 提交反馈的回调
 */
class FeedbackResponseListener extends AbStringHttpResponseListener {
    final FeedBackActivity activity;
    FeedbackResponseListener(FeedBackActivity activity){
        this.activity = activity;
    }
    @Override
    public void onStart() {
        activity.progressDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.progressDialog.cancel();
        // TextUtils.isEmpty also covers null, so an empty or null body shows no toast; the screen
        // stays open with only the button re-enabled.
        if (!TextUtils.isEmpty(content)) {
            if (content.equals("1")) {
                Toast.makeText(activity, "反馈提交成功！", Toast.LENGTH_SHORT)
                        .show();
                activity.finish();
            } else {
                Toast.makeText(activity, "反馈提交失败，请重新提交！",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {
        activity.progressDialog.cancel();
        Toast.makeText(activity, "反馈提交失败，请重新提交！", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onFinish() {
        // Every reply re-enables submit; a what other than 0 or 1 adds no toast of the handler's.
        activity.handler.sendEmptyMessage(2);
    }
}
