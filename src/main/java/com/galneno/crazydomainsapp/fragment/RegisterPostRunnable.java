/*
 * Sends the user on after a successful registration, acting only while the fragment is visible. It
 * clears the back stack, stops loading, and then shows the cart or the home screen.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.CrazyDomainApplication;

class RegisterPostRunnable implements Runnable{

	final RegisterSuccessCallback parent;
	
	RegisterPostRunnable(RegisterSuccessCallback parent){
		this.parent = parent;
	}
	
	@Override
	public void run() {
		// Nothing at all happens when isVisible() returns false.
		if(parent.fragment.isVisible()){
			parent.fragment.activity.clearBackStack();
			parent.fragment.activity.setLoading(false);
			// Any held domain, renewal or service leads to the cart; one renewal with no domains
			// still shows the cart.
			if(CrazyDomainApplication.userPrefs.hasDomains() || CrazyDomainApplication.userPrefs.hasRenewals() || CrazyDomainApplication.userPrefs.hasServices()){
				parent.fragment.activity.showCart();
			}else{
				parent.fragment.activity.showHome();
			}
		}
	}

	
	
}
