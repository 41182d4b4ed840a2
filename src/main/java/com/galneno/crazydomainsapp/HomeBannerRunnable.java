/*
 * Moves the activity's ads pager forward one page each time it runs, wrapping back to the first
 * page.
 */
package com.galneno.crazydomainsapp;

class HomeBannerRunnable implements Runnable {
    final HomeActivity activity;

    HomeBannerRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The modulo keeps the index between 0 and 3: from page 3, (3 + 1) % 4 gives 0.
        this.activity.adsPager.setCurrentItem((this.activity.adsPager.getCurrentItem() + 1) % 4);
    }
}
