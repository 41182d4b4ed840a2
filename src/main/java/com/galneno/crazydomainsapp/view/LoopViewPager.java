package com.galneno.crazydomainsapp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager whose pages loop: an item past the last page wraps round to the first, so with
 * three pages item 3 shows page 0.
 */
public class LoopViewPager extends ViewPager {

	public LoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item % getAdapter().getCount());
	}
}
