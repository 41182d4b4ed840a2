/*
 * Holds the alert fragment it closes, so setting it on a view makes a click there dismiss that
 * fragment.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;

/**
 * Dismisses the owning WhatsThisAlertFragment, whatever view was clicked.
 */
class WhatsThisCloseListener implements android.view.View.OnClickListener {

	final WhatsThisAlertFragment callback;
	
	
	WhatsThisCloseListener(WhatsThisAlertFragment whatsthisalertfragment) {
		super();
		this.callback=whatsthisalertfragment;
	}

	@Override
	public void onClick(View v) {
		callback.dismiss();
	}
}
