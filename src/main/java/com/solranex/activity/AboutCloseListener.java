/*
 * Closes the about screen by finishing the AboutActivity it was given whenever the attached view
 * is clicked.
 */
package com.solranex.activity;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
