/*
 * Runnable that sends a back press to the profile fragment's activity.
 */
package com.galneno.crazydomainsapp.fragment;

class UpdateProfileBackRunnable implements Runnable {

	final UpdateProfileFragment fragment;
	
	UpdateProfileBackRunnable(UpdateProfileFragment aFragment) {
		fragment = aFragment;
	}
	
	@Override
	public void run() {
		fragment.activity.onBackPressed();
	}
	
	

}
