/*
 * Starts HomeActivity from the action callback's fragment with FLAG_ACTIVITY_CLEAR_TOP, so an
 * existing HomeActivity in the task is reused and the activities above it are finished.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Intent;

import com.galneno.crazydomainsapp.HomeActivity;

class GoHomeRunnable implements Runnable {
    final ShoppingCartActionCallback callback;

    GoHomeRunnable(ShoppingCartActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Intent intent = new Intent(callback.fragment.getActivity(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        callback.fragment.startActivity(intent);
    }
}
