/*
 * Turns off the activity's loading state, then navigates back from the registration screen when
 * run as a task.
 */
package com.galneno.crazydomainsapp.fragment;

class RegisterDismissRunnable implements Runnable{

	final RegisterFragment fragment;
	
	RegisterDismissRunnable(RegisterFragment parent){
		fragment = parent;
	}
	
	@Override
	public void run() {
		fragment.activity.setLoading(false);
		fragment.activity.onBackPressed();
	}

	
	
}
