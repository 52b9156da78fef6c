/*
 * Handles the reply to the nickname post: the loading dialog shows on start and is cancelled on
 * any reply. Only a body of exactly "1" saves the name in preferences and reloads the profile.
 */
package com.solranex.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;

class NicknameResponseListener extends AbStringHttpResponseListener {
    final NicknameDialogListener parent;
    /**
     * The name that was sent, kept so the local copy matches what the server accepted.
     */
    private final String nickname;
    NicknameResponseListener(NicknameDialogListener parent, String nickname){
        this.parent = parent;
        this.nickname = nickname;
    }
    @Override
    public void onStart() {
        parent.activity.loadingDialog.show();
    }


    @Override
    public void onSuccess(int statusCode, String content) {

        parent.activity.loadingDialog.cancel();
        if(content.equals("1")){
            // 获取数据成功会调用这里

            parent.activity.showToast("提交成功");
            // Written through the activity's shared editor and committed straight away, before the
            // profile reload.
            parent.activity.putUsername(parent.activity.prefsEditor,nickname);
            parent.activity.prefsEditor.commit();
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
