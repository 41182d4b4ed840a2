/*
 * Starts HomeActivity from the shopping cart fragment, using its activity as the context, with
 * FLAG_ACTIVITY_CLEAR_TOP, so the activities above an existing HomeActivity are cleared.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Intent;

import com.galneno.crazydomainsapp.HomeActivity;

class HomeIntentRunnable implements Runnable {
    final ShoppingCartFragment fragment;
    HomeIntentRunnable(ShoppingCartFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Intent intent = new Intent(fragment.activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }
}
