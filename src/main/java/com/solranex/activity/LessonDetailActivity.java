/*
 * Shows one lesson as a set of swipeable tabs with a bottom indicator bar. onCreate reads the
 * lesson id and titles from the intent, then posts the lesson id to the server with a
 * LessonDetailResponseListener bound to this activity. initFragments reads tabCount and the three
 * content strings, so those must hold the lesson's values before it runs. It builds one fragment
 * per tab and sets up the indicators and pager. Taps on an indicator and swipes on the pager both
 * move the highlight by changing each indicator's icon alpha.
 */
package com.solranex.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.solranex.R;
import com.solranex.fragment.FragmentText;
import com.solranex.fragment.PlainFragment;
import com.solranex.g.ScreenUtil;
import com.solranex.views.HualinTabTextView;

import java.util.ArrayList;
import java.util.List;

public class LessonDetailActivity extends FragmentActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener {

	ProgressDialog progressDialog;
	private AbHttpUtil httpClient;
	private AbRequestParams requestParams;

	/**
	 * 信息
	 */
	private String lessonId;
	private String title;
	private String titleCn;
	private String titleAll;

	/**
	 * 课程展示区域
	 */
	private String[] tabTypes;
	/**
	 * Starts at 0 in initData. Only values 1 to 3 map to a layout case and an indicator view.
	 */
	int tabCount;
	ViewPager viewPager;
	/**
	 * Filled by initFragments in tab order, so list index i is page i.
	 */
	List<Fragment> fragments = new ArrayList<Fragment>();

	/**
	 * Holds only the first tabCount indicator views, so its indices match the pager positions used
	 * in onClick and onPageScrolled.
	 */
	private List<HualinTabTextView> indicators = new ArrayList<HualinTabTextView>();
	private FragmentPagerAdapter pagerAdapter;

	/**
	 * 额外信息
	 */
	private String placeholderText1;
	private String placeholderText2;
	private String placeholderText3;
	private String placeholderText4;

	@InjectView(R.id.coursedetail_refresh_ll)
	LinearLayout refresh_ll;

	@InjectView(R.id.center_tv)
	TextView center_tv;

	@InjectView(R.id.back)
	ImageView back;

	@InjectView(R.id.bottom_LL)
	LinearLayout bottom_ll;

	@InjectView(R.id.coursedetail_refresh_btn)
	Button refresh_btn;

	String textContent;
	String wordContent;
	String sentenceContent;

	@OnClick(R.id.back)
	public void btn_back() {
		finish();
	}

	private LinearLayout topLayout;
	private ViewGroup.LayoutParams topLayoutParams;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The translucent theme is set before super.onCreate and setContentView so that it applies
		// to the inflated layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTheme(R.style.BaseTheme_Translucent);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_etankenew);
		// Must run before initData, because initData writes the title into center_tv.
		ButterKnife.inject(this);

