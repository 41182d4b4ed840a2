package com.galneno.crazydomainsapp;

/**
 * Runnable wrapper that calls showAuthFragment on MyDomainActivity when run.
 */
class MyDomainLoadRunnable implements Runnable {
    final MyDomainActivity activity;

    MyDomainLoadRunnable(MyDomainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showAuthFragment();
    }
}
