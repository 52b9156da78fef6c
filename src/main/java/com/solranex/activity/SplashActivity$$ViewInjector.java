/*
 * Binds SplashActivity's welcome image. inject finds the view by id through the finder, throws
 * IllegalStateException naming the field if it is absent, and casts it to ImageView. reset clears
 * the field.
 */
package com.solranex.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solranex.R;

public class SplashActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.solranex.activity.SplashActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.welcome_center_img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.welcome_center_img + "' for field 'welcome_img' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.welcome_img = (ImageView) view;
  }

  public static void reset(com.solranex.activity.SplashActivity target) {
    target.welcome_img = null;
  }
}
