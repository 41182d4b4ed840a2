/*
 * Handles the SyncListener callback by changing the login title to "Log In". If the screen is in
 * cart state, it first rebuilds the fragments.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.SyncListener;

class TransactionLoggedOutListener implements SyncListener {
    final TransactionActivity activity;

    TransactionLoggedOutListener(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSync() {
        // Only in cart state does it clear the fragments and show the cart again. In other states
        // only the title changes.
        if (this.activity.transactionState == TransactionActivity.FRAGMENT_CART) {
            this.activity.clearFragments();
            this.activity.showFragment(TransactionActivity.FRAGMENT_CART);
        }
        this.activity.loginItem.setTitle("Log In");
    }
}
