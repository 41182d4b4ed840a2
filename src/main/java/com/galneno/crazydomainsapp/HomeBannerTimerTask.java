/*
 * Runs on the Timer's own thread and does no UI work itself; it only posts the activity's
 * sliderRunnable to the activity's handler, which performs the page change.
 */
package com.galneno.crazydomainsapp;

import java.util.TimerTask;

class HomeBannerTimerTask extends TimerTask {
    final HomeActivity activity;

    HomeBannerTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.handler.post(this.activity.sliderRunnable);
    }
}
