/*
 * Looks up a business number when its input loses focus with text in it. It first hides the
 * attached, trading name and trading number rows. It then maps the selected id type to a query key
 * through lookupHelper and starts a BUS_LOADER request that uses that key as the data parameter
 * name.
 */
package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.view.View;

import com.galneno.crazydomainsapp.ApiConfig;

class EligibilityLookupFocusListener implements View.OnFocusChangeListener {

   final EligibilityFragment fragment;
   EligibilityLookupFocusListener(EligibilityFragment _frag){
      fragment = _frag;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {

      // When the user has finished typing
      // Look up the entered number
      if (!hasFocus) {
         if (fragment.busNumberInput.length() > 0) {
            // Rows from any earlier result are hidden before the new lookup starts.
            fragment.attachedRow.setVisibility(View.GONE);
            fragment.tradingNameRow.setVisibility(View.GONE);
            fragment.tradingNumberRow.setVisibility(View.GONE);

            // First determine the key we want to query
            fragment.lookupKey = fragment.lookupHelper.getStateCodeForBn((String) fragment.idTypes.get(fragment.busNumTypeSpinner.getSelectedItemPosition()));
            // A null key means the selected type has no lookup, so no request starts and the rows
            // stay hidden.
            if (fragment.lookupKey != null) {
               Bundle conParams = new Bundle();
               conParams.putString("key", "YOUR_API_KEY");
               // The key becomes the field name; for example, key K with input 123 sends data[K]
               // set to 123.
               conParams.putString("data[" + fragment.lookupKey + "]", fragment.busNumberInput.getText().toString());
               fragment.loadUrl(EligibilityFragment.BUS_LOADER, ApiConfig.baseUrl + "domain/eligibility/lookup", conParams);
               fragment.businessNumProgress.setVisibility(View.VISIBLE);
            }
         }
      }
   }
}
