/*
 * Handles the alphabet course reply for KindCourseABCActivity and builds its two tabs. onStart
 * shows the progress dialog and onFinish dismisses it. onFailure shows a toast and swaps the
 * sliding tab view for the refresh view. onSuccess reads "title" and "intro" from the JSON body,
 * hands the raw "cont" string to the first fragment and the intro to the second. It reveals the
 * tabs only after all of that has run without a JSONException.
 */
package com.solranex.activity;

import android.app.Fragment;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.fragment.ABCFragment1;
import com.solranex.fragment.ABCFragment2;
import com.solranex.g.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class KindCourseABCResponseListener extends AbStringHttpResponseListener {

	private final KindCourseABCActivity activity;

	KindCourseABCResponseListener(KindCourseABCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		ToastHelper.showToast(activity.context, R.string.nointernet);
		activity.mAbSlidingTabView.setVisibility(View.GONE);
		activity.refresh_tv.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFinish() {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss(); // 取消等待对话框
		}
	}

	@Override
	public void onStart() {
		activity.progressDialog.show();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		// The refresh view is shown until the body is parsed, so an empty, "0" or unreadable reply
		// leaves it to retry.
		activity.mAbSlidingTabView.setVisibility(View.GONE);
		activity.refresh_tv.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(content)) {

					// A body of exactly "0" gets the error toast and returns here, with the
					// refresh view left showing.
					switch(content){
					case "0":
						ToastHelper.showToast(activity.context, R.string.errorinternet);
						return;
					}
					try {
						activity.courseItems.clear();
						JSONObject object = new JSONObject(content);
						activity.courseTitleEn = object.isNull("title") ? "" : object.getString("title");
						// courseName is always set to empty here, whatever the response holds.
						activity.courseName = "";
						activity.courseDesc = object.isNull("intro") ? "" : object.getString("intro");
						// cont is passed on as a raw string; it is not parsed in this method.
						String contentText = object.isNull("cont") ? "" : object.getString("cont");
						
						// With two pages and a limit of 2, neither tab page is destroyed when the
						// other is shown.
						activity.mAbSlidingTabView.getViewPager().setOffscreenPageLimit(2);
						ABCFragment1 wordsFragment = new ABCFragment1(contentText);
						ABCFragment2 introFragment = new ABCFragment2(activity.courseDesc);
						
						List<Fragment> fragments = new ArrayList<Fragment>();
						fragments.add(wordsFragment);
						fragments.add(introFragment);
						List<String> tabTitles = new ArrayList<String>();
						tabTitles.add("字母");
						tabTitles.add("简介");
						activity.mAbSlidingTabView.setTabTextColor(activity.getResources().getColor(R.color.text_type10));
						activity.mAbSlidingTabView.setTabSelectColor(Color.BLACK);
						activity.mAbSlidingTabView.setTabBackgroundResource(R.drawable.tab_bg);
						activity.mAbSlidingTabView.setTabLayoutBackgroundResource(R.drawable.slide_top);
						// tabTitles and fragments pair by index: the first title goes with
						// wordsFragment and the second with introFragment.
						activity.mAbSlidingTabView.addItemViews(tabTitles, fragments);
						activity.mAbSlidingTabView.setTabPadding(20, 8, 20, 8);
						activity.mAbSlidingTabView.setVisibility(View.VISIBLE);
						activity.refresh_tv.setVisibility(View.GONE);

					} catch (JSONException e) {
						// On a parse error the tabs stay hidden and the refresh view stays
						// visible, with no toast.
						e.printStackTrace();
					}
		} else {
			ToastHelper.showToast(activity.context, R.string.errorinternet);
		}
	}

}
