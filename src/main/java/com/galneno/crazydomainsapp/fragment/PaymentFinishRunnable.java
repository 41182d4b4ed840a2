/*
 * Closes the activity hosting a PaymentFragment when run as a task.
 */
package com.galneno.crazydomainsapp.fragment;

class PaymentFinishRunnable implements Runnable{

	final PaymentFragment fragment;
	
	PaymentFinishRunnable(PaymentFragment parent){
		fragment = parent;
	}
	
	@Override
	public void run() {
		fragment.activity.finish();
	}

	
	
}
