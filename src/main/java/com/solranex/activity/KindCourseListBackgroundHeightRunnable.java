/*
 * When run, sets the layout params height of the activity's listBackground to the given view's
 * height. The height is read at run time, not at construction.
 */
package com.solranex.activity;

import android.view.View;

class KindCourseListBackgroundHeightRunnable implements Runnable {
	private final KindCoureseActivity activity;
	private final View view;

	KindCourseListBackgroundHeightRunnable(KindCoureseActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}


	@Override
	public void run() {
		activity.listBackground.getLayoutParams().height = view.getHeight();
	}

}
