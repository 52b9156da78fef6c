/*
 * Binds LoginActivity's five view fields in a fixed order through the Finder and throws
 * IllegalStateException for the first id it cannot find. The login, back and register views each
 * get their own listener bound to the target; the two text fields get none. reset clears the same
 * five fields.
 */
package com.solranex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.solranex.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginActivity$$ViewInjector {
  public static void inject(Finder finder, final com.solranex.activity.LoginActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.login);
    if (view == null) {
      // The message names MyLogin as the method the login button's listener serves.
      throw new IllegalStateException("Required view with id '" + R.id.login + "' for field 'login_btn' and method 'MyLogin' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.login_btn = (Button) view;
    // Each clickable view gets a listener only after its lookup has passed the null check.
    view.setOnClickListener(new LoginClickListener(target));
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.back + "' for field 'back' and method 'btn_Back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.back = (ImageView) view;
    // The message above names btn_Back as the method this listener serves.
    view.setOnClickListener(new LoginBackListener(target));
    view = finder.findById(source, R.id.regist);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.regist + "' for field 'register_btn' and method 'MyRegister' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.register_btn = (Button) view;
    // The message above names MyRegister as the method this listener serves.
    view.setOnClickListener(new LoginRegisterListener(target));
    view = finder.findById(source, R.id.login_user);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.login_user + "' for field 'loginEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loginEditText = (MaterialEditText) view;
    view = finder.findById(source, R.id.login_pwd);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.login_pwd + "' for field 'loginPwd' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loginPwd = (MaterialEditText) view;
  }

  /**
   * Leaves the listeners attached and only drops the target's references to the views.
   */
  public static void reset(com.solranex.activity.LoginActivity target) {
    target.login_btn = null;
    target.back = null;
    target.register_btn = null;
    target.loginEditText = null;
    target.loginPwd = null;
  }
}
