package com.solranex.observscrollview;

/**
 * Direction of the last scroll of an ObservableListView.
 */
public enum ScrollState {
	STOP, UP, DOWN
}
