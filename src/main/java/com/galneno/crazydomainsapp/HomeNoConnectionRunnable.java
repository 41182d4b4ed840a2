/*
 * Wraps showing errorFragment as a Runnable; it uses the support fragment manager and the tag
 * "Alert No Connection".
 */
package com.galneno.crazydomainsapp;

class HomeNoConnectionRunnable implements Runnable {
    final HomeActivity activity;

    HomeNoConnectionRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.errorFragment.show(this.activity.getSupportFragmentManager(), "Alert No Connection");
    }
}
