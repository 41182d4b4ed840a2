/*
 * Runnable that tells the upgrade fragment's activity that the upgrade has finished.
 */
package com.galneno.crazydomainsapp.fragment;

class UpgradeFinishRunnable implements Runnable {

	final UpgradeFragment fragment;
	
	UpgradeFinishRunnable(UpgradeFragment aFragment) {
		fragment = aFragment;
	}
	
	@Override
	public void run() {
		
		fragment.activity.onUpgradeFinished();
	}

}
