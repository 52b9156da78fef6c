/*
 * Receives the course reply for KindCourese2Activity and turns it into its lesson list. onStart
 * shows the progress dialog and onFinish dismisses it. onFailure and a JSON parse error both hide
 * the list and show the refresh button. A successful parse stores the course-level fields on the
 * activity, fills the shared courseItems list, attaches a header view and a SeniorAdapter, and
 * loads the header picture. KindCourse2ItemClickListener later reads courseItems and subtracts one
 * from list positions for the header added here.
 */
package com.solranex.activity;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.solranex.R;
import com.solranex.adapter.SeniorAdapter;
import com.solranex.image.ImageLoader;
import com.solranex.model2.CourseInfo;
import com.solranex.g.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KindCourse2ResponseListener extends AbStringHttpResponseListener {

	private final KindCourese2Activity activity;
	KindCourse2ResponseListener(KindCourese2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		ToastHelper.showToast(activity, R.string.nointernet);
		activity.btn_refresh.setVisibility(View.VISIBLE);
		activity.mListView.setVisibility(View.GONE);
	}

	@Override
	public void onFinish() {
		if(activity.progressDialog != null){
			activity.progressDialog.dismiss();
		}
	}

	@Override
	public void onStart() {
		activity.progressDialog.show();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		try {
			// Cleared before parsing, so the lessons from a repeated reply replace the earlier
			// ones instead of being appended.
			activity.courseItems.clear();
			activity.btn_refresh.setVisibility(View.GONE);
			activity.mListView.setVisibility(View.VISIBLE);
			JSONObject object = new JSONObject(content);
			// courseTitleCn is passed on as the "title_all" extra.
			activity.courseTitleEn = object.isNull("title") ? "" : object.getString("title");
			activity.courseTitleCn = object.isNull("title_cn") ? "" : object.getString("title_cn");
			activity.headerPicturePath = object.isNull("picture") ? "":object.getString("picture");
			activity.courseLang = object.isNull("lang") ? "" : object.getString("lang");
			String contentText = object.isNull("cont") ? "" : object.getString("cont");
			// "cont" is a string holding a JSON array and is parsed a second time. A null "cont"
			// becomes "", which throws JSONException, so no adapter is set and the refresh button
			// shows again.
			JSONArray array = new JSONArray(contentText);
			for (int i = 0; i < array.length(); i++) {
				JSONObject jsonObject = array.getJSONObject(i);
				// Each lesson's fields go into CourseInfo setters under other names: "id" into
				// imagePath, "title" into id, "title_cn" into title, "lang" into description and
				// "public" into author. The item click listener reads them back the same way.
				activity.courseItem = new CourseInfo();
				activity.courseItem.setImagePath(
						jsonObject.isNull("id")
						? ""
								: jsonObject.getString("id"));
				activity.courseItem.setId(
						jsonObject.isNull("title")
						? ""
								: jsonObject.getString("title"));
				activity.courseItem.setTitle(
						jsonObject.isNull("title_cn")
						? ""
								: jsonObject.getString("title_cn")
						);
				activity.courseItem.setDescription(
						jsonObject.isNull("lang")
						? ""
								: jsonObject.getString("lang"));
				activity.courseItem.setAuthor(
						jsonObject.isNull("public")
						? "" : jsonObject.getString("public")
						);
				activity.courseItem.setDuration(
						jsonObject.isNull("duration")
						? "" : jsonObject.getString("duration")
						);
				activity.courseItems.add(activity.courseItem);
				// Reset after each add so no parse object stays on the activity; the click
				// listener sets courseItem again on each tap.
				activity.courseItem = null;
			}
			// Inflated with attachToRoot false, so the list itself adds it as a header and it
			// takes list position 0.
			activity.headerView = activity.getLayoutInflater().
					inflate(R.layout.view_header_placeholder, activity.mListView, false);
			activity.mListView.addHeaderView(activity.headerView);
			// The adapter is only created after every lesson parsed, so a JSONException partway
			// leaves no new adapter.
			activity.adapter = new SeniorAdapter(activity, activity.courseItems);
			activity.mListView.setAdapter(activity.adapter);
			// 加载头部图片
			ImageLoader.display("http://www.lessons.example" + activity.headerPicturePath, activity.mHeaderPicture);
		} catch (JSONException e) {
			e.printStackTrace();
			// On a parse error no toast is shown; only the refresh button becomes visible.
			activity.btn_refresh.setVisibility(View.VISIBLE);
			activity.mListView.setVisibility(View.GONE);
		}
	}
	

}
