/*
 * Reads which parts a lesson has from the detail reply and has LessonDetailActivity build its
 * tabs. onStart shows the progress dialog and onFinish dismisses it. A failure shows the refresh
 * view in place of the pager. A success shows the pager, stores the "text", "word" and "sentence"
 * strings, counts the present ones into tabCount, and calls initFragments.
 */
package com.solranex.activity;

import android.text.TextUtils;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.g.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class LessonDetailResponseListener extends AbStringHttpResponseListener {

	private final LessonDetailActivity activity;
	LessonDetailResponseListener(LessonDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		ToastHelper.showToast(activity, R.string.nointernet);
		activity.viewPager.setVisibility(View.GONE);
		activity.refresh_ll.setVisibility(View.VISIBLE);
	}
	@Override
	public void onFinish() {
		if(activity.progressDialog != null){
			activity.progressDialog.dismiss(); //取消等待对话框
		}
	}
	@Override
	public void onStart() {
		activity.progressDialog.show();
	}
	@Override
	public void onSuccess(int statusCode, String content) {
		activity.viewPager.setVisibility(View.VISIBLE);
		activity.refresh_ll.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(content)) {
			try {
				JSONObject object = new JSONObject(content);		
				// A null field becomes "0", so a null part and a part sent as "0" both get no tab.
				// For example, text and word present with sentence null adds 2 to tabCount.
				activity.textContent = object.isNull("text") ? "0" : object.getString("text");
				activity.wordContent = object.isNull("word") ? "0" : object.getString("word");
				activity.sentenceContent = object.isNull("sentence") ? "0" : object.getString("sentence");
				// one tab for each part the lesson has
				if(!activity.textContent.equals("0"))
					activity.tabCount+=1;
				if(!activity.wordContent.equals("0"))
					activity.tabCount+=1;
				if(!activity.sentenceContent.equals("0"))
					activity.tabCount+=1;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Runs even after a JSONException, with whatever fields and tabCount were set before
			// it.
			activity.initFragments();
		} else {
			ToastHelper.showToast(activity, R.string.errorinternet);
		}
	}
}
