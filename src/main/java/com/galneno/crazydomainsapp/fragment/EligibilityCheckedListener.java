/*
 * Shows or hides the trading fields whenever the compound button toggles, passing its new checked
 * state and the fragment's current tradingName to showTradingFields.
 */
package com.galneno.crazydomainsapp.fragment;

import android.widget.CompoundButton;

class EligibilityCheckedListener implements CompoundButton.OnCheckedChangeListener {

   final EligibilityFragment fragment;
   EligibilityCheckedListener(EligibilityFragment _frag){
      fragment = _frag;
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      fragment.showTradingFields(isChecked, fragment.tradingName);
   }
}
