/*
 * Clears the activity's back stack once the search error dialog is done, reaching the activity
 * through its SearchLoadRunnable.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.callbacks.DoneListener;

class SearchLoadCallback implements DoneListener{

	final SearchLoadRunnable parent;
	
	SearchLoadCallback(SearchLoadRunnable p){
		parent = p;
	}
	
	@Override
	public void onDone() {
		parent.parent.activity.clearBackStack();
	}

}
