package com.solranex.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar view of the app: de.hdodenhof's CircleImageView (border colour included).
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
