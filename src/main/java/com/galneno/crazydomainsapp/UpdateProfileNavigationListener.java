/*
 * Maps sidebar positions for UpdateProfileActivity to other screens. Position 0 returns to
 * HomeActivity, and positions 1 to 4 start their screens and then close the left drawer. onStart
 * closes the drawer. onNext and onPrevious only change the title of loginMenuItem.
 */
package com.galneno.crazydomainsapp;

import android.content.Intent;
import android.view.Gravity;

import com.galneno.crazydomainsapp.callbacks.PagerListener;

/**
 * Sidebar navigation for UpdateProfileActivity. Positions with no case, including 5 and 6, do
 * nothing and leave closeDrawer uncalled.
 */
class UpdateProfileNavigationListener implements PagerListener {
    final UpdateProfileActivity activity;

    UpdateProfileNavigationListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
    }

    @Override
    public void onPageChanged(int position) {
        Intent intent;
        switch (position) {
            case 0:
                intent = new Intent(this.activity.getApplicationContext(), HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP (67108864) returns to an existing HomeActivity. Unlike
                // the other cases, closeDrawer is not called here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                return;
            case 1:
                // The cart opens TransactionActivity with FRAGMENT_CART under "state".
                intent = new Intent(this.activity.getApplicationContext(), TransactionActivity.class);
                intent.putExtra("state", TransactionActivity.FRAGMENT_CART);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            case 2:
                intent = new Intent(this.activity.getApplicationContext(), MyDomainActivity.class);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            case 3:
                intent = new Intent(this.activity.getApplicationContext(), SupportActivity.class);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            case 4:
                // Position 4 is the highest handled position here.
                intent = new Intent(this.activity.getApplicationContext(), SettingsActivity.class);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            default:
                return;
        }
    }

    @Override
    public void onNext() {
        // Sets the title to "Log Out" only.
        this.activity.loginMenuItem.setTitle("Log Out");
    }

    @Override
    public void onPrevious() {
        // Sets the title to "Log In" only.
        this.activity.loginMenuItem.setTitle("Log In");
    }
}
