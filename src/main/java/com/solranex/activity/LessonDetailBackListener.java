/*
 * Click listener that calls LessonDetailActivity.btn_back on the activity given at construction,
 * for any view it is set on.
 */
package com.solranex.activity;

import android.view.View;

class LessonDetailBackListener implements View.OnClickListener{
	private final LessonDetailActivity activity;

	LessonDetailBackListener(LessonDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.btn_back();
	}

}
