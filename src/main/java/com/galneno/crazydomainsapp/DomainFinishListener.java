/*
 * RefreshListener whose onRefresh finishes the MyDomainActivity it was built with, closing that
 * screen when the callback fires.
 */
package com.galneno.crazydomainsapp;

import com.galneno.crazydomainsapp.callbacks.RefreshListener;

class DomainFinishListener implements RefreshListener 
{
    final MyDomainActivity activity;
    
    DomainFinishListener(MyDomainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onRefresh()
    {
        activity.finish();
    }
}
