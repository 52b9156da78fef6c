/*
 * Click listener that calls KindCourseABCActivity.btn_back on the activity given at construction.
 */
package com.solranex.activity;

import android.view.View;

class KindCourseABCBackListener implements View.OnClickListener{

	private final KindCourseABCActivity activity;

	KindCourseABCBackListener(KindCourseABCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.btn_back();
	}

}
