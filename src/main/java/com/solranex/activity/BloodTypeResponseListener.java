/*
 * Handles the reply to the blood-type post: the loading dialog shows on start, closes on either
 * outcome, and the profile reloads when the server confirms.
 */
package com.solranex.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

class BloodTypeResponseListener extends AbStringHttpResponseListener {
    final BloodTypeDialogListener parent;
    BloodTypeResponseListener(BloodTypeDialogListener parent){
        this.parent = parent;
    }

    @Override
    public void onStart() {
        parent.activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {

        parent.activity.loadingDialog.cancel();
        // Success needs the body to be exactly "1"; anything else, including an empty body, shows
        // the failure toast.
        if(content.equals("1")){
            // 获取数据成功会调用这里
            Toast.makeText(parent.activity, "提交成功",
                    Toast.LENGTH_LONG).show();
            // Reloading fetches fresh profile data so the blood type shown matches the server.
            parent.activity.loadUserInfo();

        }else
        {
            Toast.makeText(parent.activity, "提交失败",
                    Toast.LENGTH_LONG).show();
        }

    }



    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {
        // 获取数据失败会调用这里
        Toast.makeText(parent.activity, R.string.nointernet,
                Toast.LENGTH_LONG).show();
        parent.activity.loadingDialog.cancel();

    }

    @Override
    public void onFinish() {
        // 完成后调用，失败，成功，都要调用

    }
}
