package com.galneno.crazydomainsapp;

/**
 * Reaches the activity through the listener's field to show fragment 1.
 */
class UpdateProfileRefreshRunnable implements Runnable {
    final UpdateProfileRefreshListener viewHolder;

    UpdateProfileRefreshRunnable(UpdateProfileRefreshListener viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void run() {
        this.viewHolder.activity.showFragment(1, null);
    }
}
