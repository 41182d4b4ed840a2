/*
 * DoneListener that, on onDone, starts HomeActivity through the fragment it reaches via its
 * ErrorDialogRunnable parent. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
 * HomeActivity rather than stacking another copy on top of them.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Intent;

import com.galneno.crazydomainsapp.HomeActivity;
import com.galneno.crazydomainsapp.callbacks.DoneListener;

class HomeNavigationCallback implements DoneListener {

	final ErrorDialogRunnable parent;
	
	HomeNavigationCallback(ErrorDialogRunnable parent) {
		super();
		this.parent = parent;
	}

	@Override
	public void onDone() {
			Intent intent = new Intent(parent.fragment.activity.getApplicationContext(),
					HomeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			parent.fragment.startActivity(intent);	
	}

}
