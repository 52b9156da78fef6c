/*
 * Binds LessonDetailActivity's view fields to the views in its layout. inject looks up five ids in
 * a fixed order through the Finder, casts each view to its field type and stores it on the target.
 * Only the back image also gets a click listener. reset clears the same five fields so the
 * activity stops holding those views.
 */
package com.solranex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.solranex.R;

public class LessonDetailActivity$$ViewInjector {
  /**
   * The first id not found throws, which stops the rest of the lookups, so fields bound before it
   * stay set while later ones stay null.
   */
  public static void inject(Finder finder, final com.solranex.activity.LessonDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.coursedetail_refresh_ll);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.coursedetail_refresh_ll + "' for field 'refresh_ll' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.refresh_ll = (LinearLayout) view;
    view = finder.findById(source, R.id.center_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.center_tv + "' for field 'center_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.center_tv = (TextView) view;
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.back + "' for field 'back' and method 'btn_back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.back = (ImageView) view;
    // The listener is attached only after the null check, and the message above names btn_back as
    // the activity method this click serves.
    view.setOnClickListener(new LessonDetailBackListener(target));
    view = finder.findById(source, R.id.bottom_LL);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bottom_LL + "' for field 'bottom_ll' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bottom_ll = (LinearLayout) view;
    view = finder.findById(source, R.id.coursedetail_refresh_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.coursedetail_refresh_btn + "' for field 'refresh_btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.refresh_btn = (Button) view;
  }

  /**
   * Clears exactly the fields inject sets, in the same order, and touches no listener.
   */
  public static void reset(com.solranex.activity.LessonDetailActivity target) {
    target.refresh_ll = null;
    target.center_tv = null;
    target.back = null;
    target.bottom_ll = null;
    target.refresh_btn = null;
  }
}
