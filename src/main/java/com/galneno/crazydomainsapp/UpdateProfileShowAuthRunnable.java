/*
 * Wraps UpdateProfileActivity.showAuthFragment as a Runnable; each run makes only that call.
 */
package com.galneno.crazydomainsapp;

class UpdateProfileShowAuthRunnable implements Runnable {
    final UpdateProfileActivity activity;

    UpdateProfileShowAuthRunnable(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showAuthFragment();
    }
}
