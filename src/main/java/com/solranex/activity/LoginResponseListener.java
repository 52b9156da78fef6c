/*
 * Handles the login request's text reply for LoginActivity. The progress dialog opens on start and
 * closes in onFinish, so it closes on both success and failure. A reply of "0" means the login was
 * rejected. An empty reply, or one that is not the expected JSON object, gets the server-error
 * toast. Any other reply is read as the user's profile: it is copied onto the activity, written
 * through the activity's preferences editor along with the logged-in and auto-login flags,
 * committed, and the screen then closes.
 */
package com.solranex.activity;

import android.text.TextUtils;
import android.util.Log;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseListener extends AbStringHttpResponseListener {
    final LoginActivity activity;

    LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    // start
    @Override
    public void onStart() {
        activity.progressDialog.show();
        // Loading while executing
    }

    // failure
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.showToast(R.string.nointernet);
    }

    // success
    @Override
    public void onSuccess(int statusCode, String content) {
        if (!TextUtils.isEmpty(content)) {
            // Only the exact text "0" counts as a rejected login; every other non-empty reply goes
            // to the JSON path.
            switch (content) {
                case "0":
                    activity.showToast(R.string.login_fail);
                    break;

                default:
                    // check server
                    Log.e("content", content);
                    // get user information
                    try {
                        // If any of the keys id, username, avatar, bg or signature is missing, a
                        // JSONException is thrown part-way. Some activity fields may already be
                        // set, but nothing has been written to preferences yet.
                        JSONObject json = new JSONObject(content);
                        activity.userId = json.getString("id");
                        activity.username = json.getString("username");
                        activity.avatar = json.getString("avatar");
                        activity.background = json.getString("bg");
                        activity.signature = json.getString("signature");
                        // store user information
                        activity.putUserId(activity.prefsEditor, activity.userId);
                        // The login name comes from activity.email, which the activity sets before
                        // sending the request; it is not read from the reply.
                        activity.putLoginName(activity.prefsEditor, activity.email);
                        activity.putUsername(activity.prefsEditor, activity.username);
                        activity.putAvatar(activity.prefsEditor, activity.avatar);
                        activity.putBackground(activity.prefsEditor, activity.background);
                        activity.putSignature(activity.prefsEditor, activity.signature);
                        activity.putLoggedIn(activity.prefsEditor, true);
                        activity.putAutoLogin(activity.prefsEditor, true);
                        // The put helpers above only stage values on the editor; nothing is saved
                        // until this commit.
                        activity.prefsEditor.commit();
                        activity.showToast(R.string.login_success);
                        // Finishing comes after the commit, so the stored login is complete by the
                        // time this screen closes.
                        activity.finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        activity.showToast(R.string.errorinternet);
                    }
                    break;
            }
        } else {
            // An empty reply gets the same server-error toast as an unreadable one.
            activity.showToast(R.string.errorinternet);
        }
    }

    // finish
    @Override
    public void onFinish() {
        // The null check lets this run safely if the activity has already released its dialog.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
