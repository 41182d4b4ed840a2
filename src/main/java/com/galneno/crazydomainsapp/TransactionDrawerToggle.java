/*
 * Connects TransactionActivity's DrawerLayout to the action bar toggle, forwarding the host,
 * layout, icon and description resources to ActionBarDrawerToggle. It keeps the activity so it can
 * reach its sidebar field on open.
 */
package com.galneno.crazydomainsapp;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Drawer toggle for TransactionActivity that refreshes the sidebar each time the drawer opens.
 */
class TransactionDrawerToggle extends ActionBarDrawerToggle {
    final TransactionActivity activity;

    TransactionDrawerToggle(TransactionActivity activity, Activity hostActivity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The base handling runs first; the refresh uses the field named sidebar, not
        // sidebarFragment.
        super.onDrawerOpened(drawerView);
        this.activity.sidebar.refreshUserState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Adds nothing beyond the base behavior.
        super.onDrawerClosed(drawerView);
    }
}
