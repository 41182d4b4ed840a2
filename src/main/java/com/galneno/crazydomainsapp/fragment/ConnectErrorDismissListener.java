/*
 * Finishes the hosting activity once the connection-error message dialog reports it is done,
 * reaching the activity through the runnable's eligibility fragment.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.callbacks.DoneListener;

class ConnectErrorDismissListener
      implements DoneListener {

   final EligibilityConnectErrorRunnable fragment;

   ConnectErrorDismissListener(EligibilityConnectErrorRunnable _frag){
      fragment = _frag;
   }


   @Override
   public void onDone() {
      fragment.fragment.activity.finish();
   }
}
