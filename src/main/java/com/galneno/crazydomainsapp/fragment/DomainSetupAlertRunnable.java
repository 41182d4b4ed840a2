package com.galneno.crazydomainsapp.fragment;

class DomainSetupAlertRunnable implements Runnable {

   final BaseLoaderFragment fragment;

   DomainSetupAlertRunnable(BaseLoaderFragment _fragment){
      fragment = _fragment;
   }


   @Override
   public void run() {
      // The dialog shows domainName as it is set on the fragment when this runs.
      MessageDialogFragment msgFrag = MessageDialogFragment.newInstance(fragment.domainName);

      msgFrag.show(fragment.getFragmentManager(), "Alert Domain Set Up");
   }
}
