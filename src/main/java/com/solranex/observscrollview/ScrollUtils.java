/*
 * Clamps value into min..max; when min exceeds max the result is max.
 */
package com.solranex.observscrollview;

/**
 * Scroll arithmetic helpers.
 */
public final class ScrollUtils {

	private ScrollUtils() {
	}

	public static float getFloat(float value, float min, float max) {
		return Math.min(max, Math.max(min, value));
	}
}
