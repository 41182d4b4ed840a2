/*
 * Tells the activity that eligibility is confirmed, then removes the key entry from the form data
 * and stores the rest as the user's extras.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.CrazyDomainApplication;

class EligibilitySaveRunnable implements Runnable {

   final EligibilityFragment fragment;

   EligibilitySaveRunnable(EligibilityFragment _fragment){
      fragment = _fragment;
   }

   @Override
   public void run(){
      fragment.activity.onEligibilityConfirmed();

      fragment.formData.remove("key");

      CrazyDomainApplication.userPrefs.setExtras(fragment.formData);
   }
}
