/*
 * Runnable that, when run, calls onBackPressed on the activity stored in the fragment.
 */
package com.galneno.crazydomainsapp.fragment;

class MyDomainBackRunnable implements Runnable {

	final MyDomainFragment fragment;
	
	MyDomainBackRunnable(MyDomainFragment fragment) {
		super();
		this.fragment=fragment;
	}

	@Override
	public void run() {
		fragment.activity.onBackPressed();		
	}

}
