/*
 * Saves a cart item's chosen registration period. When the item's spinner selects a position
 * different from the last one seen, it writes that index to the domain in user preferences and
 * asks the fragment to begin a cart update.
 */
package com.galneno.crazydomainsapp.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.galneno.crazydomainsapp.AppLog;
import com.galneno.crazydomainsapp.CrazyDomainApplication;

public class YearSelectionListener implements AdapterView.OnItemSelectedListener {

    final ShoppingCartFragment fragment;
    /**
     * This is the search term used to look up and update the domain in user preferences.
     */
    String domainName;
    int selectedIndex;

    // Constructor for updating specific position index
    public YearSelectionListener(ShoppingCartFragment fragment, String domainName){
        this.fragment = fragment;
        this.domainName = domainName;
        // The listener starts from the stored index, so the spinner's first callback for that same
        // index does nothing; getDomain must find this domain here.
        selectedIndex = CrazyDomainApplication.userPrefs.getDomain(this.domainName).getPeriodIndex();
    }
    // Update year period selection in tldInfo
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // If the stored index is 2, selecting 2 is ignored and selecting 0 saves period index 0
        // and starts an update.
        if (position != selectedIndex) {
            boolean isSuccess = CrazyDomainApplication.userPrefs.setDomainPeriod(domainName, position);
            AppLog.log(Log.INFO, ShoppingCartFragment.TAG, "SHOP ITEM LIST LISTENER: is Success " + isSuccess + " SELECT INDEX = "
                    + domainName + position);
            fragment.beginUpdate();
            // The index is recorded after beginUpdate, whether or not setDomainPeriod succeeded,
            // so choosing the same position again is ignored.
            selectedIndex = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Nothing is changed when the selection is cleared; only the last index is logged.
        AppLog.log(Log.INFO, ShoppingCartFragment.TAG, "SHOP ITEM LIST LISTENERCURRENT INDEX = " + selectedIndex);
    }
}
