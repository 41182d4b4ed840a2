package com.galneno.crazydomainsapp.fragment;

// Show a message box if we couldn't connect; dismissing it finishes the activity
class EligibilityConnectErrorRunnable implements Runnable {

   final EligibilityFragment fragment;

   EligibilityConnectErrorRunnable(EligibilityFragment _fragment) {
      fragment = _fragment;
   }

   @Override
   public void run() {
      // Show an alert dialog
      fragment.helper = MessageDialogFragment.newInstance("Could not connect to service");
      // Storing the dialog on fragment.helper replaces any earlier dialog reference held there.
      MessageDialogFragment helper = fragment.helper;
      helper.setListener(new ConnectErrorDismissListener(this));
      // The tag names this dialog in the activity's fragment manager.
      helper.show(fragment.activity.getSupportFragmentManager(), "Cart Update Error Returns Null");
   }
}
