/*
 * Turns sidebar taps on SupportActivity into screen changes: each handled position starts its
 * activity, or for this screen does nothing more, and then closes the left drawer. onNext and
 * onPrevious retitle SupportActivity's loginItem.
 */
package com.galneno.crazydomainsapp;

import android.content.Intent;
import android.view.Gravity;

import com.galneno.crazydomainsapp.activity.MyProfileActivity;
import com.galneno.crazydomainsapp.callbacks.PagerListener;

/**
 * Sidebar navigation for SupportActivity, the twin of HomeNavigationListener. Positions with no case, such as 5, do nothing.
 */
class SupportNavigationListener implements PagerListener {
    final SupportActivity activity;

    SupportNavigationListener(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Closes the left drawer as soon as PagerListener.onStart is called.
        this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
    }

    @Override
    public void onPageChanged(int position) {
        Intent intent;
        switch (position) {
            case 0:
                intent = new Intent(this.activity.getApplicationContext(), HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a Home activity already in the task and finishes
                // those above it, instead of stacking a new Home.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            case 1:
                intent = new Intent(this.activity.getApplicationContext(), TransactionActivity.class);
                // State 1 makes TransactionActivity show fragment 1, unlike search launches, which
                // pass state 0.
                intent.putExtra("state", TransactionActivity.FRAGMENT_CART);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            case 2:
                // No flags are added, so each tap starts another My Domains activity on top of
                // this one.
                intent = new Intent(this.activity.getApplicationContext(), MyDomainActivity.class);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            // Position 3 is this screen, so it only closes the drawer.
            case 3:
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            case 4:
                // Settings opens above this screen, so back from it returns here.
                intent = new Intent(this.activity.getApplicationContext(), SettingsActivity.class);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            case 6:
                // Position 6 opens the profile screen; position 5 falls through to default.
                intent = new Intent(this.activity.getApplicationContext(), MyProfileActivity.class);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            default:
                return;
        }
    }

    /**
     * onNext sets the login title to "Log Out", and onPrevious sets it to "Log In".
     */
    @Override
    public void onNext() {
        this.activity.loginItem.setTitle("Log Out");
    }

    @Override
    public void onPrevious() {
        this.activity.loginItem.setTitle("Log In");
    }
}
