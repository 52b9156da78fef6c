// Stands in for the AndBase framework.
package com.ab.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class AbImageUtil {

	public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format,
			boolean needRecycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(format, 100, out);
		if (needRecycle) {
			bitmap.recycle();
		}
		return out.toByteArray();
	}
}
