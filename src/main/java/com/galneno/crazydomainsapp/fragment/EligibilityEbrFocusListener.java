/*
 * Starts an EBR lookup when the input loses focus while holding text. The request goes through the
 * fragment's loader under EBR_LOADER, and the progress indicator is shown while it runs.
 */
package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.view.View;

import com.galneno.crazydomainsapp.ApiConfig;

class EligibilityEbrFocusListener implements View.OnFocusChangeListener{

   final EligibilityFragment fragment;

   EligibilityEbrFocusListener(EligibilityFragment _frag){
      this.fragment = _frag;
   }


   @Override
   public void onFocusChange(View v, boolean hasFocus) {

      // When the user has finished typing look up the EBR
      if (!hasFocus) {
         // An empty field sends nothing and leaves the progress indicator as it was.
         if (fragment.ebrInput.length() > 0) {
            Bundle conParams = new Bundle();
            conParams.putString("key", "YOUR_API_KEY");
            conParams.putString("data[EBR]", fragment.ebrInput.getText().toString());
            // loadUrl uses initLoader, so if a loader under EBR_LOADER still exists it is reused
            // and the new arguments are ignored.
            fragment.loadUrl(EligibilityFragment.EBR_LOADER, ApiConfig.baseUrl + "domain/eligibility/lookup", conParams);
            fragment.ebrProgress.setVisibility(View.VISIBLE);
         }
      }
   }
}
