package com.solranex.views;

/**
 * Told by ClipView once its clip frame is known.
 */
public interface ClipViewCallback {
	void onClipReady();
}
