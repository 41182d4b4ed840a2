/*
 * Hands off to the hosting activity's back handling, for posting onto a handler from the details
 * fragment.
 */
package com.galneno.crazydomainsapp.fragment;

class DomainDetailsBackRunnable implements Runnable{

   final DomainDetailsFragment fragment;

   DomainDetailsBackRunnable(DomainDetailsFragment _frag){
      fragment = _frag;
   }

   @Override
   public void run() {
      fragment.activity.onBackPressed();
   }
}
