package com.solranex.wheel.widget.adapters;

/**
 * Items shown by a WheelView.
 */
public interface WheelViewAdapter {
	int getItemsCount();

	CharSequence getItemText(int index);
}
