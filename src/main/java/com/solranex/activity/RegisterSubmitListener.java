/*
 * Sends clicks on its view to RegisterActivity.MyRegister, which checks the inputs and submits
 * them.
 */
package com.solranex.activity;

import android.view.View;

class RegisterSubmitListener implements View.OnClickListener {
    private final RegisterActivity activity;

    RegisterSubmitListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.MyRegister();
    }
}
