/*
 * Dialog click listener with an empty body, so pressing its button changes no state on
 * UserInfoActivity.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class GenderCancelListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;
    GenderCancelListener(UserInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
