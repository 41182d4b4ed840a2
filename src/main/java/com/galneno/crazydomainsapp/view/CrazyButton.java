package com.galneno.crazydomainsapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.galneno.crazydomainsapp.utils.FontManager;

/**
 * A Button that takes the bold typeface when its CrazyView font attribute is set.
 */
public class CrazyButton extends Button {

	public CrazyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontManager.applyCustomTypeface(this, context, attrs);
	}
}
