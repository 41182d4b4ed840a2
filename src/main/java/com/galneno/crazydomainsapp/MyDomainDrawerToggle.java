package com.galneno.crazydomainsapp;

import android.app.Activity;
import android.support.v4.app.a;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class MyDomainDrawerToggle extends a
{
    final MyDomainActivity activity;
    
    MyDomainDrawerToggle(MyDomainActivity activity, Activity activityInstance, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes)
    {
        super(activityInstance, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }
    
    @Override
    public void a(View drawerView) 
    {
        super.a(drawerView);
        // The base handler runs first; the loader is then reloaded every time this callback fires.
        activity.loader.reload();
    }
    
    @Override
    public void b(View drawerView)
    {
        // Only defers to the base class; nothing else happens here.
        super.b(drawerView);
    }
}
