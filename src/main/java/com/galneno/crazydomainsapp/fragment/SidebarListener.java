/*
 * Cancel handler that makes the sidebar fragment refresh its user state when cancelled.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class SidebarListener implements CancelListener {
	final SidebarFragment fragment;
	
	SidebarListener(SidebarFragment aFragment) {
		fragment = aFragment;
	}

	@Override
	public void onCancel() {
		fragment.refreshUserState();
	}

}
