/*
 * Sends clicks on its view to UserInfoActivity.btn_Signature; the clicked view argument is not
 * used.
 */
package com.solranex.activity;

import android.view.View;

class UserInfoSignatureListener implements View.OnClickListener {
    private final UserInfoActivity activity;

    UserInfoSignatureListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.btn_Signature();
    }
}
