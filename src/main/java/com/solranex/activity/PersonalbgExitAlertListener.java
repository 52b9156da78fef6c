/*
 * Cancel-button handler for the unsubmitted-changes alert. It closes the dialog, then finishes the
 * activity it reaches through the PersonalbgBackListener that built the alert.
 */
package com.solranex.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PersonalbgExitAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final PersonalbgBackListener clickListener;

    PersonalbgExitAlertListener(PersonalbgBackListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        clickListener.activity.finish();
    }
}
