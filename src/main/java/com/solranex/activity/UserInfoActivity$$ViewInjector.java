/*
 * Binds the views of UserInfoActivity's layout to the activity's fields, wires click listeners
 * onto the clickable ones, and can clear those fields again. inject looks up each resource id
 * through the ButterKnife Finder on the given source. It fails fast with an IllegalStateException
 * when a view is absent, casts the view to the field's declared widget type and, for clickable
 * views, attaches a listener built around the same activity. reset undoes only the field half by
 * nulling every reference inject assigned. ButterKnife reaches this class through
 * ButterKnife.inject, which the activity calls right after setContentView.
 */
package com.solranex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.solranex.R;
import com.solranex.views.CircleImageView;

/**
 * Holds no state of its own: both entry points are static and touch only the target passed in, so
 * one class serves every instance of the activity.
 */
public class UserInfoActivity$$ViewInjector {
  /**
   * Each view goes through the same four steps. First it is found by id in source. A null result
   * is rejected with a message naming the field, and also the click method when the view gets a
   * listener. The view is then cast to the field type, and a listener is attached when needed. A
   * wrong widget type under an id fails with ClassCastException at the cast. Lookups run top to
   * bottom, so a missing view aborts the method with every earlier field already assigned and
   * every earlier listener already attached.
   */
  public static void inject(Finder finder, final com.solranex.activity.UserInfoActivity target, Object source) {
    // Reused for every lookup; each block overwrites it before reading it, so no view carries over
    // from one block to the next.
    View view;
    // The layout ids do not follow the field names (id four feeds intro_rl), so match bindings by
    // id, not by name, when editing the layout.
    view = finder.findById(source, R.id.four);
    // findById yields null when source holds no view with this id; the exception text then names
    // the field and the method the id is meant for, which points straight at the binding a layout
    // change broke.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427525' for field 'intro_rl' and method 'btn_Introduce' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.intro_rl = (RelativeLayout) view;
    // Each listener is constructed with the target activity, and the field is assigned before the
    // listener is set, so the field already holds this view by the time a click can be delivered.
    view.setOnClickListener(
      new UserInfoIntroduceListener(target));
    view = finder.findById(source, R.id.blood);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427501' for field 'blood_rl' and method 'btn_BLood' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.blood_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoBloodClickListener(target));
    view = finder.findById(source, R.id.weibo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427519' for field 'Sina_rl' and method 'btn_WeiBo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.Sina_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoWeiboClickListener(target));
    // back is bound as an ImageView rather than a row layout, yet it gets a listener in the same
    // way as the rows, paired with btn_Back in its message.
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427406' for field 'back' and method 'btn_Back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.back = (ImageView) view;
    view.setOnClickListener(
      new UserInfoBackClickListener(target));
    // The avatar image only receives a field; the avatar action is tied to the tx row (head_rl)
    // further down, whose message pairs it with btn_BtnHeadImg.
    view = finder.findById(source, R.id.account_img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427494' for field 'head_img' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.head_img = (CircleImageView) view;
    // birthday_rl, like the other rows, is cast to RelativeLayout, so the layout must keep a
    // RelativeLayout or a subclass under this id.
    view = finder.findById(source, R.id.birthday);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427498' for field 'birthday_rl' and method 'btn_Birthday' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.birthday_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoBirthdayClickListener(target));
    // Every view whose id ends in _right only receives a field in this method; none of them gets a
    // listener, the matching row carries the click instead.
    view = finder.findById(source, R.id.birthday_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427500' for field 'birthday_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.birthday_tv = (TextView) view;
    view = finder.findById(source, R.id.gender_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427512' for field 'gender_tv' and field 'gender' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A single lookup fills two fields: gender_tv and gender both point at the same TextView, so
    // text written through either one changes the same widget.
    target.gender_tv = (TextView) view;
    target.gender = (TextView) view;
    view = finder.findById(source, R.id.qq);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427513' for field 'QQ_rl' and method 'btn_QQ' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.QQ_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoQqClickListener(target));
    // Id one feeds nc_rl, paired with btn_NickName in its message; ids two, three and four feed
    // gender_rl, sig_rl and intro_rl in the same numbered pattern.
    view = finder.findById(source, R.id.one);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427495' for field 'nc_rl' and method 'btn_NickName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nc_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoNickNameClickListener(target));
    view = finder.findById(source, R.id.zonghe_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427544' for field 'zonghe_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.zonghe_tv = (TextView) view;
    view = finder.findById(source, R.id.intro_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427527' for field 'intro' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.intro = (TextView) view;
    view = finder.findById(source, R.id.other_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427547' for field 'qita_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.qita_tv = (TextView) view;
    view = finder.findById(source, R.id.yuedu_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427538' for field 'yuedu_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuedu_tv = (TextView) view;
    // sc and sc2 are the two scroll views the activity shows and hides when switching between its
    // two tabs.
    view = finder.findById(source, R.id.sc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427487' for field 'sc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sc = (ScrollView) view;
    // Id tx feeds head_rl, the row that carries the avatar action, while account_img above only
    // supplies the image.
    view = finder.findById(source, R.id.tx);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427490' for field 'head_rl' and method 'btn_BtnHeadImg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.head_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoHeadImgClickListener(target));
    view = finder.findById(source, R.id.qq_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427515' for field 'QQ' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.QQ = (TextView) view;
    view = finder.findById(source, R.id.tel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427507' for field 'tel_rl' and method 'btn_Tel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tel_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoTelClickListener(target));
    // The zonghe, yuedu, other, xiezuo and tinli rows get only fields; unlike kouyu, none of them
    // has a click listener attached here.
    view = finder.findById(source, R.id.zonghe);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427542' for field 'zonghe_rl' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.zonghe_rl = (RelativeLayout) view;
    view = finder.findById(source, R.id.weixin);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427516' for field 'Wechat_rl' and method 'btn_WeChat' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.Wechat_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoWeChatListener(target));
    view = finder.findById(source, R.id.kouyu_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427532' for field 'kouyu_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.kouyu_tv = (TextView) view;
    // account is the text the activity tests for emptiness when the first tab is chosen, to decide
    // between the content view and the refresh button.
    view = finder.findById(source, R.id.account_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427497' for field 'account' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.account = (TextView) view;
    view = finder.findById(source, R.id.two);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427510' for field 'gender_rl' and method 'btn_Gender' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.gender_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoGenderListener(target));
    view = finder.findById(source, R.id.three);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427522' for field 'sig_rl' and method 'btn_Signature' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sig_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoSignatureListener(target));
    // btn_refresh is cast to TextView, not Button; since Button extends TextView, either widget
    // may sit under this id.
    view = finder.findById(source, R.id.btn_refresh);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427442' for field 'btn_refresh' and method 'btn_Refresh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btn_refresh = (TextView) view;
    view.setOnClickListener(
      new UserInfoRefreshClickListener(target));
    view = finder.findById(source, R.id.signature_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427524' for field 'signature' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.signature = (TextView) view;
    view = finder.findById(source, R.id.kouyu);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427530' for field 'kouyu_rl' and method 'btn_Kouyu' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.kouyu_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoKouyuClickListener(target));
    view = finder.findById(source, R.id.yuedu);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427536' for field 'yuedu_rl' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuedu_rl = (RelativeLayout) view;
    // The id is sc1 but the field is sc2; renaming either one must keep this pairing.
    view = finder.findById(source, R.id.sc1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427529' for field 'sc2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sc2 = (ScrollView) view;
    view = finder.findById(source, R.id.other);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427545' for field 'qita_rl' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.qita_rl = (RelativeLayout) view;
    view = finder.findById(source, R.id.xiezuo_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427541' for field 'xiezuo_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.xiezuo_tv = (TextView) view;
    view = finder.findById(source, R.id.blood_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427503' for field 'blood_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.blood_tv = (TextView) view;
    view = finder.findById(source, R.id.xiezuo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427539' for field 'xiezuo_rl' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.xiezuo_rl = (RelativeLayout) view;
    view = finder.findById(source, R.id.tinli_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427535' for field 'tinli_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tinli_tv = (TextView) view;
    // Id tv_paihang_date feeds jineng and tv_tk_letter further down feeds putong; the activity
    // uses these two text views as its tab switches, with Jineng_TV and Jiben_TV named in their
    // messages.
    view = finder.findById(source, R.id.tv_paihang_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427550' for field 'jineng' and method 'Jineng_TV' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.jineng = (TextView) view;
    view.setOnClickListener(
      new UserInfoJinengClickListener(target));
    view = finder.findById(source, R.id.weibo_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427521' for field 'Sina' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.Sina = (TextView) view;
    // location_rl is the row that opens the province, city and district picker; its value text is
    // location_right, bound last.
    view = finder.findById(source, R.id.location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427504' for field 'location_rl' and method 'btn_Location' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.location_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new UserInfoLocationClickListener(target));
    view = finder.findById(source, R.id.login_name_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427492' for field 'loginname' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loginname = (TextView) view;
    view = finder.findById(source, R.id.tinli);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427533' for field 'tinli_rl' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tinli_rl = (RelativeLayout) view;
    view = finder.findById(source, R.id.tel_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427509' for field 'tel_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tel_tv = (TextView) view;
    view = finder.findById(source, R.id.tv_tk_letter);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427549' for field 'putong' and method 'Jiben_TV' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.putong = (TextView) view;
    view.setOnClickListener(
      new UserInfoJibenClickListener(target));
    view = finder.findById(source, R.id.weixin_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'Wechat' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.Wechat = (TextView) view;
    view = finder.findById(source, R.id.location_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427506' for field 'location_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Last binding of the method; adding a view means adding a block here and a matching null
    // assignment in reset.
    target.location_tv = (TextView) view;
  }

  /**
   * Sets every field that inject assigns back to null, one line per field. The click listeners set
   * on the views are not removed, so each view keeps its listener, and through it the activity,
   * until the view itself is discarded.
   */
  public static void reset(com.solranex.activity.UserInfoActivity target) {
    target.intro_rl = null;
    target.blood_rl = null;
    target.Sina_rl = null;
    target.back = null;
    target.head_img = null;
    target.birthday_rl = null;
    target.birthday_tv = null;
    // gender_tv and gender are cleared separately because they are two fields, even though inject
    // pointed both at one view.
    target.gender_tv = null;
    target.gender = null;
    target.QQ_rl = null;
    target.nc_rl = null;
    target.zonghe_tv = null;
    target.intro = null;
    target.qita_tv = null;
    target.yuedu_tv = null;
    target.sc = null;
    target.head_rl = null;
    target.QQ = null;
    target.tel_rl = null;
    target.zonghe_rl = null;
    target.Wechat_rl = null;
    target.kouyu_tv = null;
    target.account = null;
    target.gender_rl = null;
    target.sig_rl = null;
    target.btn_refresh = null;
    target.signature = null;
    target.kouyu_rl = null;
    target.yuedu_rl = null;
    target.sc2 = null;
    target.qita_rl = null;
    target.xiezuo_tv = null;
    target.blood_tv = null;
    target.xiezuo_rl = null;
    target.tinli_tv = null;
    target.jineng = null;
    target.Sina = null;
    target.location_rl = null;
    target.loginname = null;
    target.tinli_rl = null;
    target.tel_tv = null;
    target.putong = null;
    target.Wechat = null;
    target.location_tv = null;
  }
}
