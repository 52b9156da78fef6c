package com.solranex.datetimepicker.date;

/**
 * Told the date picked in a DatePickerDialog (month 0-based).
 */
public interface DateSetListener {
	void onDateSet(DatePickerDialog dialog, int year, int month, int day);
}
