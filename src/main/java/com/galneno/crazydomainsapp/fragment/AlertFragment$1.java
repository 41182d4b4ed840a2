package com.galneno.crazydomainsapp.fragment;

import android.content.DialogInterface;

class AlertFragment$1
  implements DialogInterface.OnClickListener
{
  final MessageDialogFragment owner;
  
  AlertFragment$1(MessageDialogFragment paramMessageDialogFragment)
  {
    this.owner = paramMessageDialogFragment;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.owner.dismiss();
    if (this.owner.listener != null)
      this.owner.listener.onDone();
  }
}
