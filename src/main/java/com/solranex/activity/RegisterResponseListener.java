/*
 * Handles the registration reply for RegisterActivity. It shows the loading dialog on start and,
 * if the activity has not already cleared it, closes it on finish. It maps the reply text to a
 * toast, and shows the no-internet toast on network failure.
 */
package com.solranex.activity;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

class RegisterResponseListener extends AbStringHttpResponseListener {
    final RegisterActivity activity;

    RegisterResponseListener(RegisterActivity activity) {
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
            // "0" means failure, "1" success and "2" already registered. Any other non-empty reply
            // matches no case and shows nothing. The activity stays open after a successful
            // registration.
            switch (content) {
                case "0":
                    activity.showToast(R.string.register_fail);
                    break;
                case "1":
                    activity.showToast(R.string.register_success);
                    break;
                case "2":// The email is already registered
                    activity.showToast(R.string.register_alredy);
                    break;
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
    }
}
