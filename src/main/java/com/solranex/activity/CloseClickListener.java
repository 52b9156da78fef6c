/*
 * Click listener that only finishes the FeedBackActivity it was built with.
 */
package com.solranex.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final FeedBackActivity activity;
    CloseClickListener(FeedBackActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
