/*
 * Loads a search result group's TLDs the first time it is clicked while its list is empty. It
 * shows the row's progress bar and starts a domain check for that group through the fragment's
 * loader 2.
 */
package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ProgressBar;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.model.TldInfo;

import java.util.ArrayList;

class TldGroupClickListener implements OnGroupClickListener{

	final SearchResultFragment fragment;
	
	TldGroupClickListener(SearchResultFragment parent){
		fragment = parent;
	}
	

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int group, long id) {
		String groupName = fragment.groupNames.get(group);
		ArrayList<TldInfo> tlds = (ArrayList<TldInfo>) fragment.childrenMap.get(groupName);
		// Groups are loaded lazily the first time they are expanded
		if (tlds.isEmpty()) {
			// The group row's tag holds its progress bar, which is kept in fragment.progressBar.
			fragment.progressBar = (ProgressBar) v.getTag();
			fragment.progressBar.setVisibility(View.VISIBLE);
			// Loader 2 is destroyed before loadUrl, so the earlier loader under id 2 is gone
			// before this group's request is made.
			fragment.loaderManager.destroyLoader(2);
			// The request carries the default currency from the app config, the searched keyword
			// from the arguments and the clicked group's name.
			Bundle params2 = new Bundle();
			params2.putString("key", "YOUR_API_KEY");
			params2.putString("data[currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
			params2.putString("data[domain]", fragment.getArguments().getString("KEYWORD"));
			params2.putString("data[tld_group]", fragment.groupNames.get(group));
			fragment.loadUrl(2, ApiConfig.baseUrl + "domain/check", params2);
		}
		// Returning false lets the list expand or collapse the group as usual.
		return false;
	}
	
}
