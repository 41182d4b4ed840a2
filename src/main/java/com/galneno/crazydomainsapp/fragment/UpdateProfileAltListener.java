/*
 * Cancel handler for the profile fragment; onCancel has an empty body, so a cancel runs nothing
 * here.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class UpdateProfileAltListener implements CancelListener {
	final UpdateProfileFragment fragment;
	
	UpdateProfileAltListener(UpdateProfileFragment aFragment) {
		fragment = aFragment;
	}

	@Override
	public void onCancel() {
		
		
	}

}
