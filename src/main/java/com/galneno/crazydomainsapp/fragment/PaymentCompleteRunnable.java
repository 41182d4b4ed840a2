package com.galneno.crazydomainsapp.fragment;

/**
 * Passes the completed payment to the activity as a posted task.
 */
class PaymentCompleteRunnable implements Runnable{

	final PaymentFragment fragment;
	
	PaymentCompleteRunnable(PaymentFragment parent){
		fragment = parent;
	}
	
	@Override
	public void run() {
		fragment.activity.completePayment();
	}

	
	
}
