/*
 * Click listener that calls KindCourseABCActivity.btn_refresh on the activity given at
 * construction, whichever view was tapped.
 */
package com.solranex.activity;

import android.view.View;

class KindCourseABCRefreshListener implements View.OnClickListener{

	private final KindCourseABCActivity activity;

	KindCourseABCRefreshListener(KindCourseABCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.btn_refresh();
	}

}
