package com.galneno.crazydomainsapp.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

class AuthKeyListener implements DialogInterface.OnKeyListener {

   final AuthenticationFragment fragment;

   AuthKeyListener(AuthenticationFragment _frag){
      fragment = _frag;
   }


   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

      // Handle only the first release of the back button; it starts the closing animations
      boolean ret = false;
      // alertShown makes this fire once. Returning true consumes the release, so the dialog's own back
      // handling is skipped; later releases reach it.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
         if(!fragment.alertShown){
            fragment.alertShown = true;
            fragment.handler.post(new AuthAnimationRunnable(this));
            ret = true;
         }
      }

      return ret;
   }
}
