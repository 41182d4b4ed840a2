/*
 * Keeps one lazily created instance that loads two typefaces from assets on its first getInstance
 * call. It stores them in static fields that every caller shares. applyCustomTypeface reads a
 * view's CrazyView attributes and, when the first attribute is set, applies the bold typeface to
 * the TextView.
 */
package com.galneno.crazydomainsapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galneno.crazydomainsapp.R;

public class FontManager {

	private static final String logTag = FontManager.class.getName();

	private static FontManager instance;
	private static Typeface boldTypeface;
	private static Typeface roundedBlackTypeface;

	private FontManager() {
	}

	/**
	 * Only the first call's context loads the typefaces; contexts passed later are ignored.
	 */
	public static FontManager getInstance(Context context) {
		if (null == instance) {
			instance = new FontManager();
			instance.loadTypefaces(context);
		}
		return instance;
	}

	public static void applyCustomTypeface(TextView textView, Context context, AttributeSet attributes) {
		TypedArray attributeArray = context.obtainStyledAttributes(attributes, R.styleable.CrazyView);

		// Any non-null value at index 0 gets the bold typeface; the string itself is never
		// checked.
		String customFont = attributeArray.getString(0);
		if (customFont != null) {
			Typeface typeface = FontManager.getInstance(context).getBoldTypeface();
			if (null != typeface) {
				textView.setTypeface(typeface);
			}
		}

		// The TypedArray is handed back for reuse, so it must not be read after this.
		attributeArray.recycle();
	}

	private void loadTypefaces(Context context) {

		boldTypeface = Typeface.createFromAsset(context.getAssets(), "AvantGarde-Bold.otf");
		roundedBlackTypeface = Typeface.createFromAsset(context.getAssets(), "helvetica-rounded-lt-black.ttf");
	}

	public Typeface getBoldTypeface() {
		return boldTypeface;
	}

	/**
	 * Unlike the two preloaded typefaces, this creates a new Typeface on every call without
	 * caching it.
	 */
	public Typeface loadTypeface(Context context, String assetPathName) {
		return Typeface.createFromAsset(context.getAssets(), assetPathName);
	}

	public Typeface getRoundedBlackTypeface() {
		return roundedBlackTypeface;
	}
}
