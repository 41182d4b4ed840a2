/*
 * Handles keys on a MessageDialogFragment's dialog: Back dismisses it, then runs the fragment's
 * done listener if one is set.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.view.KeyEvent;

class DialogKeyListener implements OnKeyListener{

	final MessageDialogFragment fragment;
	
	DialogKeyListener(MessageDialogFragment parent){
		fragment = parent;
	}
	
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			fragment.dismiss();
			if(fragment.listener != null)
				fragment.listener.onDone();
		}
        // Returning true for every key, Back or not, marks each key event as handled.
        return true;
	}

}
