/*
 * Sends clicks on its view to LoginActivity.btn_Back; the clicked view itself is ignored.
 */
package com.solranex.activity;

import android.view.View;

class LoginBackListener implements View.OnClickListener {
    private final LoginActivity activity;

    LoginBackListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.btn_Back();
    }
}
