/*
 * Navigates the online support activity back one step when run as a task.
 */
package com.galneno.crazydomainsapp.fragment;

class SupportBackRunnable implements Runnable{

	final OnlineSupportFragment fragment;
	
	SupportBackRunnable(OnlineSupportFragment parent){
		fragment = parent;
	}
	
	@Override
	public void run() {
		fragment.activity.onBackPressed();
	}

	
	
}
