/*
 * Changes the background of the phone field's surrounding layout as that field gains or loses
 * focus. It reaches the RegisterFragment through the CountrySelectedListener that creates it.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.galneno.crazydomainsapp.R;

class FocusBackgroundListener implements OnFocusChangeListener{

	final CountrySelectedListener parent;
	
	FocusBackgroundListener(CountrySelectedListener parent){
		this.parent = parent;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Uses img_bg_edt_ while the field is focused and img_bg_edt otherwise.
		if(hasFocus)
			parent.fragment.phoneLayout.setBackgroundResource(R.drawable.img_bg_edt_);
		else
			parent.fragment.phoneLayout.setBackgroundResource(R.drawable.img_bg_edt);		
	}

}
