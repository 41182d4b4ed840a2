package com.galneno.crazydomainsapp.view;

/**
 * Told the new height of an ExpandingLayout each time its size changes.
 */
public interface OnSizeChangedListener {
	void onSizeChanged(int newHeight);
}
