/*
 * Shows an error dialog on the upgrade fragment after a cart load fails. The text is the userPrefs
 * error message when userPrefs reports an error, and a generic connection message otherwise.
 * CartErrorCallback then returns the user to HomeActivity.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.CrazyDomainApplication;

class CartLoadRunnable implements Runnable {

	final UpgradeFragment fragment;
	
	CartLoadRunnable(UpgradeFragment aFragment) {
		fragment = aFragment;
	}
	
	@Override
	public void run() {
		
		if (CrazyDomainApplication.userPrefs.hasError()) {
			
			fragment.messageDialog = MessageDialogFragment.newInstance(
					CrazyDomainApplication.userPrefs.getErrorMessage());
			
		} else {
			
			fragment.messageDialog = MessageDialogFragment.newInstance(
					"Could not connect to service");
		}
		
		fragment.messageDialog.setListener(new CartErrorCallback(this));
		fragment.messageDialog.show(fragment.activity.getSupportFragmentManager(),
				"Cart Update Error Returns Null");
		
		
	}

}
