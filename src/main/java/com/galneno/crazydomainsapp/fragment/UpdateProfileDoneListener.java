/*
 * Cancel handler for the profile fragment; its onCancel has no body, so a cancel triggers nothing
 * here.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class UpdateProfileDoneListener implements CancelListener {
	final UpdateProfileFragment fragment;
	
	UpdateProfileDoneListener(UpdateProfileFragment aFragment) {
		fragment = aFragment;
	}

	@Override
	public void onCancel() {
		
		
	}

}
