/*
 * Dismisses the owning message dialog on a button click, then notifies its done listener if one is
 * set.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.DialogInterface;

class MessageDialogClickListener
  implements DialogInterface.OnClickListener
{
  final MessageDialogFragment owner;
  
  MessageDialogClickListener(MessageDialogFragment paramMessageDialogFragment)
  {
    this.owner = paramMessageDialogFragment;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.owner.dismiss();
    // With no listener set, the click only closes the dialog.
    if (this.owner.listener != null)
      this.owner.listener.onDone();
  }
}
