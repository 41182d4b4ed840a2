/*
 * Runs the closing animations when the back-key listener posts it: the content layout peeks down
 * while the background layout fades out, using animations the fragment already holds.
 */
package com.galneno.crazydomainsapp.fragment;

class AuthAnimationRunnable implements Runnable{

   final AuthKeyListener keyListener;

   AuthAnimationRunnable(AuthKeyListener _listener){
      keyListener = _listener;
   }

   @Override
   public void run() {
      // Peek down animation
      keyListener.fragment.contentLayout.startAnimation(keyListener.fragment.peekDownAnimation);

      // Fade out background
      keyListener.fragment.backgroundLayout.startAnimation(keyListener.fragment.fadeOutAnimation);
   }
}
