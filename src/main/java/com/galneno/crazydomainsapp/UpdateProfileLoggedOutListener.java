/*
 * Handles the SyncListener callback by changing the login title to "Log In" and then finishing
 * UpdateProfileActivity, so the profile screen closes.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.SyncListener;

class UpdateProfileLoggedOutListener implements SyncListener {
    final UpdateProfileActivity activity;

    UpdateProfileLoggedOutListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSync() {
        this.activity.loginMenuItem.setTitle("Log In");
        this.activity.finish();
    }
}
