package com.solranex.activity;

import cn.pedant.SweetAlert.n;
import cn.pedant.SweetAlert.r;

class PersonalbgReturnAlertListener implements r {
    final PersonalbgBackListener clickListener;

    PersonalbgReturnAlertListener(PersonalbgBackListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void a(n dialog) {
        dialog.dismiss();
    }
}
