/*
 * Sends clicks on its view to UserInfoActivity.btn_WeChat; the clicked view argument is not used.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoWeChatListener implements View.OnClickListener {
    private final UserInfoActivity activity;

    UserInfoWeChatListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.btn_WeChat();
    }
}
