/*
 * Shows a URL in an ImageView through Universal Image Loader, with memory and disk caching on. One
 * resource id serves as the loading, empty-address and failure image. The library singleton is
 * initialised on first use with a default configuration built from the view's application context.
 * display passes the app colour; show is package-visible so ImageLoader2 and ImageLoader3 reuse it
 * with their own placeholder.
 */
package com.solranex.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solranex.R;

/**
 * Shows a picture through Universal Image Loader; an empty address shows a plain background in the
 * header's colour.
 */
public class ImageLoader {

	public static void display(String url, ImageView view) {
		show(url, view, R.color.solranex_color);
	}

	public static void displayImage(String url, ImageView view) {
		display(url, view);
	}

	static void show(String url, ImageView view, int defaultRes) {
		com.nostra13.universalimageloader.core.ImageLoader loader =
				com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		if (!loader.isInited())
			loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultRes)
				.showImageForEmptyUri(defaultRes)
				.showImageOnFail(defaultRes)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		loader.displayImage(url, view, options);
	}
}
