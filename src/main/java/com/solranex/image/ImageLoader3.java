package com.solranex.image;

import android.widget.ImageView;

import com.solranex.R;

/**
 * Shows a picture of the avatar grid; an empty address shows the default avatar.
 */
public class ImageLoader3 {

	public static void load(String url, ImageView view) {
		ImageLoader.show(url, view, R.drawable.ic_launcher);
	}
}
