/*
 * Shows an error dialog for a failed cart update on a PaymentFragment, and closes its activity
 * when that dialog is done.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.CrazyDomainApplication;

class CartUpdateRunnable implements Runnable{

	final PaymentFragment parent;
	
	CartUpdateRunnable(PaymentFragment p){
		parent = p;
	}
	
	@Override
	public void run() {
		// Shows the error message held in the shared user preferences when there is one, and a
		// generic connection message otherwise.
		if(CrazyDomainApplication.userPrefs.hasError())
			parent.paymentHelper = MessageDialogFragment.newInstance(CrazyDomainApplication.userPrefs.getErrorMessage());
		else
			parent.paymentHelper = MessageDialogFragment.newInstance("Could not connect to service");
		// The dialog is kept in the fragment's paymentHelper field, and its listener is set before
		// show so that closing it runs CartUpdateCallback.
		parent.paymentHelper.setListener(new CartUpdateCallback(this));
		parent.paymentHelper.show(parent.activity.getSupportFragmentManager(), "Cart Update Error Returns Null");
	}

}
