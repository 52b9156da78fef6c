// Stands in for an obfuscated logging call.
package com.b.a.c;

import android.util.Log;

public class f {

	public static void d(String s) {
		Log.d("f", s);
	}
}
