/*
 * Watches the password-confirmation field of RegisterActivity and, after each edit, marks it with
 * an error when its text differs from the first password field.
 */
package com.solranex.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.solranex.R;

class RegisterConfirmWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterConfirmWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        if (!activity.pwd2_et.getText().toString().equals(activity.pwd_et.getText().toString())) {
            // The drawable argument takes the place of the default error icon, and the message is
            // set on the confirmation field, not the first one.
            activity.pwd2_et.setError("密码不一致~", activity.getResources()
                    .getDrawable(R.drawable.transparent));
        }

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }
}
