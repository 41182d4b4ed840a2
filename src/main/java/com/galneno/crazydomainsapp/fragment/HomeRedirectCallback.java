/*
 * Listener that CartUpdateErrorRunnable sets on its error dialog. When the dialog reports done, it
 * starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP from that runnable's shopping cart fragment.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Intent;

import com.galneno.crazydomainsapp.HomeActivity;
import com.galneno.crazydomainsapp.callbacks.DoneListener;

class HomeRedirectCallback implements DoneListener {
    final CartUpdateErrorRunnable owner;

    HomeRedirectCallback(CartUpdateErrorRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        Intent intent = new Intent(owner.fragment.activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.fragment.startActivity(intent);
    }
}
