/*
 * Item click listener for KindCoureseActivity whose onItemClick has an empty body, so taps passed
 * to it do nothing.
 */
package com.solranex.activity;

import android.view.View;
import android.widget.AdapterView;

class KindCourseItemClickListener implements AdapterView.OnItemClickListener{

	private final KindCoureseActivity activity;

	KindCourseItemClickListener(KindCoureseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
	
}
