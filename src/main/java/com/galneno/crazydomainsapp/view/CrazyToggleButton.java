package com.galneno.crazydomainsapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.galneno.crazydomainsapp.utils.FontManager;

/**
 * A ToggleButton that takes the bold typeface when its CrazyView font attribute is set.
 */
public class CrazyToggleButton extends ToggleButton {

	public CrazyToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontManager.applyCustomTypeface(this, context, attrs);
	}
}
