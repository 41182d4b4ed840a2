package com.galneno.crazydomainsapp;

/**
 * Runnable wrapper that calls showAuthFragment on MyDomainActivity when run.
 */
class MyDomainShowAuthRunnable implements Runnable {
    final MyDomainActivity activity;

    MyDomainShowAuthRunnable(MyDomainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showAuthFragment();
    }
}
