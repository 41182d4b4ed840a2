/*
 * Handles the CancelListener callback in two steps. It reloads the sidebar's user state
 * immediately, then posts a runnable that shows the profile fragment on a later pass of the
 * activity's handler.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class UpdateProfileRefreshListener implements CancelListener {
    final UpdateProfileActivity activity;

    UpdateProfileRefreshListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.sidebarFragment.refreshUserState();
        // The runnable reaches the activity back through this listener's activity field.
        this.activity.handler.post(new UpdateProfileRefreshRunnable(this));
    }
}
