package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

/**
 * Cancel callback that sets UpdateProfileActivity's login menu item title to "Log Out".
 */
class UpdateProfileLoggedOutListener implements CancelListener {
    final UpdateProfileActivity activity;

    UpdateProfileLoggedOutListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.loginMenuItem.setTitle("Log Out");
    }
}
