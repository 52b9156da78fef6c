/*
 * Builds a DialogFragment with three NumberPickers for year, month and day in one centred row,
 * plus a confirm button. The picked date lives in the year, month and day fields: onValueChange
 * refreshes them on every wheel move and fits the day wheel to the current month's length, and
 * notifyDateSet reads the wheels again before calling the listener. Month is kept 0-based in the
 * fields but shown as 1 to 12. The date and settings survive recreation through
 * onSaveInstanceState and onCreate; the listener is not saved, so it must be set again on a
 * recreated dialog.
 */
package com.solranex.datetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Date picker dialog: year, month and day pickers and a 确定 button. The picked date goes to
 * the DateSetListener (month 0-based, as Calendar counts it).
 */
public class DatePickerDialog extends DialogFragment implements NumberPicker.OnValueChangeListener {
	/**
	 * Bundle keys for the state written in onSaveInstanceState and read back in onCreate; each key
	 * must match on both sides.
	 */
	private static final String KEY_YEAR = "year";
	private static final String KEY_MONTH = "month";
	private static final String KEY_DAY = "day";
	private static final String KEY_VIBRATE = "vibrate";
	private static final String KEY_MIN_YEAR = "min_year";
	private static final String KEY_MAX_YEAR = "max_year";
	private static final String KEY_CLOSE_ON_TAP = "close_on_tap";

	private DateSetListener listener;
	private int year;
	private int month;
	private int day;
	private boolean vibrate = true;
	/**
	 * Default bounds for the year wheel; onCreateDialog clamps the starting year into this range.
	 */
	private int minYear = 1900;
	private int maxYear = 2100;
	/**
	 * When true, a change on the day wheel reports the date and closes the dialog at once.
	 */
	private boolean closeOnSingleTapDay;
	private NumberPicker yearPicker;
	private NumberPicker monthPicker;
	private NumberPicker dayPicker;

	/**
	 * Month is 0-based as in Calendar, e.g. 0 for January, and day is 1-based; nothing is clamped
	 * here, clamping happens when the dialog is built.
	 */
	public static DatePickerDialog newInstance(DateSetListener listener, int year, int month, int day,
			boolean vibrate) {
		DatePickerDialog dialog = new DatePickerDialog();
		dialog.listener = listener;
		dialog.year = year;
		dialog.month = month;
		dialog.day = day;
		dialog.vibrate = vibrate;
		return dialog;
	}

	public void setVibrate(boolean vibrate) {
		this.vibrate = vibrate;
	}

	public void setYearRange(int minYear, int maxYear) {
		this.minYear = minYear;
		this.maxYear = maxYear;
	}

	public void setCloseOnSingleTapDay(boolean closeOnSingleTapDay) {
		this.closeOnSingleTapDay = closeOnSingleTapDay;
	}

	public void setOnDateSetListener(DateSetListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			year = savedInstanceState.getInt(KEY_YEAR);
			month = savedInstanceState.getInt(KEY_MONTH);
			day = savedInstanceState.getInt(KEY_DAY);
			vibrate = savedInstanceState.getBoolean(KEY_VIBRATE);
			minYear = savedInstanceState.getInt(KEY_MIN_YEAR);
			maxYear = savedInstanceState.getInt(KEY_MAX_YEAR);
			closeOnSingleTapDay = savedInstanceState.getBoolean(KEY_CLOSE_ON_TAP);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(KEY_YEAR, year);
		outState.putInt(KEY_MONTH, month);
		outState.putInt(KEY_DAY, day);
		outState.putBoolean(KEY_VIBRATE, vibrate);
		outState.putInt(KEY_MIN_YEAR, minYear);
		outState.putInt(KEY_MAX_YEAR, maxYear);
		outState.putBoolean(KEY_CLOSE_ON_TAP, closeOnSingleTapDay);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Clamps the year into the allowed range; with the default bounds, 1850 becomes 1900 and
		// 2200 becomes 2100.
		year = Math.max(minYear, Math.min(maxYear, year));
		LinearLayout row = new LinearLayout(getActivity());
		row.setGravity(Gravity.CENTER);
		yearPicker = addPicker(row, minYear, maxYear, year);
		// The wheel shows 1 to 12, so the stored 0-based month is shifted by one; e.g. month 1
		// (February) shows as 2.
		monthPicker = addPicker(row, 1, 12, month + 1);
		// Upper bound is the length of the chosen month, e.g. 28 for February of a non-leap year;
		// addPicker clamps a larger day down to it.
		dayPicker = addPicker(row, 1, daysInMonth(year, month), day);
		return new AlertDialog.Builder(getActivity())
				.setView(row)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						notifyDateSet();
					}
				})
				.create();
	}

	/**
	 * Creates a picker with the given range, clamps the start value into it, blocks focus on its
	 * inner text field so the value cannot be typed, registers this dialog for value changes and
	 * appends it to the row.
	 */
	private NumberPicker addPicker(LinearLayout row, int min, int max, int value) {
		NumberPicker picker = new NumberPicker(getActivity());
		picker.setMinValue(min);
		picker.setMaxValue(max);
		picker.setValue(Math.max(min, Math.min(max, value)));
		picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		picker.setOnValueChangedListener(this);
		row.addView(picker);
		return picker;
	}

	/**
	 * Finds the length of a 0-based month by setting day 1 of that month and asking Calendar for
	 * the actual maximum day, so leap years are counted; month 1 of a leap year gives 29.
	 */
	private static int daysInMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		// clear() drops the current time fields so only the year, month and day set next count.
		calendar.clear();
		calendar.set(year, month, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// Any wheel change re-reads all three wheels, so the fields match what is shown whichever
		// wheel moved.
		if (vibrate) {
			picker.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		}
		year = yearPicker.getValue();
		month = monthPicker.getValue() - 1;
		// Fits the day wheel to the new month before reading day; NumberPicker lowers a value
		// above the new maximum, so 31 becomes 30 when switching to April.
		dayPicker.setMaxValue(daysInMonth(year, month));
		day = dayPicker.getValue();
		// Only a day-wheel change closes the dialog, and only when closeOnSingleTapDay is set.
		if (picker == dayPicker && closeOnSingleTapDay) {
			notifyDateSet();
			dismiss();
		}
	}

	/**
	 * Reads the wheels again rather than relying on the fields, then reports month in 0-based
	 * form; with a null listener the pick is not reported.
	 */
	private void notifyDateSet() {
		year = yearPicker.getValue();
		month = monthPicker.getValue() - 1;
		day = dayPicker.getValue();
		if (listener != null) {
			listener.onDateSet(this, year, month, day);
		}
	}
}
