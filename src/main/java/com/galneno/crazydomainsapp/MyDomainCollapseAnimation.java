/*
 * Shrinks MyDomainActivity's searchLayout from expandedHeight to zero as the animation runs. On
 * the final frame it hides the layout.
 */
package com.galneno.crazydomainsapp;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class MyDomainCollapseAnimation extends Animation {
    final MyDomainActivity activity;

    MyDomainCollapseAnimation(MyDomainActivity activity) {
        this.activity = activity;
    }

    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // On the last frame the view is set to GONE so it takes no space. Earlier frames set the
        // height to the part not yet collapsed: with expandedHeight 200 at time 0.25, the height
        // is 200 - 50 = 150.
        if (interpolatedTime == 1) {
            this.activity.searchLayout.setVisibility(View.GONE);
        } else {
            this.activity.searchLayout.getLayoutParams().height = this.activity.expandedHeight - ((int) (this.activity.expandedHeight * interpolatedTime));
            this.activity.searchLayout.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the framework that the view's bounds change on each frame.
        return true;
    }
}