		initData();
		requestLessonData();
		// On translucent builds, the top spacer is given the status bar's height so content starts
		// below the bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			topLayout = (LinearLayout) findViewById(R.id.mTopll);
			topLayoutParams = topLayout.getLayoutParams();
			topLayoutParams.height = ScreenUtil.getStatusHeight(this);
			topLayout.setLayoutParams(topLayoutParams);
		}
	}

	private void initData() {
		// getExtras returns null when the intent has no extras, so the caller must always supply
		// lesson_id, title, title_cn and title_all.
		Bundle bundle = getIntent().getExtras();
		lessonId = bundle.getString("lesson_id");
		title = bundle.getString("title");
		titleCn = bundle.getString("title_cn");
		titleAll = bundle.getString("title_all");
		center_tv.setText(titleAll);

		httpClient = AbHttpUtil.getInstance(this);
		requestParams = new AbRequestParams();

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载课程内容...");

		viewPager = (ViewPager) findViewById(R.id.id_viewpager);
		tabCount = 0;
	}

	private void requestLessonData() {
		requestParams.put("lesson_id", lessonId);
		httpClient.post("http://www.course-app.example/lesson/aview", requestParams,
				new LessonDetailResponseListener(this));
	}

	/**
	 * Index 0 becomes "text", 1 "word" and 2 "sentence". For example, tabCount 2 gives {"text",
	 * "word"}, which builds a FragmentText followed by a PlainFragment.
	 */
	final void initFragments() {
		tabTypes = new String[tabCount];
		for (int i = 0; i < tabCount; i++) {
			switch (i) {
			case 0:
				tabTypes[i] = "text";
				break;
			case 1:
				tabTypes[i] = "word";
				break;
			case 2:
				tabTypes[i] = "sentence";
				break;
			default:
				break;
			}
		}

		// Keeping tabCount pages off screen keeps every tab's fragment alive while the user swipes
		// between them.
		viewPager.setOffscreenPageLimit(tabCount);
		for (String tabType : tabTypes) {
			switch (tabType) {
			case "text":
				FragmentText textFragment = new FragmentText();
				Bundle bundle = new Bundle();
				bundle.putString("content", textContent);
				bundle.putString("lesson_id", lessonId);
				bundle.putString("title", title);
				bundle.putString("title_cn", titleCn);
				textFragment.setArguments(bundle);
				fragments.add(textFragment);
				break;
			case "word":
				PlainFragment wordFragment = new PlainFragment();
				Bundle bundle3 = new Bundle();
				bundle3.putString("content", wordContent);
				bundle3.putString("lesson_id", lessonId);
				bundle3.putString("title", title);
				bundle3.putString("title_cn", titleCn);
				wordFragment.setArguments(bundle3);
				fragments.add(wordFragment);
				break;
			case "sentence":
				PlainFragment sentenceFragment = new PlainFragment();
				Bundle bundle2 = new Bundle();
				bundle2.putString("content", sentenceContent);
				bundle2.putString("lesson_id", lessonId);
				bundle2.putString("title", title);
				bundle2.putString("title_cn", titleCn);
				sentenceFragment.setArguments(bundle2);
				fragments.add(sentenceFragment);
				break;
			default:
				break;
			}
		}
		pagerAdapter = new LessonDetailPagerAdapter(this,
				getSupportFragmentManager());

		// Indicators are filled before the adapter is set, so onPageScrolled can index the list as
		// soon as the pager starts reporting.
		initIndicators();
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
	}

	private void initIndicators() {
		HualinTabTextView one = (HualinTabTextView) findViewById(R.id.id_indicator_one);
		HualinTabTextView two = (HualinTabTextView) findViewById(R.id.id_indicator_two);
		HualinTabTextView three = (HualinTabTextView) findViewById(R.id.id_indicator_three);

		// With one tab the whole bar is hidden. With two, only the third indicator is hidden. With
		// three, the layout is left as it is.
		switch (tabCount) {
		case 1:
			bottom_ll.setVisibility(View.GONE);
			break;
		case 2:
			bottom_ll.setVisibility(View.VISIBLE);
			three.setVisibility(View.GONE);
			break;

		default:
			break;
		}

		for (int i = 0; i < tabCount; i++) {
			switch (i) {
			case 0:
				indicators.add(one);
				break;
			case 1:
				indicators.add(two);
				break;
			case 2:
				indicators.add(three);
				break;
			default:
				break;
			}
		}

		one.setOnClickListener(this);
		two.setOnClickListener(this);
		three.setOnClickListener(this);

		// The first tab starts highlighted and the others keep whatever alpha the view begins
		// with.
		one.setIconAlpha(1.0f);
	}

	@Override
	public void onClick(View v) {
		// Every listed indicator is dimmed first, so exactly one ends up lit after a tap.
		resetIndicatorAlpha();
		switch (v.getId()) {
		case R.id.id_indicator_one:
			indicators.get(0).setIconAlpha(1.0f);
			// Passing false switches pages without the smooth-scroll animation.
			viewPager.setCurrentItem(0, false);
			break;
		case R.id.id_indicator_two:
			indicators.get(1).setIconAlpha(1.0f);
			viewPager.setCurrentItem(1, false);
			break;
		case R.id.id_indicator_three:
			indicators.get(2).setIconAlpha(1.0f);
			viewPager.setCurrentItem(2, false);
			break;
		default:
			break;
		}
	}

	private void resetIndicatorAlpha() {
		for (int i = 0; i < indicators.size(); i++) {
			indicators.get(i).setIconAlpha(0.0f);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// The offset is above zero only while the pager is between two pages. For example,
		// position 0 with offset 0.25 gives the left icon alpha 0.75 and the right icon 0.25, so
		// the highlight fades across as the swipe goes.
		if (positionOffset > 0) {
			HualinTabTextView left = indicators.get(position);
			HualinTabTextView right = indicators.get(position + 1);

			left.setIconAlpha(1 - positionOffset);
			right.setIconAlpha(positionOffset);
		}
	}

	@Override
	public void onPageSelected(int position) {
	}
}
