/*
 * Runs the clip-view setup once, after srcPic's first layout pass, because srcPic's top position
 * is only meaningful after layout has placed it.
 */
package com.solranex.activity;

import android.view.ViewTreeObserver;

class ClipPictureLayoutListener implements
		ViewTreeObserver.OnGlobalLayoutListener {
	final ClipPictureActivity activity;

	ClipPictureLayoutListener(ClipPictureActivity clipPictureActivity) {
		this.activity = clipPictureActivity;
	}

	@Override
	public void onGlobalLayout() {
		/**
		 * 清理掉这个监听器, 只在首次布局时执行.
		 */
		activity.srcPic.getViewTreeObserver().removeGlobalOnLayoutListener(
				this);

		// Removing the listener first keeps later layout passes from calling setupClipView again.
		activity.setupClipView(activity.srcPic.getTop());
	}
}
