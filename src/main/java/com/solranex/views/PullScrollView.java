/*
 * Stretches a header view, and only when one is set. A downward move while scrolled to the top
 * starts a pull. During a pull the header is its first measured height plus half the finger
 * distance from the pull's start, and the move is consumed. Moving back above the start restores
 * the height and ends the pull; release or cancel animates the header back over 300 ms. Other
 * events go to the normal ScrollView handling.
 */
package com.solranex.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose header view grows in height while the user pulls down at the top,
 * and springs back to its height on release.
 */
public class PullScrollView extends ScrollView {
	private View header;
	private int headerHeight;
	private float lastY;
	private float startY;
	private boolean pulling;

	public PullScrollView(Context context) {
		super(context);
	}

	public PullScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHeader(View header) {
		this.header = header;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// Kept here too: when a child takes the down event, this view's onTouchEvent first
			// sees a move and needs lastY already set.
			lastY = ev.getY();
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (header != null) {
			float y = ev.getY();
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastY = y;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!pulling && getScrollY() == 0 && y > lastY) {
					pulling = true;
					startY = lastY;
					if (headerHeight == 0) {
						// Captured once, on the first pull, so later pulls measure from the
						// unstretched height.
						headerHeight = header.getHeight();
					}
				}
				lastY = y;
				if (pulling) {
					// Example: a start of 200 and a finger at 300 give a pull of 50 px.
					int pull = (int) ((y - startY) / 2);
					if (pull > 0) {
						setHeaderHeight(headerHeight + pull);
						return true;
					}
					setHeaderHeight(headerHeight);
					pulling = false;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (pulling) {
					pulling = false;
					springBack();
				}
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = header.getLayoutParams();
		lp.height = height;
		header.setLayoutParams(lp);
	}

	private void springBack() {
		// Starts from the height the last pull left in the layout params.
		ValueAnimator animator = ValueAnimator.ofInt(header.getLayoutParams().height, headerHeight);
		animator.setDuration(300);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setHeaderHeight((Integer) animation.getAnimatedValue());
			}
		});
		animator.start();
	}
}
