/*
 * Alerts on a PaymentFragment when the chosen expiry month falls before defaultMonthIndex while
 * the first year entry is selected.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class ExpiryMonthSelectedListener implements OnItemSelectedListener{

	final PaymentFragment fragment;
	
	ExpiryMonthSelectedListener(PaymentFragment parent){
		fragment = parent;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		// Only year position 0 is checked. With defaultMonthIndex 5, picking month position 3
		// there shows the alert, but the selection stays as picked.
		if(fragment.yearSpinner.getSelectedItemPosition() == 0 && pos < fragment.defaultMonthIndex)
			fragment.showAlert("Invalid expiry date");
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

}
