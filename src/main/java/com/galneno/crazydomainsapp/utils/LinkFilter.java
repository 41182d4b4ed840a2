package com.galneno.crazydomainsapp.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.galneno.crazydomainsapp.fragment.LinkSpanNoUnderline;

/**
 * Redraws the links of a TextView in its own link color without underline. The text must
 * already be Spannable, as it is once a movement method is set.
 */
public class LinkFilter {

	final Context context;

	public LinkFilter(Context context) {
		this.context = context;
	}

	public void apply(TextView textView) {
		Spannable spanText = (Spannable) textView.getText();
		int color = textView.getLinkTextColors().getDefaultColor();
		for (URLSpan span : spanText.getSpans(0, spanText.length(), URLSpan.class)) {
			int start = spanText.getSpanStart(span);
			int end = spanText.getSpanEnd(span);
			spanText.removeSpan(span);
			spanText.setSpan(new LinkSpanNoUnderline(span.getURL(), color), start, end, 0);
		}
	}
}
