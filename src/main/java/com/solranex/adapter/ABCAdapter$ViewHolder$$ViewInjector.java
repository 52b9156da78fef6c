/*
 * Binds the six row views of an ABCAdapter.ViewHolder from a row layout, and clears them again.
 * ButterKnife.inject, called in the ViewHolder constructor, reaches inject here with that holder
 * and the row view as source. reset is the matching teardown that drops each view reference.
 */
package com.solranex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.solranex.R;

public class ABCAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks each id up on source through the Finder and throws IllegalStateException as soon as one
   * is missing, otherwise casts and stores it. Fields set before a missing view stay set, and a
   * view of another type fails the cast with ClassCastException.
   */
  public static void inject(Finder finder, final com.solranex.adapter.ABCAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.abc_spell);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427607' for field 'abc_spell' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.abc_spell = (TextView) view;
    view = finder.findById(source, R.id.ll_bf);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427610' for field 'll_bf' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ll_bf = (LinearLayout) view;
    view = finder.findById(source, R.id.abc_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427608' for field 'abc_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.abc_small = (TextView) view;
    view = finder.findById(source, R.id.abc_pron);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427609' for field 'abc_pron' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.abc_pron = (TextView) view;
    view = finder.findById(source, R.id.abc_ll);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427606' for field 'abc_ll' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.abc_ll = (LinearLayout) view;
    view = finder.findById(source, R.id.abc_audio);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427611' for field 'abc_audio' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.abc_audio = (ImageView) view;
  }

  /**
   * Nulls all six fields so the holder stops referencing the row's views, which lets them be
   * collected with the row.
   */
  public static void reset(com.solranex.adapter.ABCAdapter.ViewHolder target) {
    target.abc_spell = null;
    target.ll_bf = null;
    target.abc_small = null;
    target.abc_pron = null;
    target.abc_ll = null;
    target.abc_audio = null;
  }
}
