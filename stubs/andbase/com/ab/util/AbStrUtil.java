// Stands in for the AndBase framework.
package com.ab.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AbStrUtil {

	private static final Pattern EMAIL = Pattern
			.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

	private static final Pattern DATE = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})$");

	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isEmail(String str) {
		return str != null && EMAIL.matcher(str).matches();
	}

	public static String dateTimeFormat(String date) {
		Matcher m = DATE.matcher(date);
		if (!m.matches()) {
			return date;
		}
		return m.group(1) + "-" + pad(m.group(2)) + "-" + pad(m.group(3));
	}

	private static String pad(String part) {
		return part.length() == 1 ? "0" + part : part;
	}
}
