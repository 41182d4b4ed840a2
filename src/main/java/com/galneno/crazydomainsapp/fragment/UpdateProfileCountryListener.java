/*
 * Rebuilds the profile form each time a country is picked. A country with regions gets a sorted
 * state spinner, preselected to the logged-in member's saved state when that state can be found;
 * any other country gets a free-text state field. The business number fields are then reset and
 * adjusted for GB and AU, and a focus listener for the phone layout is installed.
 */
package com.galneno.crazydomainsapp.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.galneno.crazydomainsapp.AppLog;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.singletons.UserInfo;
import com.galneno.crazydomainsapp.utils.ItemDetail;

import java.util.ArrayList;
import java.util.TreeSet;

class UpdateProfileCountryListener implements AdapterView.OnItemSelectedListener {

	 final UpdateProfileFragment fragment;
	
	  UpdateProfileCountryListener(UpdateProfileFragment aFragment) {
		  fragment = aFragment;
	}

	@Override
	  public void onItemSelected(AdapterView<?> parent, View view, int position,
	      long id) {
		  	   
		  // This is the selected country
		  ItemDetail countryItem = fragment.locationData.getCountry((String)fragment.countryNames.get(position));
		  
		  // A new focus listener is set on every selection, replacing the one set before.
		  fragment.phoneField.setOnFocusChangeListener(new EditFieldFocusListener(this));
		  
		  if (fragment.locationData.hasRegions((String) fragment.countryNames.get(position))) {
			  
			  if (countryItem.value.equalsIgnoreCase("GB"))
				  fragment.stateLabel.setText("County");
			  else
				  fragment.stateLabel.setText("State");
		    
		    fragment.stateTextField.setVisibility(View.GONE);
		    fragment.stateSpinner.setVisibility(View.VISIBLE);
		    
		    fragment.stateNames.clear();
		    
		    // Region names pass through a TreeSet, so the spinner lists them alphabetically
		    // without duplicates.
		    TreeSet<String> ketSet = new TreeSet<String>(fragment.locationData.getRegionsForCountry(countryItem.value).keySet());
		    fragment.stateNames.addAll(ketSet);
		    
		    fragment.stateAdapter.notifyDataSetChanged();
		    // The selection goes back to the first region, so a previous country's state index is
		    // not kept.
		    fragment.stateSpinner.setSelection(0,true);
		    
		    if (CrazyDomainApplication.isLoggedIn()) {
				
				UserInfo currentUser = CrazyDomainApplication.getMember();
				String country = fragment.locationData.findCountryNameIgnoreCase(currentUser.country);
				// The state is resolved under the member's saved country, and the loop below then
				// looks for it among the names just loaded.
				String state =  fragment.locationData.findRegionName(currentUser.state, fragment.locationData.getCountry(country).value);
				if (state != null) {
					
					// j counts list positions so the matching name's index can go to setSelection.
					// If nothing matches, the first region stays selected.
					int j=0;
					for(String name : (ArrayList<String>) fragment.stateNames) {
						AppLog.log(Log.DEBUG,UpdateProfileFragment.TAG, "index " + j +": " + name);
						if (name.equalsIgnoreCase(state)) {
							
							AppLog.log(Log.DEBUG,UpdateProfileFragment.TAG,"FOUND");
							
							fragment.stateSpinner.setSelection(j,true);
							
							break;
						}
						
						j++;
					}
					
				}
			}
						
		  } else {
			  
			  fragment.stateTextField.setVisibility(View.VISIBLE);
			  fragment.stateSpinner.setVisibility(View.GONE);
		  }
		  
		  // The business type defaults to 0 with the label Business Number. GB sets it to 1 with a
		  // VAT label, and AU sets it to 2 and shows the type spinner.
		  fragment.businessType=0;
		  
		  fragment.businessTypeLabel.setText("Business Number");
		  fragment.businessTypeSpinner.setVisibility(View.GONE);
		  		  
		  // For United Kingdom
		  if (countryItem.value.equalsIgnoreCase("GB")) {
			  
			  fragment.businessType = 1;
			  
			  fragment.businessTypeLabel.setText("VAT Number");
			  fragment.businessTypeSpinner.setVisibility(View.GONE);
			  			  
		  } else if (countryItem.value.equalsIgnoreCase("AU")) {
			  
			  
			  fragment.businessType = 2;
			  
			  fragment.businessTypeSpinner.setVisibility(View.VISIBLE);
		  }
		  
	  }

	  @Override
	  public void onNothingSelected(AdapterView<?> parent) {
	  }
	  
}
