package com.solranex.activity;

import cn.pedant.SweetAlert.n;
import cn.pedant.SweetAlert.r;

class PersonalbgDismissAlertListener implements r {
    final PersonalbgActivity activity;

    PersonalbgDismissAlertListener(PersonalbgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n dialog) {
        dialog.dismiss();
    }
}
