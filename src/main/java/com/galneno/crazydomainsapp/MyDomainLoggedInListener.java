/*
 * Handles the CancelListener callback by changing the title of MyDomainActivity's loginMenuItem to
 * "Log Out".
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class MyDomainLoggedInListener implements CancelListener {
    final MyDomainActivity activity;

    MyDomainLoggedInListener(MyDomainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.loginMenuItem.setTitle("Log Out");
    }
}
