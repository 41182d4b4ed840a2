/*
 * Closes the payment activity once the cart-update error dialog reports it is done, reaching the
 * activity through the CartUpdateRunnable that set this listener.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.callbacks.DoneListener;

class CartUpdateCallback implements DoneListener{

	final CartUpdateRunnable parent;
	
	CartUpdateCallback(CartUpdateRunnable p){
		parent = p;
	}
	
	@Override
	public void onDone() {
		parent.parent.activity.finish();
	}

}
