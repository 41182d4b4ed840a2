package com.galneno.crazydomainsapp.fragment;

class AlertRunnable implements Runnable {

   final BaseLoaderFragment fragment;

   AlertRunnable(BaseLoaderFragment _fragment){
      fragment = _fragment;
   }


   @Override
   public void run() {
      // The dialog shows alertMessage as it is set on the fragment when this runs.
      MessageDialogFragment msgFrag = MessageDialogFragment.newInstance(fragment.alertMessage);

      msgFrag.show(fragment.getFragmentManager(), "Alert Domain Set Up");
   }
}
