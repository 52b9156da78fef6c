/*
 * Handles the reply to the address post: the activity's loading dialog shows while the request
 * runs and is cancelled on either outcome.
 */
package com.solranex.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

class AddressResponseListener extends AbStringHttpResponseListener {
    final AddressDialogListener parent;
    AddressResponseListener(AddressDialogListener parent){
        this.parent = parent;
    }
    @Override
    public void onStart() {
        parent.activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {

        parent.activity.loadingDialog.cancel();
        // Only a body of exactly "1" counts as saved; any other body is reported as a failure even
        // when the request itself succeeded.
        if(content.equals("1")){
            // 获取数据成功会调用这里

            parent.activity.showToast("提交成功");
            // Reloads the profile so the new address shows on screen.
            parent.activity.loadUserInfo();

        }else
        {
            parent.activity.showToast("提交失败");
        }

    }



    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {
        // 获取数据失败会调用这里
        parent.activity.showToast(R.string.nointernet);
        parent.activity.loadingDialog.cancel();

    }

    @Override
    public void onFinish() {
        // 完成后调用，失败，成功，都要调用

    }
}
