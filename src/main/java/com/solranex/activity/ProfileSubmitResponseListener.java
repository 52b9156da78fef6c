/*
 * Handles the reply to a profile submission from UserInfoActivity. The loading dialog shows on
 * start and is cancelled on any reply. A "1" body shows success, reloads the profile and sends a
 * broadcast. Any other body shows a failure toast, and a failed request shows a no-network toast.
 */
package com.solranex.activity;

import android.content.Intent;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

class ProfileSubmitResponseListener extends AbStringHttpResponseListener {
    final UserInfoActivity activity;
    ProfileSubmitResponseListener(UserInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onStart() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {

        activity.loadingDialog.cancel();
        if(content.equals("1")){
            // 获取数据成功会调用这里
            Toast toast = Toast.makeText(activity, "提交成功",
                    Toast.LENGTH_LONG);
            toast.show();
            activity.loadUserInfo();
            // 发出一个广播
            Intent broadCastIntent = new Intent(activity.updateAction);
            broadCastIntent.putExtra("current", "good");
            activity.sendBroadcast(broadCastIntent);

        }else
        {
            Toast toast = Toast
                    .makeText(activity, "提交失败",
                            Toast.LENGTH_LONG);
            toast.show();
        }



    }



    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {
        // 获取数据失败会调用这里
        activity.showToast(R.string.nointernet);
        activity.loadingDialog.cancel();

    }

    @Override
    public void onFinish() {
        // 完成后调用，失败，成功，都要调用

    }
}
