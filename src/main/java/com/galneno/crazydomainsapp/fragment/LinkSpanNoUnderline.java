package com.galneno.crazydomainsapp.fragment;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link drawn in the given color and without underline.
 */
public class LinkSpanNoUnderline extends URLSpan {

	final int color;

	public LinkSpanNoUnderline(String url, int color) {
		super(url);
		this.color = color;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		ds.setColor(color);
		ds.setUnderlineText(false);
	}
}
