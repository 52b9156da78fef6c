/*
 * Parses the alphabet list reply for KindCoureseActivity into courseItems and binds an ABCAdapter,
 * which also receives the activity's mediaPlayer. onStart shows the progress dialog and onFinish
 * dismisses it. A failure, an empty body, a body of "0" and unparsable JSON each end in a toast.
 * On success a header row is put in front of the letters, so it is the adapter's first row.
 */
package com.solranex.activity;

import android.text.TextUtils;
import android.util.Log;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.adapter.ABCAdapter;
import com.solranex.model2.CourseInfo;
import com.solranex.g.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KindCourseResponseListener extends AbStringHttpResponseListener {

	private final KindCoureseActivity activity;

	KindCourseResponseListener(KindCoureseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		ToastHelper.showToast(activity.context, R.string.nointernet);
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
		Log.e("number", content);
		if (!TextUtils.isEmpty(content)) {

					switch(content){
					case "0":
						ToastHelper.showToast(activity.context, R.string.errorinternet);
						return;
					}
					try {
						JSONObject object = new JSONObject(content);
						activity.courseName = object.isNull("title") ? "" : object.getString("title");
						Log.e("title", activity.courseName);
						// courseTitleCn is always empty, whatever the response holds.
						activity.courseTitleCn = "";
						Log.e("title_cn", activity.courseTitleCn);
						activity.courseDesc = object.isNull("intro") ? "" : object.getString("intro");
						String contentText = object.isNull("cont") ? "" : object.getString("cont");
						// A null "cont" becomes "", which throws JSONException, so no adapter is
						// set and the reply is reported like an empty one.
						JSONArray array = new JSONArray(contentText);
						Log.e("array", array.length()+"");
						for (int i = 0; i < array.length(); i++) {
							JSONObject jsonObject = array.getJSONObject(i);
							CourseInfo courseInfo = new CourseInfo();
							// Letter fields are stored in CourseInfo under other names: "spell"
							// into lang, "small" into number, "pron" into level and "audio" into
							// type.
							courseInfo.setLang(jsonObject.isNull("spell") ? "" : jsonObject.getString("spell"));
							courseInfo.setNumber(jsonObject.isNull("small") ? "" : jsonObject.getString("small"));
							courseInfo.setLevel(jsonObject.isNull("pron") ? "" :jsonObject.getString("pron"));
							courseInfo.setType(jsonObject.isNull("audio") ? "" :jsonObject.getString("audio"));
							// imagePath holds the 1-based row number as text, so i = 2 gives "3".
							// The ints are added before the string concatenation because
							// evaluation runs left to right.
							courseInfo.setImagePath(i+1+"");
							activity.courseItems.add(courseInfo);
						}
						// table header row
						CourseInfo courseInfo = new CourseInfo();
						courseInfo.setLang("大写");
						courseInfo.setNumber("小写");
						courseInfo.setLevel("发音");
						courseInfo.setType("");
						// Inserted at index 0 after the loop, so the letters shift to indices 1..n
						// but keep their 1-based imagePath numbers. The header row has an empty
						// type instead of an audio value.
						activity.courseItems.add(0, courseInfo);
						activity.adapter = new ABCAdapter(activity.context, activity.courseItems, activity.mediaPlayer);
						activity.listView.setAdapter(activity.adapter);
					} catch (JSONException e) {
						e.printStackTrace();
						ToastHelper.showToast(activity.context, R.string.errorinternet);
					}
		} else {
			ToastHelper.showToast(activity.context, R.string.errorinternet);
		}
	}

}
