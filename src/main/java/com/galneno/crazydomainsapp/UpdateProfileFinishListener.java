/*
 * Handles the RefreshListener callback by finishing UpdateProfileActivity, and does nothing else.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.RefreshListener;

class UpdateProfileFinishListener implements RefreshListener {
    final UpdateProfileActivity activity;

    UpdateProfileFinishListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.finish();
    }
}
