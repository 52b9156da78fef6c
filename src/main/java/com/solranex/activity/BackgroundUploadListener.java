/*
 * Handles the server reply to a background-image change made on PersonalbgActivity. The activity's
 * loading dialog is shown when the request starts and closed in both onSuccess and onFailure. A
 * reply of exactly "1" saves the full image URL to preferences and sets changeState to "3"; any
 * other reply shows the failure toast.
 */
package com.solranex.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

class BackgroundUploadListener extends AbStringHttpResponseListener {
    final PersonalbgActivity activity;
    private final String imagePath;

    BackgroundUploadListener(PersonalbgActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    // start
    public void onStart() {
        activity.loadingDialog.show();
    }

    /**
     * Left empty because the success and failure callbacks already close the dialog.
     */
    @Override
    public void onFinish() {

    }

    @Override
    // success
    public void onSuccess(int statusCode, String content) {
        activity.loadingDialog.dismiss();
        if (content.equals("1")) {
            Toast.makeText(activity, "提交成功", Toast.LENGTH_LONG).show();
            // The saved URL is the fixed media host prefix joined with the server-relative
            // imagePath given to the constructor, for example prefix + "/bg/a.jpg".
            activity.prefs.edit().putString("background", "http://media.example" + imagePath)
                    .commit();
            // Any state other than "1" or "2" lets PersonalbgBackListener close the screen without
            // the unsubmitted-changes alert.
            activity.changeState = "3";
        } else {
            Toast.makeText(activity, "提交失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    // failure
    public void onFailure(int statusCode, String content, Throwable error) {
        Toast.makeText(activity, R.string.nointernet, Toast.LENGTH_LONG).show();
        activity.loadingDialog.dismiss();
    }
}
