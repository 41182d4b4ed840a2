package com.galneno.crazydomainsapp.fragment;

/**
 * Runs the payment submission again.
 */
class PaymentRefreshRunnable implements Runnable{

	final PaymentFragment fragment;
	
	PaymentRefreshRunnable(PaymentFragment parent){
		fragment = parent;
	}
	
	@Override
	public void run() {
		fragment.submitPayment();
	}

	
	
}
