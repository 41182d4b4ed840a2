package com.galneno.crazydomainsapp.fragment;

class DomainDetailsRetryRunnable implements Runnable{

   final DomainDetailsFragment fragment;

   DomainDetailsRetryRunnable(DomainDetailsFragment _frag){
      fragment = _frag;
   }

   @Override
   public void run() {
      // Same action as the reload and refresh runnables; it only calls goBack.
      fragment.goBack();
   }
}
