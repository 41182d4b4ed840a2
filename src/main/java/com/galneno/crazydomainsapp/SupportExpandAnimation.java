/*
 * Grows SupportActivity's searchLayout from zero toward expandedHeight. On the final frame it
 * switches to WRAP_CONTENT, so the layout ends at its natural height.
 */
package com.galneno.crazydomainsapp;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

class SupportExpandAnimation extends Animation {
    final SupportActivity activity;

    SupportExpandAnimation(SupportActivity activity) {
        this.activity = activity;
    }

    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Before the end, the height is a share of expandedHeight: 200 at time 0.3 gives 60. Only
        // at exactly 1 does WRAP_CONTENT replace the fixed height.
        this.activity.searchLayout.getLayoutParams().height = interpolatedTime == 1 ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) (this.activity.expandedHeight * interpolatedTime);
        this.activity.searchLayout.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
