/*
 * Turns feedback result codes into UI: 0 shows a retry toast, 1 thanks the user and closes
 * FeedBackActivity, and any other code does nothing more.
 */
package com.solranex.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FeedbackMessageHandler extends Handler {
    final FeedBackActivity activity;
    FeedbackMessageHandler(FeedBackActivity activity){
        this.activity= activity;
    }
    @Override
    public void handleMessage(Message msg) {
        // Re-enabled for every message, which undoes the disable done when submit was pressed.
        activity.submitButton.setEnabled(true);
        switch (msg.what) {
            case 0:
                Toast.makeText(activity, "信息反馈失败，请重试！",
                        Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(activity,
                        "信息反馈成功，感谢您的宝贵意见，我们会尽快处理或采纳！", Toast.LENGTH_SHORT)
                        .show();
                activity.finish();
                break;
            default:
                break;
        }
    }
}
