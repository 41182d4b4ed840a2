package com.galneno.crazydomainsapp.activity;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

class SearchBarExpandAnimation extends Animation
{
    final MyProfileActivity activity;
    
    final int fullHeight;
    
    SearchBarExpandAnimation(MyProfileActivity activity, int fullHeight)
    {
        this.activity = activity;
        this.fullHeight = fullHeight;
    }
    
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Grows from 0 toward fullHeight, e.g. 120 at 0.5 gives 60; the last frame uses
        // WRAP_CONTENT so later content changes still resize the bar.
        activity.searchBar.getLayoutParams().height = interpolatedTime == 1 ? 
                LinearLayout.LayoutParams.WRAP_CONTENT : (int)(fullHeight * interpolatedTime);
        activity.searchBar.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
