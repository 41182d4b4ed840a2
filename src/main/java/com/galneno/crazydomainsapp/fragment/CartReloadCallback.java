/*
 * Done handler for the dialog shown by CartReloadRunnable; it opens HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, clearing the activities stacked above an existing HomeActivity.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Intent;

import com.galneno.crazydomainsapp.HomeActivity;
import com.galneno.crazydomainsapp.callbacks.DoneListener;

class CartReloadCallback implements DoneListener {
	

	final CartReloadRunnable cartReloadRunnable;
	
	CartReloadCallback(CartReloadRunnable aCartReloadRunnable) {
		cartReloadRunnable =aCartReloadRunnable;
	}
	
	@Override
	public void onDone() {
		
		Intent i = new Intent(cartReloadRunnable.fragment.activity.getApplicationContext(), 
				HomeActivity.class);
				
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				// The intent is started through the fragment rather than its activity, unlike
				// CartErrorCallback.
				cartReloadRunnable.fragment.startActivity(i);

	}

}
