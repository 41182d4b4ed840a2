/*
 * Handles the SyncListener callback by changing the login item's title to "Log In" and then
 * finishing MyDomainActivity.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.SyncListener;

class MyDomainLoggedOutListener implements SyncListener {
    final MyDomainActivity activity;

    MyDomainLoggedOutListener(MyDomainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSync() {
        this.activity.loginMenuItem.setTitle("Log In");
        // finish runs last, after the title has been changed.
        this.activity.finish();
    }
}
