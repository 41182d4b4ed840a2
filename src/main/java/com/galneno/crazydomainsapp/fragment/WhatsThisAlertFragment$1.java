package com.galneno.crazydomainsapp.fragment;

import android.view.View;

/**
 * Dismisses the owning WhatsThisAlertFragment, whatever view was clicked.
 */
class WhatsThisAlertFragment$1 implements android.view.View.OnClickListener {

	final WhatsThisAlertFragment callback;
	
	
	WhatsThisAlertFragment$1(WhatsThisAlertFragment whatsthisalertfragment) {
		super();
		this.callback=whatsthisalertfragment;
	}

	@Override
	public void onClick(View v) {
		callback.dismiss();
	}
}
