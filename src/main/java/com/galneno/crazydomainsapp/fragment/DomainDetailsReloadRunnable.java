package com.galneno.crazydomainsapp.fragment;

class DomainDetailsReloadRunnable implements Runnable {

   final DomainDetailsFragment fragment;

   DomainDetailsReloadRunnable(DomainDetailsFragment _frag){
      fragment = _frag;
   }

   @Override
   public void run() {
      // Same action as the retry and refresh runnables: all three only call goBack.
      fragment.goBack();
   }
}
