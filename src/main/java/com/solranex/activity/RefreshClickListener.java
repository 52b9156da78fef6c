/*
 * Forwards each click to KindCourese2Activity.btn_refresh(), using a private reference to that
 * activity.
 */
package com.solranex.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    private final KindCourese2Activity activity;
    RefreshClickListener(KindCourese2Activity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.btn_refresh();
    }
}
