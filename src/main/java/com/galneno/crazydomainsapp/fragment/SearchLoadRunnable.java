/*
 * Shows the response parser's error message in a dialog kept in the fragment's helper field.
 * Closing the dialog clears the back stack through SearchLoadCallback.
 */
package com.galneno.crazydomainsapp.fragment;

class SearchLoadRunnable implements Runnable{

	final SearchResultFragment parent;
	
	SearchLoadRunnable(SearchResultFragment p){
		parent = p;
	}
	
	@Override
	public void run() {
		parent.helper = MessageDialogFragment.newInstance(parent.responseParser.getErrorMessage());
		parent.helper.setListener(new SearchLoadCallback(this));
		parent.helper.show(parent.activity.getSupportFragmentManager(), "Error");
	}

}
