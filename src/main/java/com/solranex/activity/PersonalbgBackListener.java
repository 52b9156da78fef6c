/*
 * Handles the back button for PersonalbgActivity. While changeState is "1" or "2", a warning alert
 * offers two buttons: "return to submit" only closes the alert, and "exit" closes it and finishes
 * the activity. Any other state finishes the activity at once.
 */
package com.solranex.activity;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PersonalbgBackListener implements View.OnClickListener {
    final PersonalbgActivity activity;

    PersonalbgBackListener(PersonalbgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // States "1" and "2" stand for unsubmitted changes; BackgroundUploadListener switches to
        // "3" after a successful submit.
        if (activity.changeState.equals("1")
                || activity.changeState.equals("2")) {
            new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).setTitleText("您还没有提交修改")
                    .setConfirmText("返回提交").showCancelButton(true)
                    .setConfirmClickListener(new PersonalbgReturnAlertListener(this)).setCancelText("退出修改")
                    .setCancelClickListener(new PersonalbgExitAlertListener(this)).show();
        } else {
            activity.finish();
        }
    }
}
