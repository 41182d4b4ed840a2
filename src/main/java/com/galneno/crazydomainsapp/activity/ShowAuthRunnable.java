/*
 * Shows the activity's auth fragment as a dialog tagged "Auth Frag"; MyProfileActivity.onResume
 * posts it 200 ms late.
 */
package com.galneno.crazydomainsapp.activity;

class ShowAuthRunnable implements Runnable
{
    final MyProfileActivity activity;
    
    ShowAuthRunnable(MyProfileActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run() 
    {
        activity.authFragment.show(activity.getSupportFragmentManager(), "Auth Frag");
    }
}
