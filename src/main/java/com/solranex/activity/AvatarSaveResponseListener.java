/*
 * Handles the reply to saving a newly uploaded avatar. The loading dialog shows on start and is
 * dismissed on success or failure. On a "1" reply the full avatar URL, built from the uploaded
 * file name, is stored in preferences.
 */
package com.solranex.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

class AvatarSaveResponseListener extends AbStringHttpResponseListener {
    final UserInfoActivity activity;
    /**
     * File name of the uploaded avatar, kept from construction so the success path can build the
     * stored URL.
     */
    private final String avatarFile;
    AvatarSaveResponseListener(UserInfoActivity activity,String avatarFile){
        this.activity = activity;
        this.avatarFile = avatarFile;
    }
    @Override
    public void onStart() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String response) {
        activity.loadingDialog.dismiss();
        // 获取数据成功会调用这里
        if (response.equals("1")) {
            Toast.makeText(activity,
                    "提交成功", Toast.LENGTH_LONG).show();
            // The "avatar" key holds a full URL, the same form UserInfoResponseListener writes
            // from the profile reply.
            activity.prefs
                    .edit()
                    .putString("avatar",
                            "http://avatars-host.example/uploads/avatar/"
                                    + avatarFile).commit();
        } else {
            Toast.makeText(activity, "提交失败",
                    Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onFailure(int statusCode, String response,
                          Throwable throwable) {
        Toast.makeText(activity,
                R.string.nointernet, Toast.LENGTH_LONG).show();
        activity.loadingDialog.dismiss();

    }

    @Override
    public void onFinish() {
        // 完成后调用，失败，成功，都要调用

    }
}
