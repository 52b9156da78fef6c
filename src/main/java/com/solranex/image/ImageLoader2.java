package com.solranex.image;

import android.widget.ImageView;

import com.solranex.R;

/**
 * Shows an avatar; an empty address shows the default avatar.
 */
public class ImageLoader2 {

	public static void display(String url, ImageView view) {
		ImageLoader.show(url, view, R.drawable.ic_launcher);
	}

	public static void displayImage(String url, ImageView view) {
		display(url, view);
	}

	public static void load(String url, ImageView view) {
		display(url, view);
	}
}
