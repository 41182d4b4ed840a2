/*
 * Drawer toggle for MyDomainActivity that adds one step to the standard ActionBarDrawerToggle:
 * when the drawer opens, the activity's sidebar refreshes its user state. It takes the
 * MyDomainActivity, for its sidebarFragment field, separately from the Activity handed to the base
 * constructor. onDrawerClosed only delegates to the base class.
 */
package com.galneno.crazydomainsapp;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class MyDomainDrawerToggle extends ActionBarDrawerToggle
{
    final MyDomainActivity activity;
    
    MyDomainDrawerToggle(MyDomainActivity activity, Activity activityInstance, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes)
    {
        super(activityInstance, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }
    
    @Override
    public void onDrawerOpened(View drawerView) 
    {
        super.onDrawerOpened(drawerView);
        // The base handler runs first; the sidebar is then refreshed every time this callback fires.
        activity.sidebarFragment.refreshUserState();
    }
    
    @Override
    public void onDrawerClosed(View drawerView)
    {
        super.onDrawerClosed(drawerView);
    }
}
