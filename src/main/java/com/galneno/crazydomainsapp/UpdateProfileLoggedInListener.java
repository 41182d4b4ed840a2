/*
 * Changes the title of UpdateProfileActivity's loginMenuItem to "Log Out" when the CancelListener
 * callback fires.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class UpdateProfileLoggedInListener implements CancelListener {
    final UpdateProfileActivity activity;

    UpdateProfileLoggedInListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.loginMenuItem.setTitle("Log Out");
    }
}
