/*
 * Course screen with a parallax image header over an observable list. A blank header row sized
 * from the screen width reserves space, and onScrollChanged moves, scales and fades the image,
 * overlay, title, toolbar, list background and a round button as the list scrolls. onCreate reads
 * type and number from the intent and builds the views and networking objects in initViews. It
 * then posts a request only when type is "abc". The media player created in initViews is released
 * in onDestroy.
 */
package com.solranex.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbAppUtil;
import com.solranex.R;
import com.solranex.adapter.ABCAdapter;
import com.solranex.model2.CourseInfo;
import com.solranex.observscrollview.ObservableListView;
import com.solranex.observscrollview.ScrollState;
import com.solranex.observscrollview.ScrollUtils;
import com.solranex.observscrollview.ScrollViewCallbacks;
import com.solranex.views.CircleImageView;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public class KindCoureseActivity extends ActionBarActivity implements ScrollViewCallbacks{
	private static final boolean SHOW_TITLE_BAR = false;
	/**
	 * Caps the extra title scale, so the title is drawn up to 1.3x when the header is fully
	 * expanded.
	 */
	private static final float PARALLAX_FACTOR = 0.3f;
	private static final int PAGE_SIZE = 100;
	ObservableListView listView;
	private View imageView;
	private View overlayView;
	private TextView titleView;
	private CircleImageView fabButton;
	private int actionBarHeight;
	private int headerHeight;
	private boolean fabVisible;
	private int marginStandard;
	private int accentColor;
	private View toolbarView;
	private int screenWidth;
	private int halfHeaderHeight;
	
	private String type;
	private  String number;
	private 	AbHttpUtil httpUtil;
	private AbRequestParams requestParams;
	private List<CourseInfo> courseList=new ArrayList<CourseInfo>();
	ABCAdapter adapter;
	ProgressDialog progressDialog;
	String courseName;
	String courseTitleCn;
	String courseDesc;
	 MediaPlayer mediaPlayer;
	 private ProgressDialog loadingDialog;
	View listBackground;
	Context context;
	private int MAX_CACHE_SIZE=1024 * 1024 * 200;

	ArrayList<CourseInfo>courseItems=new ArrayList<CourseInfo>();
	/**
	 * Produces the labels "Item 1" through "Item size"; a size of 0 or less gives an empty list.
	 */
	public static ArrayList<String> createItems(int size) {
		ArrayList<String> ret = new ArrayList<String>();
		for (int i = 1; i <= size; i++) {
			ret.add("Item " + i);
		}
		return ret;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout so that type is set for the switch below; an intent without
		// extras throws NullPointerException here.
		readIntentExtras();
		setContentView(R.layout.activity_kindcourse);
		initViews();
		// A String switch throws NullPointerException when type is null; any value other than
		// "abc" sends no request.
		switch(type){
		case "abc":
			requestAbcCourses();
			break;
		}
	
		listView.setOnItemClickListener(new KindCourseItemClickListener(this));
	}
	private void readIntentExtras(){
		Bundle bundle=this.getIntent().getExtras();
		type=bundle.getString("type");
		number=bundle.getString("number");
	}

	private void requestAbcCourses(){
			requestParams.put("course_no", number);
			httpUtil.post("http://www.courses.example/course/abc", requestParams, new KindCourseResponseListener(this));
		}
	private void initViews(){
		context=this;
		httpUtil=AbHttpUtil.getInstance(this);
		loadingDialog=new ProgressDialog(this);
		requestParams=new AbRequestParams();
		screenWidth=AbAppUtil.getDisplayMetrics(this).widthPixels;
		// Two thirds of the screen width, with the division done first: 1080 px gives 1080/9 =
		// 120, times 6 = 720, so halfHeaderHeight is 360.
		headerHeight=screenWidth/9*6;
		halfHeaderHeight = headerHeight / 2;
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbarhaha);
		setSupportActionBar(toolbar);
		actionBarHeight = this.getActionBarHeight();
		accentColor=getResources().getColor(R.color.solranex_color);
		Log.e("aa", accentColor+"");
		toolbarView=findViewById(R.id.toolbarhaha);
		// Starts transparent so the header image shows through until scrolling moves the toolbar.
		toolbarView.setBackgroundColor(Color.TRANSPARENT);
		
		
		imageView = findViewById(R.id.image);
		overlayView = findViewById(R.id.overlay);
		listView = (ObservableListView)findViewById(R.id.list);
		listView.setScrollViewCallbacks(this);
		// A blank row as tall as the header, so the first real list item starts where the header
		// ends.
		View paddingView = new View(this);
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				headerHeight );
		paddingView.setLayoutParams(lp);

		paddingView.setClickable(true);
		listView.addHeaderView(paddingView);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("西班牙语入门");
		setTitle(null);
		fabButton = (CircleImageView) findViewById(R.id.fab);
		fabButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_launcher));
		marginStandard = getResources().getDimensionPixelSize(R.dimen.margin_standard);
		// The button starts at scale 0 with fabVisible false, which matches the hidden state that
		// showFab checks.
		ViewHelper.setScaleX(fabButton, 0);
		ViewHelper.setScaleY(fabButton, 0);

		listBackground = findViewById(R.id.list_background);
		
		final View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
		// Posted so that it runs after layout, when contentView has a measured size.
		contentView.post(new KindCourseListBackgroundHeightRunnable(this, contentView));
		progressDialog=new ProgressDialog(context);
		progressDialog.setMessage("正在加载课程...");
		mediaPlayer=new MediaPlayer();
	}
	private void showFab() {
		// The guard stops repeated scroll events from restarting the 200 ms animation. Any running
		// animation is cancelled before the opposite one starts.
		if (!fabVisible) {
			ViewPropertyAnimator.animate(fabButton).cancel();
			ViewPropertyAnimator.animate(fabButton).scaleX(1).scaleY(1).setDuration(200).start();
			fabVisible = true;
		}
	}

	private void hideFab() {
		if (fabVisible) {
			ViewPropertyAnimator.animate(fabButton).cancel();
			ViewPropertyAnimator.animate(fabButton).scaleX(0).scaleY(0).setDuration(200).start();
			fabVisible = false;
		}
	}

	@Override
	public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
		// The distance the header shrinks before only the action bar is left: a 720 px header and
		// a 112 px bar give 608.
		float flexibleRange = headerHeight - actionBarHeight;
		int minOverlayTranslationY = actionBarHeight - overlayView.getHeight();
		// The overlay follows the scroll one for one until it reaches minOverlayTranslationY,
		// leaving an action-bar-high strip. The image moves at half the scroll speed to give the
		// parallax effect.
		ViewHelper.setTranslationY(overlayView, ScrollUtils.getFloat(-scrollY, minOverlayTranslationY, 0));
		ViewHelper.setTranslationY(imageView, ScrollUtils.getFloat(-scrollY / 2, minOverlayTranslationY, 0));

		ViewHelper.setTranslationY(listBackground, Math.max(0, -scrollY + headerHeight));

		// Alpha is 0 at the top and 1 after flexibleRange: scrollY 304 with a range of 608 gives
		// 0.5.
		ViewHelper.setAlpha(overlayView, ScrollUtils.getFloat(scrollY / flexibleRange, 0, 1));

		// At scrollY 0 the ratio is 1, which is clamped to 0.3, giving a scale of 1.3. At scrollY
		// 456 with a range of 608 the ratio is 0.25, giving 1.25. The scale reaches 1 at scrollY
		// 608.
		float scale = 1 + ScrollUtils.getFloat((flexibleRange - scrollY) / flexibleRange, 0, PARALLAX_FACTOR);
		ViewHelper.setPivotX(titleView, 0);
		ViewHelper.setPivotY(titleView, 0);
		ViewHelper.setScaleX(titleView, scale);
		ViewHelper.setScaleY(titleView, scale);
		// With the pivot at the top-left, this keeps the scaled title's bottom edge on the
		// header's bottom edge before the scroll is subtracted.
		int titleTranslationY = (int)(headerHeight - titleView.getHeight() * scale) - scrollY;
		ViewHelper.setTranslationY(titleView, titleTranslationY);

		// The button tracks the header's bottom edge minus 8 px. Its position is held between half
		// its height below the action bar and its resting spot above the header bottom.
		float fabTranslationY = ScrollUtils.getFloat(
				-scrollY + headerHeight - fabButton.getHeight() - 8,
				actionBarHeight - fabButton.getHeight() / 2,
				headerHeight - fabButton.getHeight() - 8);
			ViewHelper.setTranslationX(fabButton, overlayView.getWidth() - marginStandard - fabButton.getWidth());
			ViewHelper.setTranslationY(fabButton, fabTranslationY);

		// The button hides once it rises above half the header height, which is 360 px for a 720
		// px header.
		if (ViewHelper.getTranslationY(fabButton) < halfHeaderHeight) {
			hideFab();
		} else {
			showFab();
		}
		// The toolbar stays in place while scrollY is below headerHeight, then moves up by the
		// full scroll.
		if(scrollY<headerHeight){
			ViewHelper.setTranslationY(toolbarView, 0);
		}else{
			ViewHelper.setTranslationY(toolbarView, -scrollY);
		}
	}

	@Override
	public void onDownMotionEvent() {

	}

	@Override
	public void onUpOrCancelMotionEvent(ScrollState scrollState) {

	}
	public int getActionBarHeight() {
		int actionbarHeight = 0;
		TypedValue tv = new TypedValue();
		int[] attrs = { R.attr.actionBarSize };
		
		
		TypedArray styledAttributes = obtainStyledAttributes(tv.data, attrs);
		// Returns -1 when the styled attributes lack actionBarSize; the TypedArray is recycled
		// once it has been read.
		actionbarHeight = styledAttributes.getDimensionPixelSize(0, -1);
		styledAttributes.recycle();
		return actionbarHeight;
	}


	@Override
	protected  void onDestroy(){
		super.onDestroy();
		// Releases the player created in initViews so that its native resources are freed with the
		// screen.
		if(mediaPlayer!=null){
			mediaPlayer.pause();
			mediaPlayer.stop();
			mediaPlayer.release();
		}
	}
}
