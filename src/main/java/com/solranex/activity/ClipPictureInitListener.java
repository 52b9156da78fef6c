/*
 * Places the bitmap in the picture view once the clip area is ready. It scales the bitmap so that
 * its short side fits the clip box, shifts it so both centres line up, and applies the result
 * through an image matrix.
 */
package com.solranex.activity;

import android.widget.ImageView;

import com.solranex.views.ClipViewCallback;

class ClipPictureInitListener implements ClipViewCallback {
	final ClipPictureActivity activity;

	ClipPictureInitListener(ClipPictureActivity clipPictureActivity) {
		this.activity = clipPictureActivity;
	}

	@Override
	public void onClipReady() {
		activity.clipView.refresh();

		int height = activity.clipView.getClipHeight();
		int width = activity.clipView.getClipWidth();

		// 剪裁区域的中心点xy.
		int clipCenterX = activity.clipView.getClipLeftMargin() + width / 2;
		int clipCenterY = activity.clipView.getClipTopMargin() + height / 2;

		int srcHeight = activity.bitmap.getHeight();
		int srcWidth = activity.bitmap.getWidth();
		// Portrait and square images scale by width, landscape images by height. For example, a
		// 600x400 bitmap in a 300x300 box gives 300/400 = 0.75, so the image becomes 450x300.
		float scale = width * 1.0f / srcWidth;
		if (srcWidth > srcHeight) {
			// 横图按剪裁区域的高度计算缩放.
			scale = height * 1.0f / srcHeight;
		}

		// 平移, 保证图的中心和剪裁区域的中心一样.
		float deltaX = srcWidth * scale / 2;
		float deltaY = (activity.clipView.getCustomTopBarHeight() + srcHeight
				* scale / 2);

		activity.srcPic.setScaleType(ImageView.ScaleType.MATRIX);

		activity.matrix.postScale(scale, scale);
		activity.matrix.postTranslate(clipCenterX - deltaX, clipCenterY
				- deltaY);
		activity.srcPic.setImageMatrix(activity.matrix);
		activity.srcPic.setImageBitmap(activity.bitmap);

	}
}
