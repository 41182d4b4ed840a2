/*
 * Shrinks the profile search bar from the height given at construction toward zero. On the final
 * frame it hides the bar with INVISIBLE instead of setting a height.
 */
package com.galneno.crazydomainsapp.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class SearchBarCollapseAnimation extends Animation
{
    final MyProfileActivity activity;
    
    final int startHeight;
    
    SearchBarCollapseAnimation(MyProfileActivity activity, int startHeight)
    {
        this.activity = activity;
        this.startHeight = startHeight;
    }
    
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) 
    {
        if(interpolatedTime == 1)
            activity.searchBar.setVisibility(View.INVISIBLE);
        else
        {
            // E.g. startHeight 120 at 0.25 gives 120 - 30 = 90.
            activity.searchBar.getLayoutParams().height = startHeight - (int)(startHeight * interpolatedTime);
            activity.searchBar.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
