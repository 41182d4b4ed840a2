/*
 * Shows or hides the business name and business number rows of a RegisterFragment as the account
 * type changes, reading the type label from the fragment's userTypeNames list at the spinner's
 * current position.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class AccountTypeSelectedListener implements OnItemSelectedListener{

	final RegisterFragment fragment;
	
	AccountTypeSelectedListener(RegisterFragment parent){
		fragment = parent;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		// Labels that match neither branch leave both rows as they were; GONE removes the rows
		// from the layout instead of leaving blank space.
		if(fragment.userTypeNames.get(fragment.userTypeSpinner.getSelectedItemPosition()) == "Personal"){
			fragment.businessNameRow.setVisibility(View.GONE);
			fragment.businessNumberRow.setVisibility(View.GONE);
		}else if(fragment.userTypeNames.get(fragment.userTypeSpinner.getSelectedItemPosition()) == "Business"){
			fragment.businessNameRow.setVisibility(View.VISIBLE);
			fragment.businessNumberRow.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {}

}
