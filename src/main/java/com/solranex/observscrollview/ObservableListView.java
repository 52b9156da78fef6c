/*
 * Turns ListView scroll callbacks into a pixel offset for a ScrollViewCallbacks. Each onScroll
 * stores the height of every visible row by adapter position. The offset is the stored heights of
 * all rows above the first visible one, plus how far that row sits above the top. A touch down
 * marks the next reported change as the first and the gesture as dragging; up or cancel reports
 * the last direction. Rows never laid out count as height 0.
 */
package com.solranex.observscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that reports its vertical scroll offset (from the heights of the rows seen so far)
 * and its down and up-or-cancel touches to a ScrollViewCallbacks.
 */
public class ObservableListView extends ListView implements AbsListView.OnScrollListener {
	private ScrollViewCallbacks callbacks;
	private final SparseIntArray childHeights = new SparseIntArray();
	/**
	 * -1 means no offset has been reported yet, so the first change sets no direction.
	 */
	private int prevScrollY = -1;
	private boolean firstScroll;
	private boolean dragging;
	private ScrollState scrollState = ScrollState.STOP;

	public ObservableListView(Context context) {
		super(context);
		setOnScrollListener(this);
	}

	public ObservableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public void setScrollViewCallbacks(ScrollViewCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (callbacks != null) {
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				firstScroll = true;
				dragging = true;
				scrollState = ScrollState.STOP;
				callbacks.onDownMotionEvent();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				callbacks.onUpOrCancelMotionEvent(scrollState);
				break;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (callbacks == null || getChildCount() == 0) {
			return;
		}
		for (int i = 0; i < getChildCount(); i++) {
			childHeights.put(firstVisibleItem + i, getChildAt(i).getHeight());
		}
		// Example: stored heights 100 and 80 for rows 0 and 1, with first visible row 2 at top
		// -30, give 30 + 100 + 80 = 210.
		int scrollY = -getChildAt(0).getTop();
		for (int p = 0; p < firstVisibleItem; p++) {
			scrollY += childHeights.get(p);
		}
		if (scrollY == prevScrollY) {
			return;
		}
		if (prevScrollY >= 0) {
			// A larger offset means the content moved up, so UP; equal offsets returned early
			// above, so only real changes get here.
			scrollState = scrollY > prevScrollY ? ScrollState.UP : ScrollState.DOWN;
		}
		prevScrollY = scrollY;
		callbacks.onScrollChanged(scrollY, firstScroll, dragging);
		firstScroll = false;
	}
}
