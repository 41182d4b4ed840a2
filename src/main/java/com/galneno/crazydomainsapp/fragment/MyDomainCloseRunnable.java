/*
 * Finishes the hosting activity when run, for posting onto a handler from the domain list
 * fragment.
 */
package com.galneno.crazydomainsapp.fragment;

class MyDomainCloseRunnable implements Runnable {

   final MyDomainFragment fragment;

   MyDomainCloseRunnable(MyDomainFragment _fragment){
      fragment = _fragment;
   }

   @Override
   public void run() {
      fragment.activity.finish();
   }
}
