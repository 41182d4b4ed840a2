/*
 * Item selection listener for a profile spinner. Both callbacks are empty, so picking or clearing
 * an item has no effect beyond the spinner's own display.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.AdapterView;

class UpdateProfileSpinnerListener implements AdapterView.OnItemSelectedListener {

	final UpdateProfileFragment fragment;
	
	  UpdateProfileSpinnerListener(UpdateProfileFragment aFragment) {
		fragment = aFragment;
	}

	@Override
	  public void onItemSelected(AdapterView<?> parent, View view, int pos,
	      long id) {
	  }

	  @Override
	  public void onNothingSelected(AdapterView<?> parent) {
	  }

}
