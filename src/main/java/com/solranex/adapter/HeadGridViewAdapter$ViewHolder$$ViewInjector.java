/*
 * Binds and clears the single CircleImageView field of a HeadGridViewAdapter.ViewHolder, throwing
 * IllegalStateException when cirimg is missing from the row; ButterKnife.inject in the holder's
 * constructor leads here.
 */
package com.solranex.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.solranex.R;
import com.solranex.views.CircleImageView;

public class HeadGridViewAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final com.solranex.adapter.HeadGridViewAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.cirimg);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427596' for field 'ci' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ci = (CircleImageView) view;
  }

  public static void reset(com.solranex.adapter.HeadGridViewAdapter.ViewHolder target) {
    target.ci = null;
  }
}
