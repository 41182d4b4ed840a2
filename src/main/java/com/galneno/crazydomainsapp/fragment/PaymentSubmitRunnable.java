/*
 * Lets the payment submission be posted as a task instead of being called directly.
 */
package com.galneno.crazydomainsapp.fragment;

/**
 * Runs the payment submission.
 */
class PaymentSubmitRunnable implements Runnable{

	final PaymentFragment fragment;
	
	PaymentSubmitRunnable(PaymentFragment parent){
		fragment = parent;
	}
	
	@Override
	public void run() {
		fragment.submitPayment();
	}

	
	
}
