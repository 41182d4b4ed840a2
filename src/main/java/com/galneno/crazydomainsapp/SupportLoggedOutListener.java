/*
 * Handles the SyncListener callback by changing the title of SupportActivity's loginItem to "Log
 * In". Unlike the domain and profile screens, it keeps the activity open.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.SyncListener;

class SupportLoggedOutListener implements SyncListener {
    final SupportActivity activity;

    SupportLoggedOutListener(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSync() {
        this.activity.loginItem.setTitle("Log In");
    }
}
