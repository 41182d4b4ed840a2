/*
 * When the registration success dialog is cancelled, posts a RegisterPostRunnable to the
 * fragment's handler, so navigation runs as a later task.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class RegisterSuccessCallback implements CancelListener{

	final RegisterFragment fragment;
	
	RegisterSuccessCallback(RegisterFragment parent){
		fragment = parent;
	}
	
	@Override
	public void onCancel() {
		fragment.handler.post(new RegisterPostRunnable(this));
	}
	
}
