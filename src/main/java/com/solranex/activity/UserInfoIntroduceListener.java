/*
 * Sends clicks on its view to UserInfoActivity.btn_Introduce; the clicked view argument is not
 * used.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoIntroduceListener implements View.OnClickListener {
    private final UserInfoActivity activity;

    UserInfoIntroduceListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.btn_Introduce();
    }
}
