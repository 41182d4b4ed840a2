/*
 * Navigates the search results activity back one step when run as a task.
 */
package com.galneno.crazydomainsapp.fragment;

class SearchBackRunnable implements Runnable{

	final SearchResultFragment fragment;
	
	SearchBackRunnable(SearchResultFragment parent){
		fragment = parent;
	}
	
	@Override
	public void run() {
		fragment.activity.onBackPressed();
	}

	
	
}
