package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class SupportLoggedInListener implements CancelListener {
    final SupportActivity activity;

    SupportLoggedInListener(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Changes the title of SupportActivity's loginItem to "Log Out" when the CancelListener
        // callback fires.
        this.activity.loginItem.setTitle("Log Out");
    }
}
