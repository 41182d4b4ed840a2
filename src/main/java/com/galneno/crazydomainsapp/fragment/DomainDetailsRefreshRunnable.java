package com.galneno.crazydomainsapp.fragment;

class DomainDetailsRefreshRunnable implements Runnable{

   final DomainDetailsFragment fragment;

   DomainDetailsRefreshRunnable(DomainDetailsFragment _frag){
      fragment = _frag;
   }

   @Override
   public void run() {
      // Same action as the reload and retry runnables; it only calls goBack.
      fragment.goBack();
   }
}
