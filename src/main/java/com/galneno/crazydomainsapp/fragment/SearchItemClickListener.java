/*
 * Adds a domain to the shared cart, or removes it, when a result row in the expandable search list
 * is tapped. It flips the row's TldInfo selection and updates userPrefs to match. It then flips
 * the row's toggle button and refreshes both the list adapter and the activity's cart.
 */
package com.galneno.crazydomainsapp.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.model.TldInfo;
import com.galneno.crazydomainsapp.view.CrazyToggleButton;

import java.util.ArrayList;

class SearchItemClickListener implements OnChildClickListener{

	final SearchResultFragment fragment;
	
	SearchItemClickListener(SearchResultFragment parent){
		fragment = parent;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
		Log.d("EXPANDABLE", "CLICKED  " + child);
		// The group position gives the group name, the name keys the TldInfo list in childrenMap,
		// and the child index picks the item.
		String groupName = fragment.groupNames.get(group);
		ArrayList<TldInfo> tlds = (ArrayList<TldInfo>) fragment.childrenMap.get(groupName);
		TldInfo clickedItem = tlds.get(child);
		clickedItem.toggleSelected();
		
		// The item is toggled first, so selected here means it was just added. Removal keys on the
		// joined name: the raw name "example" with tld "com" gives "example.com". Only removal
		// also calls notifyActivity.
		if(clickedItem.isSelected()){
			CrazyDomainApplication.userPrefs.addDomain(fragment.getArguments().getString("RAW"), clickedItem);
			Log.d("SHOPPING CART", "Added " + fragment.getArguments().getString("RAW") + "." + clickedItem.tld);
		}else{
			CrazyDomainApplication.userPrefs.removeDomain(fragment.getArguments().getString("RAW") + "." + clickedItem.tld);
			CrazyDomainApplication.userPrefs.notifyActivity();
			Log.d("SHOPPING CART", "Removed " + fragment.getArguments().getString("RAW") + "." + clickedItem.tld);
		}

		// The button is flipped rather than set from isSelected, so it follows the item only by
		// toggling in step with it.
		CrazyToggleButton tglBtn = (CrazyToggleButton) v.findViewById(R.id.tgl_search_item_add);
		tglBtn.toggle();
		
		fragment.resultAdapter.updateData(fragment.groupNames, fragment.childrenMap);
		fragment.activity.refreshCart();
		
		// Returning true marks the child click as handled.
		return true;
	}
	
}
