/*
 * Page-change listener for a ViewPager in KindCourseABCActivity; all three callbacks are empty, so
 * scrolling or selecting a page triggers nothing here.
 */
package com.solranex.activity;

import android.support.v4.view.ViewPager;

class KindCourseABCPageChangeListener implements ViewPager.OnPageChangeListener {

	private final KindCourseABCActivity activity;

	KindCourseABCPageChangeListener(KindCourseABCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

}
