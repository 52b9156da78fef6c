/*
 * Text watcher on the registration password field that checks the whole field again after each
 * edit. When the text fails isPasswordValid, it shows an inline error.
 */
package com.solranex.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.solranex.R;

class RegisterPasswordWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterPasswordWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        // The check reads pwd_et instead of the Editable s, and it only sets an error. Nothing in
        // this method clears the error once the password becomes valid. A transparent drawable is
        // used as the error icon.
        if (!activity.isPasswordValid(activity.pwd_et.getText().toString())) {
            activity.pwd_et.setError("密码格式错误~", activity.getResources()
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
