/*
 * Alert button handler that closes the clicked dialog first and then finishes the
 * PersonalbgActivity it was constructed with.
 */
package com.solranex.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PersonalbgFinishAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final PersonalbgActivity activity;

    PersonalbgFinishAlertListener(PersonalbgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
