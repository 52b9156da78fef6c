/*
 * Draws an icon above a centred label, both in one colour that moves channel by channel from a
 * fixed grey at alpha 0 to the selected colour at alpha 1. Layout attributes give the icon, text,
 * selected colour (the app colour by default) and text size (12sp by default). Measuring stacks
 * the icon size, which is its intrinsic height or 24dp, over the text line height. Drawing fits
 * the icon into the space above the text, limited by the inner width and its intrinsic width, and
 * tints it with SRC_IN.
 */
package com.solranex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.solranex.R;

/**
 * Tab indicator: an icon with a label below it (layout attrs icon, text, color, text_size).
 * setIconAlpha(0..1) blends both from a normal grey to the selected colour.
 */
public class HualinTabTextView extends View {
	private static final int NORMAL_COLOR = 0xFF999999;
	private Drawable icon;
	private String text;
	private int selectedColor;
	/**
	 * Starts at 0, so a new tab draws in the normal grey until setIconAlpha is called.
	 */
	private float iconAlpha;
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public HualinTabTextView(Context context) {
		this(context, null);
	}

	public HualinTabTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HualinTabTextView);
		icon = a.getDrawable(R.styleable.HualinTabTextView_icon);
		if (icon != null) {
			// Mutated so the colour filter set in onDraw changes only this icon, not other
			// drawables loaded from the same resource.
			icon = icon.mutate();
		}
		text = a.getString(R.styleable.HualinTabTextView_text);
		selectedColor = a.getColor(R.styleable.HualinTabTextView_color,
				getResources().getColor(R.color.solranex_color));
		textPaint.setTextSize(a.getDimension(R.styleable.HualinTabTextView_text_size,
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
		a.recycle();
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setIconAlpha(float alpha) {
		iconAlpha = Math.max(0f, Math.min(1f, alpha));
		invalidate();
	}

	private int currentColor() {
		float f = iconAlpha;
		// Example with f 0.5 and a selected red of 51: 153 + (51 - 153) * 0.5 = 102. Alpha
		// channels are ignored and the result is opaque.
		int r = (int) (Color.red(NORMAL_COLOR) + (Color.red(selectedColor) - Color.red(NORMAL_COLOR)) * f);
		int g = (int) (Color.green(NORMAL_COLOR) + (Color.green(selectedColor) - Color.green(NORMAL_COLOR)) * f);
		int b = (int) (Color.blue(NORMAL_COLOR) + (Color.blue(selectedColor) - Color.blue(NORMAL_COLOR)) * f);
		return Color.rgb(r, g, b);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int iconSize = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight()
				: (int) (24 * getResources().getDisplayMetrics().density);
		int textWidth = text == null ? 0 : (int) textPaint.measureText(text);
		int textHeight = text == null ? 0 : (int) (textPaint.descent() - textPaint.ascent());
		int width = Math.max(iconSize, textWidth) + getPaddingLeft() + getPaddingRight();
		int height = iconSize + textHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int color = currentColor();
		textPaint.setColor(color);
		// Places the baseline so the text's descent ends on the bottom padding.
		float textBaseline = getHeight() - getPaddingBottom() - textPaint.descent();
		// Without text the icon may use the full height; with text it ends at the top of the text
		// line, since ascent is negative.
		float iconBottom = text == null ? getHeight() - getPaddingBottom() : textBaseline + textPaint.ascent();
		if (icon != null) {
			int avail = (int) iconBottom - getPaddingTop();
			int size = Math.min(avail, getWidth() - getPaddingLeft() - getPaddingRight());
			if (icon.getIntrinsicWidth() > 0) {
				size = Math.min(size, icon.getIntrinsicWidth());
			}
			// Centred on the full width, so left and right padding only narrow the size and don't
			// shift the icon.
			int left = (getWidth() - size) / 2;
			int top = getPaddingTop() + (avail - size) / 2;
			icon.setBounds(left, top, left + size, top + size);
			// SRC_IN keeps the icon's shape from its alpha and fills it with the current colour.
			icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			icon.draw(canvas);
		}
		if (text != null) {
			canvas.drawText(text, getWidth() / 2f, textBaseline, textPaint);
		}
	}
}
