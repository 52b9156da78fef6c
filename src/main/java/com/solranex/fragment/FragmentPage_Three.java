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
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View localView = paramLayoutInflater.inflate(R.layout.fragment_me, paramViewGroup, false);
    this.prefs = getActivity().getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
    this.progressDialog = new ProgressDialog(getActivity());
    this.progressDialog.setMessage("正在检查更新...");
    try
    {
      this.packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException)
    {
      localNameNotFoundException.printStackTrace();
    }
    this.headView = (CircleImageView)localView.findViewById(R.id.head_circle);
    this.nameView = (TextView)localView.findViewById(R.id.username);
    this.signatureView = (TextView)localView.findViewById(R.id.signature_tv);
    this.headView.setOnClickListener(new HeadClickListener(this));
    localView.findViewById(R.id.zl).setOnClickListener(new ProfileClickListener(this));
    localView.findViewById(R.id.change_bg).setOnClickListener(new BackgroundClickListener(this));
    localView.findViewById(R.id.feedback).setOnClickListener(new FeedbackClickListener(this));
    localView.findViewById(R.id.about).setOnClickListener(new AboutClickListener(this));
    localView.findViewById(R.id.check).setOnClickListener(new CheckUpdateClickListener(this));
    localView.findViewById(R.id.cleandisc).setOnClickListener(new CleanClickListener(this));
    localView.findViewById(R.id.tuijian).setOnClickListener(new RecommendClickListener(this));
    localView.findViewById(R.id.tclg).setOnClickListener(new LogoutClickListener(this));
    localView.findViewById(R.id.tuichu).setOnClickListener(new ExitClickListener(this));
    return localView;
  }

  @Override
  public void onResume()
  {
    super.onResume();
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
      ImageLoader2.display(this.prefs.getString(AppConstants.KEY_AVATAR, ""), this.headView);
      this.nameView.setText(this.prefs.getString(AppConstants.KEY_USER_NAME, ""));
      this.signatureView.setText(this.prefs.getString(AppConstants.KEY_SIGNATURE, ""));
    }
    else
    {
      ImageLoader2.display("", this.headView);
      this.nameView.setText("点击头像登录");
      this.signatureView.setText("");
    }
  }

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
      Intent localIntent = new Intent(getActivity(), PersonalbgActivity.class);
      Bundle localBundle = new Bundle();
      localBundle.putString("head", this.prefs.getString(AppConstants.KEY_AVATAR, ""));
      localBundle.putString("nicheng", this.prefs.getString(AppConstants.KEY_USER_NAME, ""));
      localBundle.putString("qianming", this.prefs.getString(AppConstants.KEY_SIGNATURE, ""));
      localIntent.putExtras(localBundle);
      startActivity(localIntent);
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
    AbRequestParams localAbRequestParams = new AbRequestParams();
    localAbRequestParams.put("type", AppConstants.APP_TAG);
    AbHttpUtil.getInstance(getActivity()).post("http://api.example/" + AppConstants.VERSION_PATH, localAbRequestParams, new UpdateCheckResponse(this));
  }

  void btn_Clean()
  {
    long size = 0L;
    com.nostra13.universalimageloader.core.ImageLoader localImageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    if (localImageLoader.isInited())
    {
      size = getSize(localImageLoader.getDiskCache().getDirectory());
      localImageLoader.clearMemoryCache();
      localImageLoader.clearDiskCache();
    }
    ToastHelper.showToast(getActivity(), "已清除缓存 " + size / 1024L + "KB");
  }

  private static long getSize(File paramFile)
  {
    if ((paramFile == null) || (!paramFile.exists()))
      return 0L;
    if (paramFile.isFile())
      return paramFile.length();
    long size = 0L;
    File[] arrayOfFile = paramFile.listFiles();
    if (arrayOfFile != null)
      for (File localFile : arrayOfFile)
        size += getSize(localFile);
    return size;
  }

  void btn_tuijian()
  {
    Intent localIntent = new Intent(Intent.ACTION_SEND);
    localIntent.setType("text/plain");
    localIntent.putExtra(Intent.EXTRA_TEXT, "推荐你使用" + getString(R.string.app_name));
    startActivity(Intent.createChooser(localIntent, "推荐给好友"));
  }

  void btn_tuichuLG()
  {
    SharedPreferences.Editor localEditor = this.prefs.edit();
    localEditor.putBoolean(AppConstants.KEY_IS_LOGIN, false);
    localEditor.putBoolean(AppConstants.KEY_IS_AUTO_LOGIN, false);
    localEditor.remove(AppConstants.KEY_USER_ID);
    localEditor.remove(AppConstants.KEY_LOGIN_NAME);
    localEditor.remove(AppConstants.KEY_LOGIN_PWD);
    localEditor.remove(AppConstants.KEY_USER_NAME);
    localEditor.remove(AppConstants.KEY_AVATAR);
    localEditor.remove(AppConstants.KEY_BACKGROUND);
    localEditor.remove(AppConstants.KEY_SIGNATURE);
    localEditor.commit();
    showLoginState();
    getActivity().sendBroadcast(new Intent("solranex.action.login.UPDATE_ACTION"));
  }

  void btn_Tuichu()
  {
    getActivity().finish();
  }
}
