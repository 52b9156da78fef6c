/*
 * Alert button handler that only closes the clicked dialog; the stored activity is not used in
 * onClick.
 */
package com.solranex.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PersonalbgDismissAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final PersonalbgActivity activity;

    PersonalbgDismissAlertListener(PersonalbgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
