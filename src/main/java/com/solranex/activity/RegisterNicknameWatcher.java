/*
 * Checks the nickname field of RegisterActivity after each edit through the activity's
 * isNicknameValid and sets an error message when it fails.
 */
package com.solranex.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.solranex.R;

class RegisterNicknameWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterNicknameWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        // Passes 3 and 24 as the bounds to isNicknameValid; what those bounds measure is decided
        // there.
        if (!activity.isNicknameValid(activity.nickname_et.getText().toString(), 3, 24)) {
            activity.nickname_et.setError("昵称格式错误~", activity.getResources()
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
