/*
 * Sends clicks on its view to RegisterActivity.btn_Back, which finishes the registration screen.
 */
package com.solranex.activity;

import android.view.View;

class RegisterBackListener implements View.OnClickListener {
    private final RegisterActivity activity;

    RegisterBackListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.btn_Back();
    }
}
