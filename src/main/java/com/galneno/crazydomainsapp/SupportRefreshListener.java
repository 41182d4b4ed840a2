/*
 * Handles the CancelListener callback by having SupportActivity's sidebarFragment reload the user
 * state; nothing else changes.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class SupportRefreshListener implements CancelListener {
    final SupportActivity activity;

    SupportRefreshListener(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.sidebarFragment.refreshUserState();
    }
}
