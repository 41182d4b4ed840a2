/*
 * Listens to an animation and hides TransactionActivity's progressBar when that animation ends.
 * Start and repeat events are ignored.
 */
package com.galneno.crazydomainsapp;

import android.view.View;
import android.view.animation.Animation;

class TransactionFadeOutListener implements Animation.AnimationListener {
    final TransactionActivity activity;

    TransactionFadeOutListener(TransactionActivity activity) {
        this.activity = activity;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // GONE frees the bar's layout space as well as hiding it.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
