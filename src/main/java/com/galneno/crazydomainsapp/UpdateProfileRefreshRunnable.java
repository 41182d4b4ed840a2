/*
 * Shows PROFILE_FRAGMENT_ID with a null second argument, reaching UpdateProfileActivity through
 * the listener that posted it.
 */
package com.galneno.crazydomainsapp;

class UpdateProfileRefreshRunnable implements Runnable {
    final UpdateProfileRefreshListener listener;

    UpdateProfileRefreshRunnable(UpdateProfileRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.showFragment(UpdateProfileActivity.PROFILE_FRAGMENT_ID, null);
    }
}
