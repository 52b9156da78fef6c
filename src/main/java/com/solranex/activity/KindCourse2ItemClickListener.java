/*
 * Handles taps on the lesson list of KindCourese2Activity by opening LessonDetailActivity for the
 * tapped lesson. Row 0 does nothing, row 1 opens for everyone, and later rows open only when the
 * shared preference "islogin" is true; otherwise a toast is shown.
 */
package com.solranex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solranex.g.ToastHelper;

class KindCourse2ItemClickListener implements AdapterView.OnItemClickListener{

	private final KindCourese2Activity activity;

	KindCourse2ItemClickListener(KindCourese2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch(position){
		case 0:
			// position 0 is the list header
			break;
		case 1:
			// the first lesson is open without login
			activity.courseItem = activity.courseItems.get(position-1);
			// KindCourse2ResponseListener fills these fields: getImagePath holds the lesson's JSON
			// "id", getId its "title" and getTitle its "title_cn". The extras therefore carry the
			// server fields under their own names.
			String lessonId = activity.courseItem.getImagePath();
			Intent intent = new Intent(activity,LessonDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("lesson_id", lessonId);
			bundle.putString("title", activity.courseItem.getId());
			bundle.putString("title_cn",activity.courseItem.getTitle());
			bundle.putString("title_all", activity.courseTitleCn);
			intent.putExtras(bundle);
			activity.startActivity(intent);
			break;
		default:
			// A missing preference counts as logged out.
			if(activity.prefs.getBoolean("islogin", false)){
				activity.courseItem = activity.courseItems.get(position-1);
				String lessonId1 = activity.courseItem.getImagePath();
				Intent intent1 = new Intent(activity,LessonDetailActivity.class);
				Bundle bundle1 = new Bundle();
				bundle1.putString("lesson_id", lessonId1);
				bundle1.putString("title", activity.courseItem.getId());
				bundle1.putString("title_cn",activity.courseItem.getTitle());
				bundle1.putString("title_all", activity.courseTitleCn);
				intent1.putExtras(bundle1);
				activity.startActivity(intent1);
			}else{
				ToastHelper.showToast(activity, "请登录学习乐园后查看更多内容");
			}
			break;
		}

	}

}
