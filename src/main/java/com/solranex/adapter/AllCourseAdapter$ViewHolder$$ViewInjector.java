/*
 * Binds the four views of an AllCourseAdapter.ViewHolder from a course row and clears them again;
 * ButterKnife.inject in the holder's constructor leads here.
 */
package com.solranex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.solranex.R;

public class AllCourseAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup throws IllegalStateException when the id is absent from source, stopping before
   * later fields are set. Field names differ from the ids, e.g. allcoursetitleen fills title and
   * allcoures_dengji fills dengji.
   */
  public static void inject(Finder finder, final com.solranex.adapter.AllCourseAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.allcoursetitlecn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427613' for field 'titlecn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titlecn = (TextView) view;
    view = finder.findById(source, R.id.allcoures_dengji);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427616' for field 'dengji' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dengji = (TextView) view;
    view = finder.findById(source, R.id.allcoursetitleen);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427614' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.allcourse_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427615' for field 'icon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
  }

  /**
   * Drops all four view references held by the holder.
   */
  public static void reset(com.solranex.adapter.AllCourseAdapter.ViewHolder target) {
    target.titlecn = null;
    target.dengji = null;
    target.title = null;
    target.icon = null;
  }
}
