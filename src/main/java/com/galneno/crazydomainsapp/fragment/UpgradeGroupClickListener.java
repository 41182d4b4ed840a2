/*
 * Group click listener that always returns true, consuming header taps so a click never expands or
 * collapses a group.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class UpgradeGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final UpgradeFragment fragment;
	
	UpgradeGroupClickListener(UpgradeFragment aFragment) {
		fragment = aFragment;
	}
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		return true;
	}
	

}
