/*
 * Builds the me page: a header with avatar, name and signature read from SharedPreferences, and
 * rows that each get a listener object calling back into a package-private method here. Login
 * state comes from the KEY_IS_LOGIN preference, and onResume redraws the header so changes made in
 * other screens show on return. Profile and background entries open LoginActivity when logged out.
 * The update check POSTs the app tag and hands the reply to UpdateCheckResponse; logout removes
 * the stored account keys, redraws the header and broadcasts an update action.
 */
package com.solranex.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.solranex.R;
import com.solranex.activity.AboutActivity;
import com.solranex.activity.FeedBackActivity;
import com.solranex.activity.LoginActivity;
import com.solranex.activity.PersonalbgActivity;
import com.solranex.activity.UserInfoActivity;
import com.solranex.g.ToastHelper;
import com.solranex.image.ImageLoader2;
import com.solranex.model2.AppConstants;
import com.solranex.views.CircleImageView;

import java.io.File;

/**
 * The me page: login state, profile, background, feedback, about, update check, cache, share,
 * logout and exit.
 */
public class FragmentPage_Three extends Fragment
{
  ProgressDialog progressDialog;
  String serverVersionCode;
  String serverVersionName;
  Handler handler = new UpdateHandler(this);
  PackageInfo packageInfo;
  private SharedPreferences prefs;
  private CircleImageView headView;
  private TextView nameView;
  private TextView signatureView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_me, container, false);
    this.prefs = getActivity().getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
    this.progressDialog = new ProgressDialog(getActivity());
    this.progressDialog.setMessage("正在检查更新...");
    try
    {
      // If the package lookup fails, packageInfo stays null.
      this.packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    this.headView = (CircleImageView)view.findViewById(R.id.head_circle);
    this.nameView = (TextView)view.findViewById(R.id.username);
    this.signatureView = (TextView)view.findViewById(R.id.signature_tv);
    // Each listener receives this fragment and calls back into the matching method below.
    this.headView.setOnClickListener(new HeadClickListener(this));
    view.findViewById(R.id.zl).setOnClickListener(new ProfileClickListener(this));
    view.findViewById(R.id.change_bg).setOnClickListener(new BackgroundClickListener(this));
    view.findViewById(R.id.feedback).setOnClickListener(new FeedbackClickListener(this));
    view.findViewById(R.id.about).setOnClickListener(new AboutClickListener(this));
    view.findViewById(R.id.check).setOnClickListener(new CheckUpdateClickListener(this));
    view.findViewById(R.id.cleandisc).setOnClickListener(new CleanClickListener(this));
    view.findViewById(R.id.tuijian).setOnClickListener(new RecommendClickListener(this));
    view.findViewById(R.id.tclg).setOnClickListener(new LogoutClickListener(this));
    view.findViewById(R.id.tuichu).setOnClickListener(new ExitClickListener(this));
    return view;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Redrawn on every resume, not only at creation, so a login or profile edit made elsewhere
    // shows on return.
    showLoginState();
  }

  private boolean isLoggedIn()
  {
    return this.prefs.getBoolean(AppConstants.KEY_IS_LOGIN, false);
  }

  private void showLoginState()
  {
    if (isLoggedIn())
    {
      // Each stored value falls back to an empty string when its key is absent.
      ImageLoader2.display(this.prefs.getString(AppConstants.KEY_AVATAR, ""), this.headView);
      this.nameView.setText(this.prefs.getString(AppConstants.KEY_USER_NAME, ""));
      this.signatureView.setText(this.prefs.getString(AppConstants.KEY_SIGNATURE, ""));
    }
    else
    {
      ImageLoader2.display("", this.headView);
      // The logged-out header asks for a tap on the avatar, which openProfile sends to
      // LoginActivity.
      this.nameView.setText("点击头像登录");
      this.signatureView.setText("");
    }
  }

  /**
   * Sends the user to UserInfoActivity when logged in, else to LoginActivity; both the avatar and
   * the profile row use it.
   */
  private void openProfile()
  {
    if (isLoggedIn())
      startActivity(new Intent(getActivity(), UserInfoActivity.class));
    else
      startActivity(new Intent(getActivity(), LoginActivity.class));
  }

  void btn_head()
  {
    openProfile();
  }

  void btn_zl()
  {
    openProfile();
  }

  void changeBG()
  {
    if (isLoggedIn())
    {
      // Passes avatar, name and signature under the keys head, nicheng and qianming, each empty
      // when not stored.
      Intent intent = new Intent(getActivity(), PersonalbgActivity.class);
      Bundle extras = new Bundle();
      extras.putString("head", this.prefs.getString(AppConstants.KEY_AVATAR, ""));
      extras.putString("nicheng", this.prefs.getString(AppConstants.KEY_USER_NAME, ""));
      extras.putString("qianming", this.prefs.getString(AppConstants.KEY_SIGNATURE, ""));
      intent.putExtras(extras);
      startActivity(intent);
    }
    else
    {
      startActivity(new Intent(getActivity(), LoginActivity.class));
    }
  }

  void btn_feedback()
  {
    startActivity(new Intent(getActivity(), FeedBackActivity.class));
  }

  void btn_about()
  {
    startActivity(new Intent(getActivity(), AboutActivity.class));
  }

  void btn_Check()
  {
    this.progressDialog.show();
    AbRequestParams params = new AbRequestParams();
    params.put("type", AppConstants.APP_TAG);
    // Posts the app tag to the version path; UpdateCheckResponse receives the reply together with
    // this fragment.
    AbHttpUtil.getInstance(getActivity()).post("http://api.example/" + AppConstants.VERSION_PATH, params, new UpdateCheckResponse(this));
  }

  void btn_Clean()
  {
    // Measures the disk cache before clearing it so the toast can report the freed size; if the
    // image loader is not initialised nothing is cleared and 0KB is shown.
    long size = 0L;
    com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    if (imageLoader.isInited())
    {
      size = getSize(imageLoader.getDiskCache().getDirectory());
      imageLoader.clearMemoryCache();
      imageLoader.clearDiskCache();
    }
    // Integer division rounds down, e.g. 1536000 bytes shows as 1500KB.
    ToastHelper.showToast(getActivity(), "已清除缓存 " + size / 1024L + "KB");
  }

  /**
   * Sums sizes recursively: a missing file counts 0, a file its length, a directory the sum of its
   * children; a null result from listFiles counts as an empty directory.
   */
  private static long getSize(File file)
  {
    if ((file == null) || (!file.exists()))
      return 0L;
    if (file.isFile())
      return file.length();
    long size = 0L;
    File[] children = file.listFiles();
    if (children != null)
      for (File child : children)
        size += getSize(child);
    return size;
  }

  void btn_tuijian()
  {
    // Opens the system chooser with a plain-text message naming the app.
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, "推荐你使用" + getString(R.string.app_name));
    startActivity(Intent.createChooser(intent, "推荐给好友"));
  }

  void btn_tuichuLG()
  {
    // Clears both login flags and removes every stored account field, then commit writes them
    // synchronously before the header is redrawn.
    SharedPreferences.Editor editor = this.prefs.edit();
    editor.putBoolean(AppConstants.KEY_IS_LOGIN, false);
    editor.putBoolean(AppConstants.KEY_IS_AUTO_LOGIN, false);
    editor.remove(AppConstants.KEY_USER_ID);
    editor.remove(AppConstants.KEY_LOGIN_NAME);
    editor.remove(AppConstants.KEY_LOGIN_PWD);
    editor.remove(AppConstants.KEY_USER_NAME);
    editor.remove(AppConstants.KEY_AVATAR);
    editor.remove(AppConstants.KEY_BACKGROUND);
    editor.remove(AppConstants.KEY_SIGNATURE);
    editor.commit();
    showLoginState();
    // Broadcasts the update action so receivers registered for it can react to the logout.
    getActivity().sendBroadcast(new Intent("solranex.action.login.UPDATE_ACTION"));
  }

  void btn_Tuichu()
  {
    // Finishes the hosting activity.
    getActivity().finish();
  }
}
