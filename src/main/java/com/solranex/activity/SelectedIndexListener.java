/*
 * Stores the index of each tapped list item in UserInfoActivity.selectedIndex, where confirm
 * handlers such as BloodTypeDialogListener read it later.
 */
package com.solranex.activity;

import android.content.DialogInterface;

class SelectedIndexListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;
    SelectedIndexListener(UserInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int item) {
        activity.selectedIndex = item;
    }
}
