package com.galneno.crazydomainsapp;

/**
 * Runnable wrapper that calls updatePrices on HomeActivity when run.
 */
class HomePostRunnable implements Runnable {
    final HomeActivity activity;

    HomePostRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.updatePrices();
    }
}
