/*
 * Changes the title of TransactionActivity's loginItem to "Log Out" when the CancelListener
 * callback fires.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class TransactionLoggedInListener implements CancelListener {
    final TransactionActivity activity;

    TransactionLoggedInListener(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.loginItem.setTitle("Log Out");
    }
}
