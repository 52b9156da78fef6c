/*
 * Confirm-button handler for the unsubmitted-changes alert. It only closes the dialog, leaving the
 * user on the screen to submit; the stored back listener is not used.
 */
package com.solranex.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PersonalbgReturnAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final PersonalbgBackListener clickListener;

    PersonalbgReturnAlertListener(PersonalbgBackListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
