/*
 * Saves the currency chosen in the profile screen's spinner to the app config, marks the currency
 * as updated in userPrefs, and closes the activity.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.model.DomainRecord;

class ContinueCheckoutRunnable implements Runnable{
	
	final UpdateProfileFragment fragment;
	
	ContinueCheckoutRunnable(UpdateProfileFragment aFragment) {
		fragment = aFragment;
	}
	
	@Override
	public void run() {
		// The spinner position indexes the currencies list, so the two must stay in the same
		// order.
		CrazyDomainApplication.appConfig.setSelectedCurrency((DomainRecord) fragment.currencies.get(fragment.currencySpinner.getSelectedItemPosition()));
		CrazyDomainApplication.userPrefs.setCurrencyUpdated(true);
		fragment.activity.finish();
	}

}
