/*
 * Clears the activity's loading state before triggering its back handling, so the indicator is off
 * when the screen goes back.
 */
package com.galneno.crazydomainsapp.fragment;

// Hide the loading state and go back
class EligibilityCancelRunnable implements Runnable{

   final EligibilityFragment fragment;

   EligibilityCancelRunnable(EligibilityFragment _fragment){
      fragment = _fragment;
   }

   @Override
   public void run(){
      fragment.activity.setLoading(false);
      fragment.activity.onBackPressed();
   }
}
