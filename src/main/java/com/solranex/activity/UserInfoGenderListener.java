/*
 * Sends clicks on its view to UserInfoActivity.btn_Gender; the clicked view argument is not used.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoGenderListener implements View.OnClickListener {
    private final UserInfoActivity activity;

    UserInfoGenderListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.btn_Gender();
    }
}
