/*
 * Handles the CancelListener callback by having HomeActivity's sidebarFragment reload the user
 * state, and changes nothing else.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class HomeRefreshListener implements CancelListener {
    final HomeActivity activity;

    HomeRefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.sidebarFragment.refreshUserState();
    }
}
