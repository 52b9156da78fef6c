/*
 * Keeps the span colour's red, green and blue and replaces its alpha with the original alpha times
 * the clamped factor, e.g. 255 * 0.5 rounds to 128. setAlpha only stores the factor, so the text
 * takes it at its next draw.
 */
package com.solranex.views.noboring;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

/**
 * Text colour span whose colour alpha is scaled by setAlpha (0..1).
 */
public class AlphaForegroundColorSpan extends ForegroundColorSpan {
	private float alpha = 1f;

	public AlphaForegroundColorSpan(int color) {
		super(color);
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		int color = getForegroundColor();
		int a = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alpha)));
		ds.setColor((color & 0x00FFFFFF) | (a << 24));
	}
}
