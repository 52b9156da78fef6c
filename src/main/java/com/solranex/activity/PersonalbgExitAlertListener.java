package com.solranex.activity;

import cn.pedant.SweetAlert.n;
import cn.pedant.SweetAlert.r;

class PersonalbgExitAlertListener implements r {
    final PersonalbgBackListener clickListener;

    PersonalbgExitAlertListener(PersonalbgBackListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void a(n dialog) {
        dialog.dismiss();
        clickListener.activity.finish();
    }
}
