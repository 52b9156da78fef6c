/*
 * Checks the login field of RegisterActivity as an email address after each edit, using
 * AbStrUtil.isEmail, and sets an error message on the field when the check fails.
 */
package com.solranex.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ab.util.AbStrUtil;
import com.solranex.R;

class RegisterLoginWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterLoginWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        if (!AbStrUtil.isEmail(activity.login_et.getText().toString())) {
            // The drawable argument takes the place of the default error icon shown beside the
            // field.
            activity.login_et.setError("邮箱格式错误~", activity.getResources()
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
