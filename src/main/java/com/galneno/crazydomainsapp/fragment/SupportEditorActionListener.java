/*
 * Submits the support question when the keyboard's Go action is pressed, hiding the soft keyboard
 * before submitting.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

class SupportEditorActionListener implements OnEditorActionListener{

	final OnlineSupportFragment fragment;
	
	SupportEditorActionListener(OnlineSupportFragment parent){
		fragment = parent;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if(actionId == EditorInfo.IME_ACTION_GO){
			// With an empty question, Go is still reported as handled, but nothing is submitted.
			if(!fragment.questionField.getText().toString().isEmpty()){
				InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(fragment.questionField.getWindowToken(), 0);
				fragment.submitEnquiry();
			}
			return true;
		}
		// Other editor actions return false and are left to the default handling.
		return false;
	}

	
	
}
