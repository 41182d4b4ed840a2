/*
 * Clears the activity's back stack once the search connection error dialog is done, reaching the
 * activity through its SearchErrorRunnable.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.callbacks.DoneListener;

class SearchErrorCallback implements DoneListener{

	final SearchErrorRunnable parent;
	
	SearchErrorCallback(SearchErrorRunnable p){
		parent = p;
	}
	
	@Override
	public void onDone() {
		parent.parent.activity.clearBackStack();
	}

}
