package com.solranex.activity;

import cn.pedant.SweetAlert.n;
import cn.pedant.SweetAlert.r;

class PersonalbgFinishAlertListener implements r {
    final PersonalbgActivity activity;

    PersonalbgFinishAlertListener(PersonalbgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
