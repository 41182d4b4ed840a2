/*
 * Drawer toggle for MyProfileActivity. On top of the standard ActionBarDrawerToggle behaviour it
 * refreshes the sidebar's user state every time the drawer opens, after the base handler runs.
 * onDrawerClosed only delegates to the base class.
 */
package com.galneno.crazydomainsapp.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class ProfileDrawerToggle extends android.support.v4.app.ActionBarDrawerToggle
{
    final MyProfileActivity activity;
    
    ProfileDrawerToggle(MyProfileActivity activity, Activity activityInstance, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes)
    {
        super(activityInstance, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }
    
    @Override
    public void onDrawerOpened(View drawerView)
    {
        super.onDrawerOpened(drawerView);
        activity.sidebarFragment.refreshUserState();
    }
    
    @Override
    public void onDrawerClosed(View drawerView) 
    {
        super.onDrawerClosed(drawerView);
    }
}
