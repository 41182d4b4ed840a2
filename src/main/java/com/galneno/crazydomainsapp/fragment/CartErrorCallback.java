/*
 * Runs when the cart error dialog set up by CartLoadRunnable is done. It starts HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, so an existing HomeActivity comes to the front and the activities above
 * it are cleared.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Intent;

import com.galneno.crazydomainsapp.HomeActivity;
import com.galneno.crazydomainsapp.callbacks.DoneListener;

class CartErrorCallback implements DoneListener {

	final CartLoadRunnable cartLoadRunnable;
	
	CartErrorCallback(CartLoadRunnable aCartLoadRunnable) {
		cartLoadRunnable = aCartLoadRunnable;
	}
	
	@Override
	public void onDone() {
		Intent i = new Intent(cartLoadRunnable.fragment.activity.getApplicationContext(), 
				HomeActivity.class);
				
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				cartLoadRunnable.fragment.activity.startActivity(i);
	}

}
