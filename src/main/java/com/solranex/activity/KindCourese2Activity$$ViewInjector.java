/*
 * Binds KindCourese2Activity's annotated view fields to the views found in the given source and
 * wires a click listener on the refresh button. It throws IllegalStateException naming the field
 * when a required view is absent. Lookups run in a fixed order, so a failure part way through
 * leaves the fields bound before it already set. reset sets all five fields back to null.
 */
package com.solranex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.solranex.R;
import com.solranex.views.CircleImageView;

public class KindCourese2Activity$$ViewInjector {
  /**
   * Each view is looked up through the Finder, checked for null, then cast to the field's type, so
   * a view of the wrong class fails with ClassCastException.
   */
  public static void inject(Finder finder, final KindCourese2Activity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_logo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427441' for field 'mHeaderLogo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mHeaderLogo = (CircleImageView) view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427438' for field 'mListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mListView = (ListView) view;
    view = finder.findById(source, R.id.header_picture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427440' for field 'mHeaderPicture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mHeaderPicture = (ImageView) view;
    view = finder.findById(source, R.id.header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427439' for field 'mHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Kept as a plain View, so no cast is applied.
    target.mHeader = view;
    view = finder.findById(source, R.id.btn_refresh);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427442' for field 'btn_refresh' and method 'btn_refresh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btn_refresh = (TextView) view;
    // The refresh view both fills btn_refresh and gets a listener that is built with the target
    // activity.
    view.setOnClickListener(
      new RefreshClickListener(target));
  }

  public static void reset(KindCourese2Activity target) {
    // Clears the same five fields that inject assigns, in the same order.
    target.mHeaderLogo = null;
    target.mListView = null;
    target.mHeaderPicture = null;
    target.mHeader = null;
    target.btn_refresh = null;
  }
}
