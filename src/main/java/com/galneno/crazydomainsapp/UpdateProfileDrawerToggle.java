/*
 * Connects UpdateProfileActivity's DrawerLayout to the action bar toggle, forwarding the host,
 * layout, icon and description resources to ActionBarDrawerToggle. It keeps the activity so it can
 * reach sidebarFragment.
 */
package com.galneno.crazydomainsapp;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Drawer toggle for UpdateProfileActivity that refreshes the sidebar fragment each time the drawer
 * opens.
 */
class UpdateProfileDrawerToggle extends ActionBarDrawerToggle {
    final UpdateProfileActivity activity;

    UpdateProfileDrawerToggle(UpdateProfileActivity activity, Activity hostActivity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The base handling runs first, and the sidebar refresh follows it.
        super.onDrawerOpened(drawerView);
        this.activity.sidebarFragment.refreshUserState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Adds nothing beyond the base behavior.
        super.onDrawerClosed(drawerView);
    }
}
