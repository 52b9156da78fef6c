/*
 * Keeps a square clip frame centred in the area below the top bar, with a side of 4/5 of that
 * area's shorter side. Everything else below the bar is painted dark, and a white border is drawn
 * around the frame. The frame is recomputed on every size change and whenever the top bar height
 * is set. The first non-zero size posts onClipReady once, so the listener must be set before the
 * view is laid out. The getters give the frame in this view's pixels.
 */
package com.solranex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Full-screen overlay of the crop screen: below a top bar of the given height it darkens
 * everything outside a centred square clip frame, and reports the frame's position and size.
 */
public class ClipView extends View {
	private final Paint shadePaint = new Paint();
	private final Paint borderPaint = new Paint();
	private int customTopBarHeight;
	private int clipLeftMargin;
	private int clipTopMargin;
	private int clipWidth;
	private int clipHeight;
	private ClipViewCallback clipInitListener;
	/**
	 * Becomes true at the first non-zero size and stays true, which limits the callback to one
	 * call.
	 */
	private boolean clipReady;

	public ClipView(Context context) {
		super(context);
		shadePaint.setColor(0xAA000000);
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	public void setCustomTopBarHeight(int height) {
		customTopBarHeight = height;
		// Before layout the size is 0, so these values mean nothing until onSizeChanged recomputes
		// them.
		computeClip(getWidth(), getHeight());
	}

	public int getCustomTopBarHeight() {
		return customTopBarHeight;
	}

	public void setClipInitListener(ClipViewCallback listener) {
		clipInitListener = listener;
	}

	public int getClipLeftMargin() {
		return clipLeftMargin;
	}

	public int getClipTopMargin() {
		return clipTopMargin;
	}

	public int getClipWidth() {
		return clipWidth;
	}

	public int getClipHeight() {
		return clipHeight;
	}

	public void refresh() {
		invalidate();
	}

	private void computeClip(int width, int height) {
		int below = height - customTopBarHeight;
		// Example: 1080 by 1920 with a 150 px bar gives below 1770, side 864, left 108 and top 150
		// + 453 = 603.
		int side = Math.min(width, below) * 4 / 5;
		clipWidth = side;
		clipHeight = side;
		clipLeftMargin = (width - side) / 2;
		clipTopMargin = customTopBarHeight + (below - side) / 2;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		computeClip(w, h);
		if (!clipReady && w > 0 && h > 0) {
			clipReady = true;
			if (clipInitListener != null) {
				// Posted so the listener runs after this layout pass, when the getters already
				// return the new frame.
				post(new Runnable() {
					@Override
					public void run() {
						clipInitListener.onClipReady();
					}
				});
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int right = clipLeftMargin + clipWidth;
		int bottom = clipTopMargin + clipHeight;
		// Four bands above, left of, right of and below the frame; the top bar area itself is not
		// painted.
		canvas.drawRect(0, customTopBarHeight, width, clipTopMargin, shadePaint);
		canvas.drawRect(0, clipTopMargin, clipLeftMargin, bottom, shadePaint);
		canvas.drawRect(right, clipTopMargin, width, bottom, shadePaint);
		canvas.drawRect(0, bottom, width, getHeight(), shadePaint);
		// The stroke is centred on its rectangle, so growing the rectangle by half the width puts
		// the stroke's inner edge on the frame edge.
		float half = borderPaint.getStrokeWidth() / 2;
		canvas.drawRect(clipLeftMargin - half, clipTopMargin - half, right + half, bottom + half, borderPaint);
	}
}
