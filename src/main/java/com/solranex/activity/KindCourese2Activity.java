/*
 * Shows one course's lessons in a list under a collapsing header, using the course number, title
 * and language from the launching intent. onCreate loads the layout and injects views before
 * applyLangLogo picks a language badge and stores the extras. initViews then builds the action bar
 * title and the HTTP objects, requestCourse posts the course number, and the scroll and item-click
 * listeners are attached. getScrollY, clamp, updateHeaderLogo and setTitleAlpha supply the scroll
 * and header-animation math, and the listener classes are each handed this activity.
 */
package com.solranex.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.solranex.R;
import com.solranex.adapter.SeniorAdapter;
import com.solranex.model2.CourseInfo;
import com.solranex.g.ToastHelper;
import com.solranex.views.CircleImageView;
import com.solranex.views.noboring.AlphaForegroundColorSpan;

import java.util.ArrayList;

public class KindCourese2Activity extends Activity {
	private String type;
	private String number;
	private String courseTitle;
	private String lang;
	private String courseLabel;
	private int headerHeight;
	/**
	 * Negative distance the header can move up before only the action bar remains: -headerHeight +
	 * actionBarHeight. A 300 px header and a 56 px bar give -244.
	 */
	int headerOffset;
	AccelerateDecelerateInterpolator interpolator;
	/**
	 * Reused by updateRect, so updateHeaderLogo allocates no rectangles per call.
	 */
	private RectF fromRect = new RectF();
	private RectF toRect = new RectF();
	private TypedValue typedValue = new TypedValue();
	@InjectView(R.id.header_logo)
	CircleImageView mHeaderLogo;
	@InjectView(R.id.listview)
	ListView mListView;
	@InjectView(R.id.header_picture)
	ImageView mHeaderPicture;
	@InjectView(R.id.header)
	View mHeader;
	@InjectView(R.id.btn_refresh)
	TextView btn_refresh;
	ProgressDialog progressDialog;
	View headerView;
	ArrayList<CourseInfo> courseItems = new ArrayList<>();
	CourseInfo courseItem;
	SeniorAdapter adapter;
	SharedPreferences prefs;
	private int actionBarHeight;
	private int whiteColor;
	private AlphaForegroundColorSpan alphaSpan;
	private SpannableString titleText;
	private AbHttpUtil httpUtil;
	private AbRequestParams requestParams;
	String courseTitleCn;
	String courseTitleEn;
	String courseLang;
	String headerPicturePath;

	public static float clamp(float value, float min, float max) {
		// Limits value to [min, max]: clamp(1.4f, 0f, 1f) gives 1f and clamp(-0.2f, 0f, 1f) gives
		// 0f.
		return Math.max(min, Math.min(value, max));
	}

	private RectF updateRect(RectF rectF, View view) {
		rectF.set(view.getLeft(), view.getTop(), view.getRight(),
				view.getBottom());
		return rectF;
	}

