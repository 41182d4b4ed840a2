/*
 * Shrinks SupportActivity's searchLayout to zero, starting from collapsedHeight, and hides it on
 * the final frame.
 */
package com.galneno.crazydomainsapp;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class SupportCollapseAnimation extends Animation {
    final SupportActivity activity;

    SupportCollapseAnimation(SupportActivity activity) {
        this.activity = activity;
    }

    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            this.activity.searchLayout.setVisibility(View.GONE);
        } else {
            // The height falls linearly from collapsedHeight: with collapsedHeight 120 at time
            // 0.5, it is 120 - 60 = 60.
            this.activity.searchLayout.getLayoutParams().height = this.activity.collapsedHeight - ((int) (this.activity.collapsedHeight * interpolatedTime));
            this.activity.searchLayout.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true marks the view's bounds as changing on every frame.
        return true;
    }
}
