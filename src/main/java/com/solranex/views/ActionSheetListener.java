package com.solranex.views;

/**
 * Receives the taps of an ActionSheet.
 */
public interface ActionSheetListener {
	void onButtonClick(ActionSheet actionSheet, int index);

	void onDismiss(ActionSheet actionSheet, boolean isCancel);
}
