/*
 * Passes the result of an external payment back to a PaymentFragment. On success the returned data
 * goes on for processing; on failure the card option is checked again.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.callbacks.ResultListener;

class PaymentResultCallback implements ResultListener{
	
	final PaymentFragment fragment;
	
	PaymentResultCallback(PaymentFragment parent){
		fragment = parent;
	}

	@Override
	public void onResponse(boolean status, String reference, String email) {
		// A false status falls back to card payment by checking the card radio button.
		if(status)
			fragment.processPayPalPayment(reference, email);
		else
			fragment.paymentMethodGroup.check(R.id.rad_pay_visa);
	}

	@Override
	public void onResponseDetailed(boolean status, String payKey, String date, String reference, String payKeyCaps) {
		// The detailed form also requires a non-null payKey, and a null key is handled as a
		// failure.
		if(status && payKey != null)
			fragment.processAdaptivePayment(payKey, date, reference, payKeyCaps);
		else
			fragment.paymentMethodGroup.check(R.id.rad_pay_visa);
	}

}
