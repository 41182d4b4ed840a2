package com.galneno.crazydomainsapp;

/**
 * Runnable wrapper that calls showAuthFragment on UpdateProfileActivity when run.
 */
class UpdateProfileUpdateRunnable implements Runnable {
    final UpdateProfileActivity activity;

    UpdateProfileUpdateRunnable(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showAuthFragment();
    }
}
