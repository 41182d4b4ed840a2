/*
 * Maps sidebar positions from PagerListener to screens for MyDomainActivity, and keeps
 * loginMenuItem's title in step. Most positions start another activity and then close the left
 * drawer. onStart only closes the drawer, and onNext and onPrevious only change the title.
 */
package com.galneno.crazydomainsapp;

import android.content.Intent;
import android.view.Gravity;

import com.galneno.crazydomainsapp.activity.MyProfileActivity;
import com.galneno.crazydomainsapp.callbacks.PagerListener;

class MyDomainNavigationListener implements PagerListener {
    final MyDomainActivity activity;

    MyDomainNavigationListener(MyDomainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Closes the left drawer when the pager callback starts.
        this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
    }

    @Override
    public void onPageChanged(int position) {
        Intent intent;
        switch (position) {
            case 0:
                intent = new Intent(this.activity.getApplicationContext(), HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP (67108864) returns to an existing HomeActivity. This
                // case skips closeDrawer.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                return;
            case 1:
                intent = new Intent(this.activity.getApplicationContext(), TransactionActivity.class);
                // Opens the cart by passing FRAGMENT_CART under the "state" key of
                // TransactionActivity.
                intent.putExtra("state", TransactionActivity.FRAGMENT_CART);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            // No case handles position 2, the position whose handler elsewhere opens
            // MyDomainActivity. Here it falls to default: nothing starts and the drawer stays
            // open.
            case 3:
                intent = new Intent(this.activity.getApplicationContext(), SupportActivity.class);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            case 4:
                intent = new Intent(this.activity.getApplicationContext(), SettingsActivity.class);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            // Position 5 has no case, so it also falls to default.
            case 6:
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MyProfileActivity.class));
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            // Any position without a case, including negative ones, returns without closing the
            // drawer.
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
