package com.galneno.crazydomainsapp.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Submits the login when the IME "Go" action is pressed,
 * used instead of a separate Button.
 *
 */
class LoginEditorListener implements TextView.OnEditorActionListener {
    final AuthenticationFragment aFragment;

    LoginEditorListener(AuthenticationFragment fragment) {
        super();
        this.aFragment = fragment;
    }

    
    public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
    
        boolean handled = false;
        // Only the Go action is consumed. Other actions return false and keep their default
        // handling.
        if (actionID == EditorInfo.IME_ACTION_GO) {
        	
			aFragment.submitLogin();
            handled = true;
        }
        return handled;
    }
}
