package com.galneno.crazydomainsapp.fragment;

/**
 * Posted action that goes back as if the user pressed Back.
 */
class BackPressRunnable3 implements Runnable {

	final UpdateProfileFragment fragment;
	
	BackPressRunnable3(UpdateProfileFragment aFragment) {
		fragment = aFragment;
	}
	
	@Override
	public void run() {
		fragment.activity.onBackPressed();
	}
	
	

}
