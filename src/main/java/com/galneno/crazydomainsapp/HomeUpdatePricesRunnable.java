/*
 * Wraps HomeActivity.updatePrices as a Runnable; each run makes only that one call.
 */
package com.galneno.crazydomainsapp;

class HomeUpdatePricesRunnable implements Runnable {
    final HomeActivity activity;

    HomeUpdatePricesRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.updatePrices();
    }
}
