/*
 * Binds the four TextViews of a SeniorAdapter.ViewHolder from a senior course row and clears them
 * again; ButterKnife.inject in the holder's constructor leads here.
 */
package com.solranex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.solranex.R;

public class SeniorAdapter$ViewHolder$$ViewInjector {
  /**
   * Views are looked up in the order duration, title, ispublic, titlecn. The first missing id
   * throws IllegalStateException and leaves the remaining fields unset. The error names the field,
   * e.g. duration_tv for senior_tv_duraiton.
   */
  public static void inject(Finder finder, final com.solranex.adapter.SeniorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.senior_tv_duraiton);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427620' for field 'duration_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.duration_tv = (TextView) view;
    view = finder.findById(source, R.id.senior_tv_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427619' for field 'title_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title_tv = (TextView) view;
    view = finder.findById(source, R.id.senior_tv_ispublic);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427622' for field 'ispublic' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ispublic = (TextView) view;
    view = finder.findById(source, R.id.senior_tv_titlecn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427621' for field 'titlecn_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titlecn_tv = (TextView) view;
  }

  /**
   * Nulls all four fields so the holder no longer references the row.
   */
  public static void reset(com.solranex.adapter.SeniorAdapter.ViewHolder target) {
    target.duration_tv = null;
    target.title_tv = null;
    target.ispublic = null;
    target.titlecn_tv = null;
  }
}
