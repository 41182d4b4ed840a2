/*
 * Runnable that, when run, finishes the activity held in the fragment's activity field.
 */
package com.galneno.crazydomainsapp.fragment;

class FinishActivityRunnable implements Runnable {

	final MyDomainFragment fragment;
	
	FinishActivityRunnable(MyDomainFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.activity.finish();		
	}

}
