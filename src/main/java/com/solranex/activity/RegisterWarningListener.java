/*
 * Sends clicks on its view to RegisterActivity.MyWarning, which shows the registration rules
 * dialog.
 */
package com.solranex.activity;

import android.view.View;

class RegisterWarningListener implements View.OnClickListener {
    private final RegisterActivity activity;

    RegisterWarningListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.MyWarning();
    }
}
