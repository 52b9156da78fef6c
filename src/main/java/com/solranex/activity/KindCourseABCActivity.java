/*
 * Course screen with sliding tabs that posts the course number from the launching intent and
 * prepares a loading dialog. onCreate calls setContentView and ButterKnife.inject before
 * readIntentExtras, because readIntentExtras writes the title into the injected title_tv. The HTTP
 * objects and the dialog must exist before requestCourse runs. Back finishes the screen, refresh
 * posts the same request again, and onDestroy dismisses the dialog.
 */
package com.solranex.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.view.sliding.AbSlidingTabView;
import com.solranex.R;
import com.solranex.model2.CourseInfo;

import java.util.ArrayList;

public class KindCourseABCActivity extends FragmentActivity{

	private String type;
	private  String number;
	private String courseTitle;
	private String lang;
	String courseName;
	String courseTitleEn;
	String courseDesc;
	@InjectView(R.id.mAbSlidingTabView)	
	AbSlidingTabView mAbSlidingTabView;
	@InjectView(R.id.tv_weather_city)
	TextView title_tv;
	@InjectView(R.id.btn_refresh)
	TextView refresh_tv;
	@InjectView(R.id.back)
	ImageView img_back;
	private AbHttpUtil httpUtil;
	private AbRequestParams requestParams;
	ProgressDialog progressDialog;
	Context context;
	ArrayList<CourseInfo>courseItems=new ArrayList<CourseInfo>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kindcourseabc);
		ButterKnife.inject(this);
		httpUtil=AbHttpUtil.getInstance(this);
		requestParams=new AbRequestParams();
		// initProgressDialog builds the dialog with this field, so the field must be set before
		// that call.
		context=this;
		readIntentExtras();
		initProgressDialog();
		requestCourse();
		mAbSlidingTabView.setOnPageChangeListener(new KindCourseABCPageChangeListener(this));
	}
	private void readIntentExtras(){
		// An intent without extras throws NullPointerException here.
		Bundle bundle=this.getIntent().getExtras();
		type=bundle.getString("type");
		number=bundle.getString("number");
		courseTitle=bundle.getString("title");
		lang=bundle.getString("lang");
		title_tv.setText(courseTitle);
	}
	private void  initProgressDialog(){
		progressDialog=new ProgressDialog(context);
		progressDialog.setMessage("正在加载课程...");
	}
	private void requestCourse(){
		// Posted as course_no to the same abc endpoint that KindCoureseActivity uses.
		requestParams.put("course_no", number);
		httpUtil.post("http://www.courses.example/course/abc", requestParams, new KindCourseABCResponseListener(this));
	}
	@OnClick(R.id.back)
	public void btn_back(){
		finish();
	}
	@OnClick(R.id.btn_refresh)
	public void btn_refresh(){
		requestCourse();
	}
	@Override
	protected  void onDestroy(){
		super.onDestroy();
		// Dismissed and set to null so that no dialog is left attached to the destroyed window.
		if(progressDialog!=null){
			progressDialog.dismiss();
			progressDialog=null;
		}
	}
}
