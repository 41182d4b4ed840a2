/*
 * After registration, tells the activity it is complete, clears its back stack and shows the cart,
 * in that order, when run as a task.
 */
package com.galneno.crazydomainsapp.fragment;

class RegisterCompleteRunnable implements Runnable{

	final RegisterFragment fragment;
	
	RegisterCompleteRunnable(RegisterFragment parent){
		fragment = parent;
	}
	
	@Override
	public void run() {
		fragment.activity.onRegisterComplete();
		fragment.activity.clearBackStack();
		fragment.activity.showCart();
	}

	
	
}
