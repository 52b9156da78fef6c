/*
 * Binds KindCourseABCActivity's four annotated views from the given source and attaches click
 * listeners to the refresh and back views. It throws IllegalStateException naming the field when a
 * required view is missing. Lookups run in order, so a later failure leaves the earlier fields
 * set. reset sets all four fields to null.
 */
package com.solranex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.ab.view.sliding.AbSlidingTabView;
import com.solranex.R;

public class KindCourseABCActivity$$ViewInjector {
  public static void inject(Finder finder, final KindCourseABCActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.btn_refresh);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427442' for field 'refresh_tv' and method 'btn_refresh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.refresh_tv = (TextView) view;
    // The refresh view both fills refresh_tv and gets a listener built with the target activity.
    view.setOnClickListener(
      new KindCourseABCRefreshListener(target));
    view = finder.findById(source, R.id.tv_weather_city);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427407' for field 'title_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title_tv = (TextView) view;
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427406' for field 'img_back' and method 'btn_back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.img_back = (ImageView) view;
    // The back view is handled the same way, getting its own listener that holds the activity.
    view.setOnClickListener(
      new KindCourseABCBackListener(target));
    view = finder.findById(source, R.id.mAbSlidingTabView);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427444' for field 'mAbSlidingTabView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The tab view gets no listener here; the activity sets its page-change listener in onCreate.
    target.mAbSlidingTabView = (AbSlidingTabView) view;
  }

  public static void reset(KindCourseABCActivity target) {
    target.refresh_tv = null;
    target.title_tv = null;
    target.img_back = null;
    target.mAbSlidingTabView = null;
  }
}
