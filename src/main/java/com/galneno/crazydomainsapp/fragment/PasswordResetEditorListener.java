/*
 * Submits a password reset on the authentication fragment when the IME Go action fires. It returns
 * true only in that case, so other editor actions keep their default handling.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class PasswordResetEditorListener implements TextView.OnEditorActionListener {
    final AuthenticationFragment aFragment;

    PasswordResetEditorListener(final AuthenticationFragment fragment) {
        super();
        this.aFragment = fragment;
    }

    
    public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
    
        boolean handled = false;
        if (actionID == EditorInfo.IME_ACTION_GO) {
        	
			aFragment.submitPasswordReset();
            handled = true;
        }
        return handled;
    }
}
