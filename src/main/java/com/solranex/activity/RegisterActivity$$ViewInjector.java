/*
 * Binds RegisterActivity's views and click handlers for ButterKnife. inject looks up each required
 * id through the given finder and throws IllegalStateException, naming the field, if a view is
 * missing. It then casts the view into the activity's field. For the warning, back and register
 * views it also attaches a listener that calls the matching activity method. reset nulls the same
 * seven fields so the activity stops holding the views.
 */
package com.solranex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solranex.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class RegisterActivity$$ViewInjector {
  /**
   * When called through ButterKnife.inject(this) in onCreate, source is the activity itself.
   * Lookups run in this order, so the first missing id stops the rest and is the one reported.
   */
  public static void inject(ButterKnife.Finder finder, final com.solranex.activity.RegisterActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.password_et);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.password_et + "' for field 'pwd_et' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast assumes the layout uses the declared widget type for that id; any other type
    // throws ClassCastException here instead of the clearer missing-view error.
    target.pwd_et = (MaterialEditText) view;
    view = finder.findById(source, R.id.nickname_et);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.nickname_et + "' for field 'nickname_et' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nickname_et = (MaterialEditText) view;
    view = finder.findById(source, R.id.login_et);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.login_et + "' for field 'login_et' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.login_et = (MaterialEditText) view;
    view = finder.findById(source, R.id.password2_et);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.password2_et + "' for field 'pwd2_et' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pwd2_et = (MaterialEditText) view;
    view = finder.findById(source, R.id.phoneMyAccountWarning);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.phoneMyAccountWarning + "' for field 'warning_tv' and method 'MyWarning' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.warning_tv = (TextView) view;
    // Only these three views get both a field and a click listener. The listeners forward to
    // MyWarning, btn_Back and MyRegister, matching the activity's @OnClick methods.
    view.setOnClickListener(new RegisterWarningListener(target));
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.back + "' for field 'back' and method 'btn_Back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.back = (ImageView) view;
    view.setOnClickListener(new RegisterBackListener(target));
    view = finder.findById(source, R.id.phoneMyAccountRegister);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.phoneMyAccountRegister + "' for field 'register_tv' and method 'MyRegister' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.register_tv = (TextView) view;
    view.setOnClickListener(new RegisterSubmitListener(target));
  }

  /**
   * reset only clears the fields; the click listeners attached in inject stay on the views.
   */
  public static void reset(com.solranex.activity.RegisterActivity target) {
    target.pwd_et = null;
    target.nickname_et = null;
    target.login_et = null;
    target.pwd2_et = null;
    target.warning_tv = null;
    target.back = null;
    target.register_tv = null;
  }
}
