package com.galneno.crazydomainsapp.fragment;

/**
 * Passes the payment abort to the activity as a posted task.
 */
class PaymentAbortRunnable implements Runnable{

	final PaymentFragment fragment;
	
	PaymentAbortRunnable(PaymentFragment parent){
		fragment = parent;
	}
	
	@Override
	public void run() {
		fragment.activity.completePayment();
	}

	
	
}
