/*
 * Runs the same expiry check as the month listener, triggered from the year spinner, so the alert
 * can appear whichever spinner changes.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class ExpiryYearSelectedListener implements OnItemSelectedListener{

	final PaymentFragment fragment;
	
	ExpiryYearSelectedListener(PaymentFragment parent){
		fragment = parent;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		// With month position 2 and defaultMonthIndex 4, picking year position 0 alerts, and any
		// later year position passes.
		if(pos == 0 && fragment.monthSpinner.getSelectedItemPosition() < fragment.defaultMonthIndex)
			fragment.showAlert("Invalid expiry date");
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

}
