/*
 * Switches the upgrade list between two layouts when the compound button changes. When checked
 * with a non-empty price table, it shows one group under the first cart item, holding only the
 * extras userPrefs reports as available, each marked with its apply-to-all choice. In every other
 * case it shows the per-domain cart groups in flat mode, with each group expanded.
 */
package com.galneno.crazydomainsapp.fragment;

import android.widget.CompoundButton;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.model.Pricing;
import com.galneno.crazydomainsapp.model.TldInfo;

import java.util.ArrayList;

class UpgradeCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final UpgradeFragment fragment;
	
	UpgradeCheckedListener(UpgradeFragment aFragment) {
		fragment = aFragment;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Unchecking, and checking while the price table is empty, both go to the flat layout.
		if (isChecked && !fragment.priceTable.isEmpty()) {
			
			fragment.upgradeItems.clear();
			
			ArrayList<Pricing> grandkids = new ArrayList<Pricing> ();
			
			Pricing dns = null;
			if (CrazyDomainApplication.userPrefs.anyDnsAvailable()) {
				dns= new Pricing();
				dns.longText = fragment.domainSaleText;
				dns.shortText = fragment.domainRetailText;
				// quantity is a kind code shared with the adapter and the click listener: 1 means
				// DNS, 2 privacy and 3 directory listing.
				dns.quantity=1;
			
				grandkids.add(dns);
			}
			
			Pricing privacy = null;
			
			if (CrazyDomainApplication.userPrefs.anyPrivacyAvailable()) {
			
				privacy = new Pricing();
			
				privacy.longText =  fragment.privacySaleText;
				privacy.shortText = fragment.privacyRetailText;
				privacy.quantity = 2;
				
				grandkids.add(privacy);
			}
			
			Pricing listing = null; 

			if (CrazyDomainApplication.userPrefs.anyDirectoryAvailable()) {
				listing = new Pricing();
			
				listing.longText =  fragment.directorySaleText;
				listing.shortText = fragment.directoryRetailText;
				listing.quantity = 3;
			
				grandkids.add(listing);
			}
			
			// The grouped view hangs off the first cart item, so cartItems must hold at least one
			// TldInfo here.
			TldInfo domain = (TldInfo) fragment.cartItems.get(0);
			
			domain.setDirectorySelected(CrazyDomainApplication.userPrefs.allDirectorySelected());
			domain.setDnsSelected(CrazyDomainApplication.userPrefs.allDnsSelected());
			domain.setPrivacySelected(CrazyDomainApplication.userPrefs.allPrivacySelected());
			
			fragment.upgradeItems.put(domain.getSearchTerm(), grandkids);
			
			
			// A fresh adapter is built and set on every change, and its groups are then expanded
			// so the child rows appear.
			fragment.cartAdapter = new UpgradeExpandableAdapter(fragment,fragment.cartItems, fragment.upgradeItems, UpgradeExpandableAdapter.MODE_GROUPED);
		
			fragment.cartList.setAdapter(fragment.cartAdapter);
		
			fragment.cartList.expandGroup(0);
			
		} else {
			
			
			fragment.cartAdapter = new UpgradeExpandableAdapter(fragment,fragment.cartGroupsList, fragment.cartGroups, UpgradeExpandableAdapter.MODE_FLAT);
			fragment.cartList.setAdapter(fragment.cartAdapter);
			
			int count = fragment.cartGroups.size();
			
			for (int i=0; i< count; i++) {
				
				fragment.cartList.expandGroup(i);
			}
			
		}
		
	}

}
