/*
 * Shows the feedback form and posts its text to a feedback endpoint. onCreate builds the progress
 * dialog, HTTP client, parameter set and preferences, then gives the submit and home buttons
 * listeners that receive this activity. submitFeedback sends the content field with a user id, the
 * OS release, the device model and a source marker, and passes the reply to
 * FeedbackResponseListener.
 */
package com.solranex.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.solranex.R;

/**
 * 类名：FeedBackActivity<br>
 * 功能：意见反馈页面<br>
 * 
 */
public class FeedBackActivity extends Activity 
{
	Button submitButton;
	EditText contentEdit;
	private ImageView homeButton;
	
	private AbHttpUtil httpUtil;
	private AbRequestParams requestParams;
	private SharedPreferences prefs;
	ProgressDialog progressDialog;
	/**
	 * submitFeedback sends this field, not the edit box text, so it must hold the text before that
	 * call.
	 */
	String content = null;
	Handler handler = new FeedbackMessageHandler(this); 
	
	/**
	 * 功能：提交意见反馈
	 */
	final void submitFeedback()
	{
		// A logged-in user sends the stored user id; anyone else sends user_id 0. Both branches
		// send the same device fields.
		if (prefs.getBoolean("islogin", false))
		{
			requestParams.put("user_id", prefs.getString("userid", ""));
			requestParams.put("phone_code", Build.VERSION.RELEASE+"");
			requestParams.put("phone_type", Build.MODEL+"");
		}
		else
		{
			requestParams.put("user_id", "0");
			requestParams.put("phone_code", Build.VERSION.RELEASE+"");
			requestParams.put("phone_type", Build.MODEL+"");
		}
		requestParams.put("content", content);
		requestParams.put("source", "A");
		httpUtil.post("http://api.example/feedback/new", requestParams, 
				new FeedbackResponseListener(this));
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) 
		{
			setTitle("");
		}
		else 
		{
			this.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉Activity上面的标题栏
		}
		setContentView(R.layout.feedback);
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("正在提交反馈...");
		httpUtil = AbHttpUtil.getInstance(this);
		requestParams = new AbRequestParams();
		prefs = getSharedPreferences("hualin_solranex", Context.MODE_PRIVATE);
		submitButton = (Button) findViewById(R.id.feedback_submit);
		homeButton = (ImageView) findViewById(R.id.main_homePageBtn);
		contentEdit = (EditText) findViewById(R.id.feedback_content);
		if(content != null)
		{
			contentEdit.setText(content);
		}
		submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));
		homeButton.setOnClickListener(new CloseClickListener(this));
	}
}
