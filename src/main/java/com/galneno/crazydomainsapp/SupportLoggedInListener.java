package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.SyncListener;

/**
 * Sync callback that sets SupportActivity's login menu item title to "Log In".
 */
class SupportLoggedInListener implements SyncListener {
    final SupportActivity activity;

    SupportLoggedInListener(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSync() {
        this.activity.loginItem.setTitle("Log In");
    }
}
