/*
 * Dialog click listener whose click does nothing, leaving UserInfoActivity's fields untouched.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class IntroCancelListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;
    IntroCancelListener(UserInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
