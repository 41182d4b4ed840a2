package com.galneno.crazydomainsapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The part of a cart row that opens below it. Once an expanded height is set it grows no taller
 * than that, and it reports each new height to its listener.
 */
public class ExpandingLayout extends LinearLayout {

	private OnSizeChangedListener sizeChangedListener;
	private int expandedHeight = -1;

	public ExpandingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (expandedHeight > 0) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(expandedHeight, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Tablet rows (ShopItemAdapter) share this layout but set no listener.
		if (sizeChangedListener != null) {
			sizeChangedListener.onSizeChanged(h);
		}
	}

	public void setExpandedHeight(int expandedHeight) {
		this.expandedHeight = expandedHeight;
	}

	public void setSizeChangedListener(OnSizeChangedListener listener) {
		sizeChangedListener = listener;
	}
}
