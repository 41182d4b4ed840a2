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
        // Set as the auth fragment's dismiss listener: closing the dialog without a login closes
        // this screen.
        activity.finish();
    }
}
