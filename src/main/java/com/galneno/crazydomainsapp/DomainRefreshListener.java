package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.CancelListener;

class DomainRefreshListener implements CancelListener 
{
    final MyDomainActivity activity;
    
    DomainRefreshListener(MyDomainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onCancel()
    {
        // The sidebar refresh runs first; showing fragment 1 is posted so it happens after this
        // callback returns.
        activity.sidebarFragment.refreshUserState();
        activity.handler.post(new DomainLoadRunnable(this));
    }
}
