/*
 * Changes the phone layout's background as the phone field gains or loses focus, reaching the
 * profile fragment through the country listener that creates it.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;

import com.galneno.crazydomainsapp.R;

class EditFieldFocusListener implements View.OnFocusChangeListener {

	final UpdateProfileCountryListener countrySelectListener;
	
   EditFieldFocusListener(UpdateProfileCountryListener aCountrySelectListener) {
	   countrySelectListener = aCountrySelectListener;
	}

	
	 public void onFocusChange(View v, boolean hasFocus){
		    // Both branches check that phoneLayout is not null, so a null layout leaves focus
		    // changes with no effect.
		    if(hasFocus && countrySelectListener.fragment.phoneLayout!=null ){
		    	countrySelectListener.fragment.phoneLayout.setBackgroundResource(R.drawable.img_bg_edt_);
		       }else if(countrySelectListener.fragment.phoneLayout!=null){
		    	   countrySelectListener.fragment.phoneLayout.setBackgroundResource(R.drawable.img_bg_edt);
		       }		   
		 }

}
