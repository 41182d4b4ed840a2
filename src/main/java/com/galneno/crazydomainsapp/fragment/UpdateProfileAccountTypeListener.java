/*
 * Shows or hides the business name and number rows on the profile screen, depending on the account
 * type chosen in the user type spinner.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.AdapterView;

class UpdateProfileAccountTypeListener implements AdapterView.OnItemSelectedListener {
	
	final UpdateProfileFragment fragment;
	
	  UpdateProfileAccountTypeListener(UpdateProfileFragment aFragment) {
		  fragment = aFragment;
	}

	@Override
	  public void onItemSelected(AdapterView<?> parent, View view, int position,
	      long id) {
		  
		  // The type name is read at the spinner's current selected position, not at the position
		  // argument. A value that satisfies neither the Personal test nor the Business test
		  // leaves both rows as they were.
		  if (fragment.userTypeNames.get(fragment.userTypeSpinner.getSelectedItemPosition()) == "Personal") {
			  fragment.businessNameRow.setVisibility(View.GONE);
			  fragment.businessNumberRow.setVisibility(View.GONE);
			  
		  } else if (fragment.userTypeNames.get(fragment.userTypeSpinner.getSelectedItemPosition()) == "Business") {
			  
			  fragment.businessNameRow.setVisibility(View.VISIBLE);
			  fragment.businessNumberRow.setVisibility(View.VISIBLE);
		  }
		  
	  }

	  @Override
	  public void onNothingSelected(AdapterView<?> parent) {
	  }

}
