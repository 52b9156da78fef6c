/*
 * Sends clicks on its view to LoginActivity.MyRegister; the clicked view argument is not used.
 */
package com.solranex.activity;

import android.view.View;

class LoginRegisterListener implements View.OnClickListener {
    private final LoginActivity activity;

    LoginRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.MyRegister();
    }
}
