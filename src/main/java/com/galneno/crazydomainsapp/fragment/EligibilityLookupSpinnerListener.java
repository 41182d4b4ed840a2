/*
 * Repeats the business-number lookup when a new id type is picked, just as the focus listener
 * does. It hides the result rows, maps the spinner's selected type to a query key and starts a
 * BUS_LOADER request. All of this happens only when the number field is not empty.
 */
package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galneno.crazydomainsapp.ApiConfig;

class EligibilityLookupSpinnerListener implements AdapterView.OnItemSelectedListener{

   final EligibilityFragment fragment;

   EligibilityLookupSpinnerListener(EligibilityFragment _frag){
      fragment = _frag;
   }

   @Override
   public void onItemSelected(AdapterView parentView, View selectedItemView, int position, long id) {

      // Do the same as if they lost focus on the ID text box
      if (fragment.busNumberInput.length() > 0) {
         fragment.attachedRow.setVisibility(View.GONE);
         fragment.tradingNameRow.setVisibility(View.GONE);
         fragment.tradingNumberRow.setVisibility(View.GONE);

         // Look up the key we want to query
         fragment.lookupKey = fragment.lookupHelper.getStateCodeForBn((String) fragment.idTypes.get(fragment.busNumTypeSpinner.getSelectedItemPosition()));

         if (fragment.lookupKey != null) {
            Bundle conParams = new Bundle();
            conParams.putString("key", "YOUR_API_KEY");
            conParams.putString("data[" + fragment.lookupKey + "]", fragment.busNumberInput.getText().toString());
            // Because loadUrl calls initLoader, a loader that still exists under BUS_LOADER is
            // reused and the new arguments are ignored.
            fragment.loadUrl(EligibilityFragment.BUS_LOADER, ApiConfig.baseUrl + "domain/eligibility/lookup", conParams);
            fragment.businessNumProgress.setVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * Clearing the selection does nothing.
    */
   @Override
   public void onNothingSelected(AdapterView parent) {
   }
}
