/*
 * Submit button of FeedBackActivity: it stores the trimmed text, rejects blank input, checks the
 * network, and only then calls submitFeedback.
 */
package com.solranex.activity;

import android.view.View;
import android.widget.Toast;

import com.ab.util.AbAppUtil;
import com.solranex.R;

class FeedbackSubmitClickListener implements View.OnClickListener {
    final FeedBackActivity activity;
    FeedbackSubmitClickListener(FeedBackActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.content = activity.contentEdit.getText().toString().trim();
        // Because the text is trimmed first, whitespace-only input such as "   " counts as empty.
        if (activity.content.length() < 1) {
            Toast.makeText(activity, "对不起，您还未输入任何内容！",
                    Toast.LENGTH_LONG).show();
        } else if (AbAppUtil.isNetworkAvailable(activity)) {
            // Stays disabled until FeedbackMessageHandler re-enables it after the reply, which
            // blocks double sends.
            activity.submitButton.setEnabled(false);
            activity.submitFeedback();
        } else {
            Toast.makeText(activity, R.string.nointernet,
                    Toast.LENGTH_LONG).show();
        }
    }
}
