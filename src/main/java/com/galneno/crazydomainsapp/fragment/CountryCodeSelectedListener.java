/*
 * Rebuilds the phone prefix label of a RegisterFragment from the selected country's dialling code
 * and the selected state's area code. It ignores the event's position and reads both the country
 * spinner's and the state spinner's current positions.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.galneno.crazydomainsapp.utils.Region;
import com.galneno.crazydomainsapp.utils.ItemDetail;

class CountryCodeSelectedListener implements OnItemSelectedListener{

	final RegisterFragment fragment;
	
	CountryCodeSelectedListener(RegisterFragment parent){
		fragment = parent;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		// The country is looked up by its display name through locationHelper, and the state name
		// then keys the region map returned for that country's value, so both spinners need a
		// valid selection.
		ItemDetail country = fragment.locationHelper.getCountry((String) fragment.countryNames.get(fragment.countrySpinner.getSelectedItemPosition()));
		String prefix = "+" + country.diallingCode;
		Region state = (Region) fragment.locationHelper.getRegionsForCountry(country.value).get(fragment.stateNames.get(fragment.stateSpinner.getSelectedItemPosition()));
		// Plain concatenation: a dialling code of "44" and an area code of "1" give "+441".
		fragment.prefixLabel.setText(prefix + state.getAreaCode());
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {}
	
}
