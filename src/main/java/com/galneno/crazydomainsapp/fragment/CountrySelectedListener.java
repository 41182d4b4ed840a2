/*
 * Reconfigures a RegisterFragment's phone, state and business-number fields when a country is
 * picked. It sets the phone prefix to the country's dialling code and attaches a focus listener to
 * the phone field. It then switches between a free-text state field and a state spinner refilled
 * with the country's regions. Finally it picks the business number kind for GB, AU or any other
 * country.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.galneno.crazydomainsapp.utils.ItemDetail;

import java.util.TreeSet;

class CountrySelectedListener implements OnItemSelectedListener{

	final RegisterFragment fragment;
	
	CountrySelectedListener(RegisterFragment parent){
		fragment = parent;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		ItemDetail country = fragment.locationHelper.getCountry((String) fragment.countryNames.get(pos));
		fragment.prefixLabel.setText("+" + country.diallingCode);
		// A new focus listener is attached on every country selection; it only changes the phone
		// layout's background.
		fragment.phoneInput.setOnFocusChangeListener(new FocusBackgroundListener(this));
		
		if(fragment.locationHelper.hasRegions((String) fragment.countryNames.get(pos))){
			// GB labels its regions "County"; every other country with regions uses "State".
			if(country.value.equalsIgnoreCase("GB"))
				fragment.stateLabel.setText("County");
			else
				fragment.stateLabel.setText("State");
			
			fragment.stateInput.setVisibility(View.GONE);
			fragment.stateSpinner.setVisibility(View.VISIBLE);
			
			// Copying the region keys into a TreeSet sorts them, so "Victoria" and "New South
			// Wales" come out as "New South Wales", "Victoria".
			TreeSet<String> states = new TreeSet<String>(fragment.locationHelper.getRegionsForCountry(country.value).keySet());
			// stateNames is emptied and refilled in place, stateAdapter is then notified, and the
			// first state is selected.
			fragment.stateNames.clear();
			for(String state : states)
				fragment.stateNames.add(state);
			fragment.stateAdapter.notifyDataSetChanged();
			fragment.stateSpinner.setSelection(0);
		}else{
			fragment.stateInput.setVisibility(View.VISIBLE);
			fragment.stateSpinner.setVisibility(View.GONE);
		}
		
		//BUSINESS NUMBER TYPE
		fragment.businessTypeIndex = 0;
		fragment.businessTypeLabel.setText("Business Number");
		fragment.businessTypeSpinner.setVisibility(View.GONE);
		if(country.value.equalsIgnoreCase("GB")){
			fragment.businessTypeIndex = 1;
			fragment.businessTypeLabel.setText("VAT Number");
			fragment.businessTypeSpinner.setVisibility(View.GONE);
		}else if(country.value.equalsIgnoreCase("AU")){
			fragment.businessTypeIndex = 2;
			fragment.businessTypeSpinner.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {}
	
}
