package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.SyncListener;

class UpdateProfileLoggedInListener implements SyncListener {
    final UpdateProfileActivity activity;

    UpdateProfileLoggedInListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the login title to "Log In", then finishes UpdateProfileActivity.
     */
    @Override
    public void onSync() {
        this.activity.loginMenuItem.setTitle("Log In");
        this.activity.finish();
    }
}
