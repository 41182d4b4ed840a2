/*
 * Runnable that sends a back press to the upgrade fragment's activity.
 */
package com.galneno.crazydomainsapp.fragment;

class UpgradeBackRunnable implements Runnable {

	final UpgradeFragment fragment;
	
	 UpgradeBackRunnable(UpgradeFragment aFragment) {
		fragment = aFragment;
	}
	
	@Override
	public void run() {

		fragment.activity.onBackPressed();
	}

}
