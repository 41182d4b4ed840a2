/*
 * Animation that grows the activity's searchLayout from zero toward expandedHeight and then leaves
 * it on WRAP_CONTENT. willChangeBounds returns true because every frame changes the layout size.
 */
package com.galneno.crazydomainsapp;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

class DomainExpandAnimation extends Animation
{
    final MyDomainActivity activity;
    
    DomainExpandAnimation(MyDomainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) 
    {
        // E.g. expandedHeight 200 at time 0.25 gives 50, with the cast dropping any fraction.
        activity.searchLayout.getLayoutParams().height = interpolatedTime == 1 ? LinearLayout.LayoutParams.WRAP_CONTENT : (int)(activity.expandedHeight * interpolatedTime);
        activity.searchLayout.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