	final void setTitleAlpha(float f) {
		// The span is reapplied after its alpha changes so that the title text takes the new
		// color, and it is then set on the action bar again. alphaSpan and titleText come from
		// initViews, so this needs initViews to have run.
		alphaSpan.setAlpha(f);
		titleText.setSpan(alphaSpan, 0, titleText.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getActionBar().setTitle(titleText);
	}

	// Moves and scales the view part of the way (f) toward the target view's bounds.
	void updateHeaderLogo(View view, View target, float f) {
		// Scale moves linearly from 1 toward the size ratio as f goes from 0 to 1. A width of 100
		// going to 40 at f = 0.5 gives (0.4 - 1) * 0.5 + 1 = 0.7.
		updateRect(fromRect, view);
		updateRect(toRect, target);
		float fromWidth = fromRect.width();
		float fromHeight = fromRect.height();
		float toWidth = toRect.width();
		float toHeight = toRect.height();
		float scaleX = ((toWidth / fromWidth) - 1.0f) * f + 1.0f;
		float scaleY = ((toHeight / fromHeight) - 1.0f) * f + 1.0f;
		float toLeft = toRect.left;
		float toRight = toRect.right;
		float fromLeft = fromRect.left;
		float fromRight = fromRect.right;
		float toTop = toRect.top;
		float toBottom = toRect.bottom;
		float fromTop = fromRect.top;
		float fromBottom = fromRect.bottom;
		// computed but not applied; only the vertical offset is used
		float translationX = (((toLeft + toRight) - fromLeft) - fromRight) * f * 0.5f;
		// Half the gap between the vertical centres, scaled by f, minus the header's own
		// translation, so the movement is measured relative to the moving header. Top+bottom sums
		// of 400 (from) and 100 (to) at f = 1 give -150 before the header offset is subtracted.
		float translationY = ((((toTop + toBottom) - fromTop) - fromBottom) * f * 0.5f)
				- mHeader.getTranslationY();
		view.setTranslationY(translationY);
		view.setScaleX(scaleX);
		view.setScaleY(scaleY);
	}

	private void bindItemClick() {
		mListView.setOnItemClickListener(new KindCourse2ItemClickListener(this));
	}

	private void requestCourse() {
		// requestParams and httpUtil are created in initViews, and number comes from
		// applyLangLogo, so both must have run first.
		requestParams.put("course_no", number);
		httpUtil.post("http://www.courses.example/course/alesson", requestParams,
				new KindCourse2ResponseListener(this));
	}

	private void applyLangLogo() {
		Bundle bundle = getIntent().getExtras();
		// Assumes the intent carries extras and a non-null lang; otherwise these calls throw
		// NullPointerException.
		type = bundle.getString("type");
		number = bundle.getString("number");
		courseTitle = bundle.getString("title");
		lang = bundle.getString("lang");
		if (lang.equals("fr")) {
			mHeaderLogo.setBackgroundResource(R.drawable.fr);
		} else if (lang.equals("es")) {
			mHeaderLogo.setBackgroundResource(R.drawable.es);
		} else if (lang.equals("de")) {
			mHeaderLogo.setBackgroundResource(R.drawable.de);
		} else if (lang.equals("it")) {
			mHeaderLogo.setBackgroundResource(R.drawable.it);
		} else if (lang.equals("ru")) {
			mHeaderLogo.setBackgroundResource(R.drawable.ru);
		} else {
			// Any language other than the five listed gets a transparent badge.
			mHeaderLogo.setBackgroundResource(R.drawable.transparent);
		}
	}

	private void initViews() {
		mHeader = findViewById(R.id.header);
		whiteColor = getResources().getColor(R.color.white);
		// Built from courseTitle, so applyLangLogo has to run before initViews.
		titleText = new SpannableString(courseTitle);
		alphaSpan = new AlphaForegroundColorSpan(whiteColor);
		setupActionBar();
		
		httpUtil = AbHttpUtil.getInstance(this);
		requestParams = new AbRequestParams();
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载课程内容");
	}

	private void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setIcon(R.drawable.ic_launcher);
		actionBar.setTitle(courseTitle);
	}

	final ImageView findHomeIcon() {
		return (ImageView) findViewById(android.R.id.home);
	}

	private void bindScrollListener() {
		mListView.setOnScrollListener(new KindCourse2ScrollListener(this));
	}

	public int getActionBarHeight() {
		int height;
		// The value is cached in the field, with 0 meaning not yet resolved. onCreate calls this
		// before setContentView because it needs only the theme.
		if (this.actionBarHeight != 0) {
			height = this.actionBarHeight;
		} else {
			getTheme().resolveAttribute(android.R.attr.actionBarSize,
					typedValue, true);
			this.actionBarHeight = TypedValue.complexToDimensionPixelSize(
					typedValue.data, getResources().getDisplayMetrics());
			height = this.actionBarHeight;
		}
		return height;
	}

	public int getScrollY() {
		// Estimates the scroll offset by treating every row above the first visible one as being
		// as tall as that child, and adding the header height once the header is off screen. First
		// visible position 3, child height 100, top -20 and a 250 px header give 20 + 300 + 250 =
		// 570.
		View child = mListView.getChildAt(0);
		if (child == null) {
			return 0;
		}
		int firstVisiblePosition = mListView.getFirstVisiblePosition();
		int top = child.getTop();

		int headerHeight = 0;
		if (firstVisiblePosition >= 1) {
			headerHeight = headerView.getHeight();
		}
		return -top + firstVisiblePosition * child.getHeight() + headerHeight;
	}

	@OnClick(R.id.btn_refresh)
	public void btn_refresh() {
		requestCourse();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		interpolator = new AccelerateDecelerateInterpolator();
		headerHeight = getResources().getDimensionPixelSize(
				R.dimen.header_height);
		headerOffset = -headerHeight + getActionBarHeight();
		setContentView(R.layout.activity_kindcourse2);
		// Must follow setContentView, because the injected views come from that layout.
		ButterKnife.inject(this);
		
		prefs = getSharedPreferences("hualin_solranex",
				Context.MODE_PRIVATE);
		applyLangLogo();
		initViews();
		requestCourse();
		bindScrollListener();
		bindItemClick();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared ToastHelper toast when this screen is destroyed.
		ToastHelper.cancelToast();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		// The home/up icon closes the screen; every other item goes to the default handling.
		case android.R.id.home:
			finish();
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

}
