/*
 * Hosts the main screen: a ViewPager of fragment pages with tab indicators whose icon alpha
 * follows the swipe, plus a login avatar in the top bar. onCreate fetches the indicators, then
 * initViews registers a broadcast receiver and caches preferences, the HTTP client and package
 * info. loadVersion posts a version query whose reply goes to CodeNameResponseListener, and
 * setupFragments builds the pages and indicators. The avatar is refreshed on resume and whenever
 * the login update broadcast arrives, and tapping it opens the user info or the login screen
 * depending on the islogin flag.
 */
package com.solranex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.solranex.R;
import com.solranex.fragment.FragmentPage_One;
import com.solranex.fragment.FragmentPage_Three;
import com.solranex.fragment.PlaceholderFragment;
import com.solranex.g.ScreenUtil;
import com.solranex.image.ImageLoader2;
import com.solranex.views.CircleImageView;
import com.solranex.views.HualinTabTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：Solranex2Activity<br>
 * 功能：e学堂(首页)<br>
 *
 */
public class Solranex2Activity extends FragmentActivity implements
		View.OnClickListener, OnPageChangeListener
{
	private ViewPager viewPager;
	private FragmentPagerAdapter pagerAdapter;
	List<Fragment> fragments = new ArrayList<Fragment>();
	public static Solranex2Activity instance = null;
	private static final int REQUEST_CODE = 3025;
	private LinearLayout topLayout;
	private ViewGroup.LayoutParams layoutParams;
	private Context context;

	HualinTabTextView indicatorOne;
	HualinTabTextView indicatorThree;
	HualinTabTextView indicatorTwo;
	
	private AbHttpUtil httpUtil;
	private AbRequestParams requestParams;
	public static PackageManager packageManager = null;
	public static PackageInfo packageInfo = null;
	/**
	 * setupFragments builds pages only for names listed here, in this order. The pager therefore
	 * holds two fragments, matched by indicator indexes 0 and 1.
	 */
	private String[] tabNames = {"First!", "Third!"};
	SharedPreferences prefs;
	CircleImageView loginIcon;
	private MyBR receiver;
	/**
	 * Action the receiver is registered for; MyBR also compares each incoming intent against this
	 * value.
	 */
	String loginUpdateAction = "solranex.action.login.UPDATE_ACTION";
	String serverVersionCode;
	String serverVersionName;
	private TelephonyManager telephonyManager;
	private String firstTitle;
	private String secondTitle;
	private String thirdTitle;
	private String courseId;
	/**
	 * Runs parallel to the pager pages: index 0 is indicatorOne and index 1 is indicatorThree,
	 * added in that order by setupIndicators.
	 */
	private List<HualinTabTextView> indicators = new ArrayList<HualinTabTextView>();
	Handler handler = new MainMessageHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) 
		{
			setTheme(R.style.BaseTheme_Translucent);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_solranex2);
		indicatorOne = (HualinTabTextView) findViewById(R.id.id_indicator_one);
		indicatorTwo = (HualinTabTextView) findViewById(R.id.id_indicator_two);
		indicatorThree = (HualinTabTextView) findViewById(R.id.id_indicator_three);
		initViews();
		loadVersion();
		setupFragments();
		// The translucent theme lets the layout extend under the status bar, so the top spacer is
		// sized to the status bar height.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
		{
			topLayout = (LinearLayout) findViewById(R.id.mTopll);
			layoutParams = topLayout.getLayoutParams();
			layoutParams.height = ScreenUtil.getStatusBarHeight(this);
			topLayout.setLayoutParams(layoutParams);
		}
	}

	private void initViews()
	{
		context = this;
		prefs = getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE);
		viewPager = (ViewPager) findViewById(R.id.id_viewpager);
		viewPager.setOffscreenPageLimit(2);
		loginIcon = (CircleImageView) findViewById(R.id.login_icon);
		loginIcon.setOnClickListener(this);
		receiver = new MyBR(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(loginUpdateAction);
		// Registered here and unregistered in onDestroy, which also nulls the field so it is not
		// unregistered twice.
		registerReceiver(receiver, intentFilter);
		httpUtil = AbHttpUtil.getInstance(this);
		requestParams = new AbRequestParams();
		packageManager = this.getPackageManager();
		try
		{
			packageInfo = packageManager
					.getPackageInfo(this.getPackageName(), 0);
		}
		catch (NameNotFoundException e)
		{
			e.printStackTrace();
		}
	}
	
	private void loadVersion()
	{
		// Sets a 5000 ms timeout on the client obtained in initViews before the version request is
		// posted.
		httpUtil.setTimeout(5000);
		AbRequestParams params = new AbRequestParams();
		params.put("type", "ETK");
		httpUtil.post("http://api.example/apps/version", params,
				new CodeNameResponseListener(this));
	}

	private void setupFragments()
	{
		for (String tabName : tabNames)
		{
			switch (tabName)
			{
				case "First!":
					FragmentPage_One fragmentOne = new FragmentPage_One();
					Bundle bundle1 = new Bundle();
					// Each page receives its title and course id in its argument bundle, under the
					// keys title and courseid.
					bundle1.putString("title", firstTitle);
					bundle1.putString("courseid", courseId);
					fragmentOne.setArguments(bundle1);
					fragments.add(fragmentOne);
					break;
				case "Second!":
					PlaceholderFragment fragmentTwo = new PlaceholderFragment();
					Bundle bundle2 = new Bundle();
					bundle2.putString("title", secondTitle);
					bundle2.putString("courseid", courseId);
					fragmentTwo.setArguments(bundle2);
					fragments.add(fragmentTwo);
					break;
				case "Third!":
					FragmentPage_Three threeFragment = new FragmentPage_Three();
					Bundle bundle3 = new Bundle();
					bundle3.putString("title", thirdTitle);
					bundle3.putString("courseid", courseId);
					threeFragment.setArguments(bundle3);
					fragments.add(threeFragment);
					break;
			}
		}
		// The adapter receives this activity and the support fragment manager. Indicators are set
		// up before the adapter is attached.
		pagerAdapter = new TabPagerAdapter(this,
				getSupportFragmentManager());
		setupIndicators();
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
	}

	private void setupIndicators()
	{
		indicators.add(indicatorOne);
		indicators.add(indicatorThree);
		// The middle indicator is hidden because no second page is built. The first indicator
		// starts fully lit to match page 0.
		indicatorTwo.setVisibility(View.GONE);
		indicatorOne.setOnClickListener(this);
		indicatorTwo.setOnClickListener(this);
		indicatorThree.setOnClickListener(this);
		indicatorOne.setIconAlpha(1.0f);
	}
	
	private void resetIndicatorAlpha()
	{
		for (int i = 0; i < indicators.size(); i++)
		{
			indicators.get(i).setIconAlpha(0.0f);
		}
	}

	@Override
	public void onClick(View v)
	{
		// Every click first dims all indicators, then a tab click lights only the tapped one.
		resetIndicatorAlpha();
		switch (v.getId())
		{
			case R.id.login_icon:
				if (prefs.getBoolean("islogin", false))
				{
					startActivity(new Intent(context,
                            UserInfoActivity.class));
				}
				else
				{
					startActivity(new Intent(context,
                            LoginActivity.class));
				}
				break;
			case R.id.id_indicator_one:
				indicators.get(0).setIconAlpha(1.0f);
				// false switches pages without a smooth scroll.
				viewPager.setCurrentItem(0, false);
				break;
			case R.id.id_indicator_three:
				indicators.get(1).setIconAlpha(1.0f);
				viewPager.setCurrentItem(1, false);
				break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels)
	{
		// While dragging from page position toward position + 1, the left icon fades as the right
		// one brightens, e.g. offset 0.3 on page 0 gives alphas 0.7 and 0.3. At rest the offset is
		// 0 and nothing changes, which also keeps position + 1 inside the two-item list.
		if (positionOffset > 0)
		{
			HualinTabTextView left = indicators.get(position);
			HualinTabTextView right = indicators.get(position + 1);
			left.setIconAlpha(1 - positionOffset);
			right.setIconAlpha(positionOffset);
		}
	}

	@Override
	public void onPageSelected(int position)
	{
		
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (receiver != null)
		{
			unregisterReceiver(receiver);
			receiver = null;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Login state may change while another screen is on top, so the avatar is reloaded here;
		// an empty URL is passed when logged out.
		if (prefs.getBoolean("islogin", false))
		{
			ImageLoader2.display(prefs.getString("avatar", ""), loginIcon);
		}
		else
		{
			ImageLoader2.display("", loginIcon);
		}
		// Restores the lit indicator for the current page, since clicks or an unfinished swipe may
		// have left the alphas in between.
		switch (viewPager.getCurrentItem())
		{
			case 0:
				indicatorOne.setIconAlpha(1.0f);
				indicatorThree.setIconAlpha(0);
				break;
			case 1:
				indicatorOne.setIconAlpha(0);
				indicatorThree.setIconAlpha(1);
				break;
		}
	}

	@Override  
    public boolean onKeyDown(int keyCode, KeyEvent event)  
    {  
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK  
                && event.getAction() == KeyEvent.ACTION_DOWN)  
        {  
        	// The first back press only shows a hint toast; finish runs once ScreenUtil reports a
        	// second press.
        	if (!ScreenUtil.isDoubleBackPressed())
        	{
        		Toast.makeText(context, "再按一次退出", Toast.LENGTH_SHORT).show();
        	}
        	else 
        	{
        		finish();
			}
        }  
        return false;  
    }

	/**
	 * Static receiver holding the activity passed to it and reading its prefs and avatar view. On
	 * the login update action, a logged-in state loads the stored avatar URL; otherwise an empty
	 * URL is shown.
	 */
	public static class MyBR extends BroadcastReceiver 
	{
		final Solranex2Activity activity;

		public MyBR(Solranex2Activity solranex2Activity) 
		{
			this.activity = solranex2Activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) 
		{
			if (intent.getAction().equals(this.activity.loginUpdateAction)) 
			{
				if (this.activity.prefs.getBoolean("islogin", false)) {
					ImageLoader2.display(this.activity.prefs.getString("avatar", ""), this.activity.loginIcon);
					return;
				}

				ImageLoader2.display("", this.activity.loginIcon);
			}
		}
	}
}
