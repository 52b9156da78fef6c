package com.solranex.activity;

import android.view.View;

import cn.pedant.SweetAlert.n;

class PersonalbgBackListener implements View.OnClickListener {
    final PersonalbgActivity activity;

    PersonalbgBackListener(PersonalbgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.changeState.equals("1")
                || activity.changeState.equals("2")) {
            new n(activity, 3).a("您还没有提交修改")
                    .d("返回提交").a(true)
                    .b(new PersonalbgReturnAlertListener(this)).c("退出修改")
                    .a(new PersonalbgExitAlertListener(this)).show();
        } else {
            activity.finish();
        }
    }
}
