/*
 * Serves LessonDetailActivity.fragments to a ViewPager, reading the list on every call. Its page
 * count and pages follow whatever that list holds when the pager asks.
 */
package com.solranex.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class LessonDetailPagerAdapter extends FragmentPagerAdapter {

	final LessonDetailActivity activity;
	LessonDetailPagerAdapter(LessonDetailActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}

}
