/*
 * Dismisses the authentication fragment when its animation ends, hiding the soft keyboard first;
 * start and repeat events do nothing.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Context;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

class AuthAnimationListener implements Animation.AnimationListener{

	final AuthenticationFragment fragment;
	
	AuthAnimationListener(final AuthenticationFragment aFragment) {
		fragment = aFragment;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		// The keyboard is hidden using the password field's window token before dismiss() removes
		// the fragment.
		InputMethodManager imm = (InputMethodManager)fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);    		
		   imm.hideSoftInputFromWindow(fragment.passwordField.getWindowToken(), 0);
		   
		   fragment.dismiss();		
		   
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
		
	}

	@Override
	public void onAnimationStart(Animation arg0) {
		
	}
	

}
