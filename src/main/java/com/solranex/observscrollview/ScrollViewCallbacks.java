package com.solranex.observscrollview;

/**
 * Receives the scroll offset and touch phases of an ObservableListView.
 */
public interface ScrollViewCallbacks {
	void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

	void onDownMotionEvent();

	void onUpOrCancelMotionEvent(ScrollState scrollState);
}
