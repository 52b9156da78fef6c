/*
 * Keeps currentItem and a pixel offset of the rows. scrollItems adds drag and fling distances to
 * the offset, steps currentItem whenever the offset passes half a row, and stops at the first and
 * last item. On release, a Scroller fling feeds its moves through computeScroll. Once the fling
 * ends, a 200 ms scroll removes whatever offset remains, so a row sits centred. Rows are 40dp
 * high, text fades with distance from the centre, and two lines frame the centre row. Listeners
 * hear every single step, so a fling across four items gives four calls.
 */
package com.solranex.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.solranex.R;
import com.solranex.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One-column picker: shows its adapter's items, visibleItems rows high, the current item in the
 * middle; dragging or flinging vertically moves to other items. Every change of the current item
 * is told to the changed listeners.
 */
public class WheelView extends View {
	private WheelViewAdapter adapter;
	private int visibleItems = 5;
	private int currentItem;
	/**
	 * Positive values move the rows down, toward earlier items.
	 */
	private float offset;
	private final int itemHeight;
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint();
	private final Scroller scroller;
	private VelocityTracker velocityTracker;
	private float lastY;
	/**
	 * Each fling starts at 0; computeScroll passes on only the change since this value.
	 */
	private int lastScrollerY;
	private final List<OnWheelChangedListener> changedListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
		textPaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setColor(getResources().getColor(R.color.solranex_color));
		linePaint.setStrokeWidth(density);
		itemHeight = (int) (40 * density);
		scroller = new Scroller(context);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		this.adapter = adapter;
		scroller.forceFinished(true);
		// currentItem is kept unchanged when the adapter is replaced.
		offset = 0;
		requestLayout();
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int count = itemsCount();
		if (count == 0) {
			return;
		}
		scroller.forceFinished(true);
		offset = 0;
		// Out-of-range indices are clamped, e.g. 15 with 10 items gives 9; with no items nothing
		// changes.
		changeCurrentItem(Math.max(0, Math.min(count - 1, index)));
		invalidate();
	}

	public void addChangedListener(OnWheelChangedListener listener) {
		changedListeners.add(listener);
	}

	private int itemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private void changeCurrentItem(int index) {
		// Setting the same index calls no listener.
		if (index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		for (OnWheelChangedListener listener : changedListeners) {
			listener.onChanged(this, old, index);
		}
	}

	/** Moves the items by dy pixels, stepping the current item; returns false at either end. */
	private boolean scrollItems(float dy) {
		int count = itemsCount();
		offset += dy;
		// Example with 80 px rows: offset 0 plus 130 is above 40, so it becomes 50 with one step
		// back; 50 is still above 40, so it becomes -30 with a second step.
		while (offset > itemHeight / 2f && currentItem > 0) {
			offset -= itemHeight;
			changeCurrentItem(currentItem - 1);
		}
		while (offset < -itemHeight / 2f && currentItem < count - 1) {
			offset += itemHeight;
			changeCurrentItem(currentItem + 1);
		}
		// At the first item pushed down or the last item pushed up, the offset is dropped, and
		// false tells computeScroll to stop the fling.
		boolean atEnd = (currentItem <= 0 && offset > 0) || (currentItem >= count - 1 && offset < 0);
		if (atEnd) {
			offset = 0;
		}
		invalidate();
		return !atEnd;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		for (int i = 0; i < itemsCount(); i++) {
			width = Math.max(width, (int) textPaint.measureText(adapter.getItemText(i).toString()));
		}
		// One row height is added as extra width.
		width += itemHeight + getPaddingLeft() + getPaddingRight();
		int height = visibleItems * itemHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		// Subtracting half of descent plus ascent from y centres the text on it.
		float textShift = (textPaint.descent() + textPaint.ascent()) / 2;
		int count = itemsCount();
		// One row beyond each half is drawn, so rows coming in at the edges show while scrolling;
		// 5 visible rows give items current-3 to current+3.
		int half = visibleItems / 2 + 1;
		for (int i = currentItem - half; i <= currentItem + half; i++) {
			if (i < 0 || i >= count) {
				continue;
			}
			float y = centerY + (i - currentItem) * itemHeight + offset;
			// 0 at the centre and 1 at half rows away or more, so alpha falls from 255 to 76.
			float distance = Math.min(1f, Math.abs(y - centerY) / (half * itemHeight));
			// The centre item is dark only while the offset is under half a row.
			textPaint.setColor(i == currentItem && Math.abs(offset) < itemHeight / 2f ? 0xFF333333 : 0xFF888888);
			textPaint.setAlpha((int) (255 * (1 - distance * 0.7f)));
			canvas.drawText(adapter.getItemText(i).toString(), centerX, y - textShift, textPaint);
		}
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (itemsCount() == 0) {
			// With no items, touches are left to other views.
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			scroller.forceFinished(true);
			lastY = event.getY();
			// Keeps parents such as a ScrollView from taking over the vertical drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			scrollItems(event.getY() - lastY);
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			int velocity = (int) velocityTracker.getYVelocity();
			velocityTracker.recycle();
			velocityTracker = null;
			lastScrollerY = 0;
			// The limits are wide enough that the fling ends by friction or when scrollItems
			// reaches an end.
			scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
			invalidate();
			break;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (!scroller.computeScrollOffset()) {
			return;
		}
		int y = scroller.getCurrY();
		boolean moved = scrollItems(y - lastScrollerY);
		lastScrollerY = y;
		if (!moved) {
			scroller.forceFinished(true);
		}
		if (scroller.isFinished()) {
			// Example: an offset of 25 starts a 200 ms scroll of -25 through the same path; an
			// offset below 1 px is simply zeroed.
			if (Math.abs(offset) >= 1) {
				lastScrollerY = 0;
				scroller.startScroll(0, 0, 0, (int) -offset, 200);
			} else {
				offset = 0;
			}
		}
		invalidate();
	}
}
