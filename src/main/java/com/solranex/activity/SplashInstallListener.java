/*
 * Handles the reply to the install report. The loading dialog is shown on start. A reply of "1"
 * sets and commits the uploaded flag. An empty reply or a network failure shows a toast. onFinish
 * closes the dialog and starts the welcome fade.
 */
package com.solranex.activity;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

class SplashInstallListener extends AbStringHttpResponseListener {
    final SplashActivity activity;

    SplashInstallListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    // start
    public void onStart() {
        activity.loadingDialog.show();
    }

    @Override
    // failure
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.showToast(R.string.nointernet);
    }

    @Override
    // success
    public void onSuccess(int statusCode, String content) {
        if (!TextUtils.isEmpty(content)) {
            // A non-empty reply other than "1" leaves the flag unset, so the next splash reports
            // again.
            if (content.equals("1")) {
                activity.putUploaded(activity.preferencesEditor, true);
                activity.preferencesEditor.commit();
            }
        } else {
            activity.showToast(R.string.errorinternet);
        }
    }

    @Override
    // finish
    public void onFinish() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // The fade runs after both a successful and a failed report, so the move to
        // Solranex2Activity does not depend on the report succeeding.
        activity.playWelcomeAnimation();
    }
}
