/*
 * Turns off the activity's loading state, then navigates back from the payment screen when run as
 * a task.
 */
package com.galneno.crazydomainsapp.fragment;

class PaymentDismissRunnable implements Runnable{

	final PaymentFragment fragment;
	
	PaymentDismissRunnable(PaymentFragment parent){
		fragment = parent;
	}
	
	@Override
	public void run() {
		fragment.activity.setLoading(false);
		fragment.activity.onBackPressed();
	}

	
	
}
