package com.solranex.activity;

import android.widget.AbsListView;

class KindCourse2ScrollListener implements AbsListView.OnScrollListener{
	final KindCourese2Activity activity;
	KindCourse2ScrollListener(KindCourese2Activity activity) {
		this.activity = activity;
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Header effects run only when the list holds more than 10 rows, header included.
		if(totalItemCount>10){
			final int scrollY = activity.getScrollY();
			// Translate the header when scrolling and move the logo with it
			activity.mHeader.setTranslationY(Math.max(-scrollY, activity.headerOffset));
			final float ratio = KindCourese2Activity.clamp(activity.mHeader.getTranslationY() / activity.headerOffset, 0.0f, 1.0f);
			activity.updateHeaderLogo(activity.mHeaderLogo, activity.findHomeIcon(), activity.interpolator.getInterpolation(ratio));

			// Set title alpha based on the current scroll value & based on a modified
			// translation
			// value of the logo - just to keep it in sync
			activity.setTitleAlpha(KindCourese2Activity.clamp(5.0F * ratio - 4.0F, 0.0F, 1.0F));
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

}
