/*
 * Handles a tap on an upgrade row. It flips the row's toggle, stores the new choice in userPrefs,
 * disables the next button, and asks the activity to recalculate the cart. In flat mode the choice
 * applies to the tapped domain's search term; in grouped mode it applies to all domains. The row's
 * kind comes from the Pricing quantity code: 1 is DNS, 2 privacy and 3 directory listing.
 */
package com.galneno.crazydomainsapp.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.model.Pricing;
import com.galneno.crazydomainsapp.model.TldInfo;
import com.galneno.crazydomainsapp.view.CrazyToggleButton;

class UpgradeChildClickListener implements ExpandableListView.OnChildClickListener {
	
	final UpgradeFragment fragment;

	UpgradeChildClickListener(UpgradeFragment aFragment) {
		fragment = aFragment;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		
		Log.d("EXPANDABLE", "CLICKED  " + childPosition);
		
		// The button is enabled here and disabled again further down, so it leaves this method
		// disabled.
		fragment.nextButton.setText("Updating Price");
		fragment.nextButton.setEnabled(true);
		fragment.nextButton.setFocusable(true);
		fragment.nextButton.startAnimation(fragment.fadeInAnimation);
		
		CrazyToggleButton t = (CrazyToggleButton)v.findViewById(R.id.tgl_setup_item_add);
		
		// The stored value is the negation of tldInfo's current flag; it is not read back from the
		// toggle.
		t.toggle();
		
		TldInfo tldInfo = (TldInfo)fragment.cartAdapter.getGroup(groupPosition);
		
		Pricing item = (Pricing)fragment.cartAdapter.getChild(groupPosition, childPosition);
		
		if (fragment.cartAdapter.getMode()== UpgradeExpandableAdapter.MODE_FLAT) {
		
			
			
			if (item.quantity == 3) {
			
				CrazyDomainApplication.userPrefs.setDirectorySelected(tldInfo.getSearchTerm(), !tldInfo.isDirectorySelected());
				
			} else if (item.quantity == 1) {
			
				CrazyDomainApplication.userPrefs.setDnsSelected(tldInfo.getSearchTerm(), !tldInfo.isDnsSelected());
			
			} else if (item.quantity == 2) {
			
				CrazyDomainApplication.userPrefs.setPrivacySelected(tldInfo.getSearchTerm(), !tldInfo.isPrivacySelected());
			}
		
		} else if (fragment.cartAdapter.getMode() == UpgradeExpandableAdapter.MODE_GROUPED) {
			
			
			
			if (item.quantity == 3) {
				
				CrazyDomainApplication.userPrefs.setAllDirectorySelected(!tldInfo.isDirectorySelected());
				
			} else if (item.quantity == 1) {
			
				CrazyDomainApplication.userPrefs.setAllDnsSelected(!tldInfo.isDnsSelected());
			
			} else if (item.quantity == 2) {
			
				CrazyDomainApplication.userPrefs.setAllPrivacySelected(!tldInfo.isPrivacySelected());
			}
			
		}
		
		// isUpdatingPrice and the disabled next button mark the recalculation started by
		// updateCart as pending.
		fragment.isUpdatingPrice = true;
		
		fragment.nextButton.setText("Updating Price");
		fragment.nextButton.setEnabled(false);
		fragment.nextButton.setFocusable(false);
		fragment.nextButton.startAnimation(fragment.fadeInAnimation);
		// The new price arrives in the fragment's onResult.
		fragment.activity.updateCart();
		
		// Returning true consumes the click, so the list does no further default handling.
		return true;
	}

}
