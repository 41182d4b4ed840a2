package com.galneno.crazydomainsapp.activity;

import com.galneno.crazydomainsapp.callbacks.RefreshListener;

class ProfileFinishListener implements RefreshListener 
{
    final MyProfileActivity activity;
    
    ProfileFinishListener(MyProfileActivity activity)
    {
        this.activity=  activity;
    }
    @Override
    public void onRefresh()
    {
        // Set as the auth fragment's login listener; it closes this screen instead of refreshing
        // it.
        activity.finish();
    }
}
