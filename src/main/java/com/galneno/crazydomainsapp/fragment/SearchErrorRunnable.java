/*
 * Shows a generic connection-failure dialog for a SearchResultFragment and keeps it in the
 * fragment's helper field. Closing the dialog clears the back stack through SearchErrorCallback.
 */
package com.galneno.crazydomainsapp.fragment;

class SearchErrorRunnable implements Runnable{

	final SearchResultFragment parent;
	
	SearchErrorRunnable(SearchResultFragment p){
		parent = p;
	}
	
	@Override
	public void run() {
		parent.helper = MessageDialogFragment.newInstance("Could not connect to service");
		parent.helper.setListener(new SearchErrorCallback(this));
		parent.helper.show(parent.activity.getSupportFragmentManager(), "Search Error Returns Null");
	}

}
