/*
 * Modal message dialog that reads its text from the fragment arguments, so it has to be created
 * through newInstance. onCreateDialog builds an AlertDialog with a single Ok button handled by a
 * MessageDialogClickListener and a key listener from DialogKeyListener. Both helpers are given
 * this fragment, and callers attach a DoneListener with setListener so it can be read back through
 * getListener.
 */
package com.galneno.crazydomainsapp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnKeyListener;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.galneno.crazydomainsapp.callbacks.DoneListener;

public class MessageDialogFragment extends DialogFragment {

	DoneListener listener = null;

	public MessageDialogFragment() {
		super();
	}

	public static MessageDialogFragment newInstance(String message) {
		MessageDialogFragment msgDialog = new MessageDialogFragment();

		Bundle params = new Bundle();
		// The message goes into the arguments because they survive fragment recreation, so the
		// text is still there when the dialog is rebuilt.
		params.putString("MESSAGE", message);

		msgDialog.setArguments(params);

		return msgDialog;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
	}

	public void setListener(DoneListener item) {
		listener = item;
	}

	public DoneListener getListener() {
		return listener;
	}
	

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder;
		AlertDialog alertDialog;

		builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(getArguments().getString("MESSAGE"))

		.setPositiveButton("Ok", new MessageDialogClickListener(this));
		// Create the AlertDialog object and return it
		alertDialog = builder.create();
		// Touches outside the dialog don't dismiss it; key presses such as back go to the key
		// listener set below.
		alertDialog.setCanceledOnTouchOutside(false);

		OnKeyListener backKeyListener = new DialogKeyListener(
				MessageDialogFragment.this);

		alertDialog.setOnKeyListener(backKeyListener);

		return alertDialog;
	}
}
