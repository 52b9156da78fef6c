/*
 * Builds a tabbed main screen with a FragmentTabHost. Each tab's fragment class, icon and label
 * come from three parallel arrays at the same index. onCreate applies the translucent theme on
 * KitKat and later before super.onCreate and builds the tabs. It then sizes the top spacer to the
 * status bar height so the content clears it.
 */
package com.solranex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.ab.view.ioc.AbIocView;
import com.solranex.R;
import com.solranex.fragment.FragmentPage_One;
import com.solranex.fragment.FragmentPage_Three;
import com.solranex.fragment.PlaceholderFragment;
import com.solranex.g.ScreenUtil;
import com.solranex.views.CircleImageView;

/**
 * 类名：SolranexActivity<br>
 * 功能：e课堂(整个首页)<br>
 *
 */
public class SolranexActivity extends  FragmentActivity
{
	/** FragmentTabHost */
	@AbIocView(id = android.R.id.tabhost)
	private FragmentTabHost tabHost;

	@AbIocView(click = "btn_Login", id = R.id.login_icon)
	private CircleImageView loginIcon;
	@AbIocView(id=R.id.title)
	private TextView titleView;	
	private LayoutInflater inflater;

	private SharedPreferences prefs;
	private LinearLayout topLayout;
	private ViewGroup.LayoutParams layoutParams;

	/**
	 * 创建几个tab视图界面
	 */
	private Class<?> tabFragments[] =
	{
	 FragmentPage_One.class, PlaceholderFragment.class,FragmentPage_Three.class};
			
	/** 定义一个图标数组，用来显示tab上的图片 */
	private int tabIcons[] =
	{
			R.drawable.solranex_selector,R.drawable.talk_selector,
			R.drawable.me_selector		};
	/** 选项卡文字内容 */
	private String tabTitles[] =
	{
			"e课堂","外语吧","我"};
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) 
		{
			setTheme(R.style.BaseTheme_Translucent);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_solranex);
		initTabs();
		
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
		{
			topLayout = (LinearLayout) findViewById(R.id.mTopll);
			layoutParams = topLayout.getLayoutParams();
			layoutParams.height = ScreenUtil.getStatusBarHeight(this);
			topLayout.setLayoutParams(layoutParams);
		}
	}

	/**
	 * @Description: 为FragmentTabHost添加选项卡
	 * @return void
	 */
	private void initTabs()
	{

		prefs = getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE);
		this.context = this;
		inflater = LayoutInflater.from(this);
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before any addTab. R.id.realtabcontent is the container the selected
		// tab's fragment is placed into.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		// The count comes from tabFragments alone, while tabIcons and tabTitles are read with the
		// same index. Those arrays therefore need at least as many entries, and entry i must
		// describe the same tab in all three.
		int count = tabFragments.length;
		// Each tab is tagged with its title and shows the view createTabView builds for index i.
		for(int i = 0; i < count; i++)
		{
			// 为每一个Tab按钮设置图标、文字和内容
			final TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
			// 将Tab按钮添加进Tab选项卡中
			tabHost.addTab(tabSpec, tabFragments[i], null);
			// The divider setting applies to the whole tab widget, so repeating it each pass
			// changes nothing after the first. The white background goes on the i-th tab view just
			// added.
			tabHost.getTabWidget().setDividerDrawable(R.color.white);
			tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.color.white);
		}
	}

	/**
	 * 给每个Tab按钮设置图标、文字和内容
	 **/
	@SuppressLint("InflateParams")
	private View createTabView(int i)
	{
		// Each call inflates a new item view, so no two tabs share an indicator view.
		View view = inflater.inflate(R.layout.tab_item_view, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
		imageView.setImageResource(tabIcons[i]);
		TextView textView = (TextView) view.findViewById(R.id.textview);
		textView.setText(tabTitles[i]);
		return view;
	}
}
