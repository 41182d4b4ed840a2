package com.galneno.crazydomainsapp.fragment;

// Show an alert fragment to report an error message
class AuthAlertRunnable implements Runnable{

   final AuthenticationFragment fragment;

   AuthAlertRunnable(AuthenticationFragment _fragment){
      fragment = _fragment;
   }

   @Override
   public void run() {
      // errorMessage is read when this runs, not when it is posted, so the latest value is shown.
      MessageDialogFragment msgFrag = MessageDialogFragment.newInstance(fragment.errorMessage);

      msgFrag.show(fragment.getFragmentManager(), "Alert Authentication");
   }
}
