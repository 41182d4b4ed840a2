/*
 * Runnable that asks the upgrade fragment to request its upgrade data again.
 */
package com.galneno.crazydomainsapp.fragment;

class UpgradeRefreshRunnable implements Runnable {

	final UpgradeFragment fragment;
	
	UpgradeRefreshRunnable(UpgradeFragment aFragment) {
		fragment = aFragment;
	}
	
	@Override
	public void run() {
		fragment.requestUpgradeData();
	}

}
