/*
 * Handles the end of the splash fade. It hides the welcome image, starts Solranex2Activity using
 * the activity's stored context, and finishes the splash. The start and repeat callbacks do
 * nothing.
 */
package com.solranex.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        // GONE keeps the image from reappearing at full opacity, since an AlphaAnimation does not
        // keep its end state unless fillAfter is set.
        activity.welcome_img.setVisibility(View.GONE);
        Intent intent = new Intent(activity.context, Solranex2Activity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
