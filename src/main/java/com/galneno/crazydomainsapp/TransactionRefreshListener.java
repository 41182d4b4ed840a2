/*
 * Handles the CancelListener callback by having TransactionActivity's sidebar reload the user
 * state, and does nothing more.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class TransactionRefreshListener implements CancelListener {
    final TransactionActivity activity;

    TransactionRefreshListener(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.sidebar.refreshUserState();
    }
}
