/*
 * Maps sidebar positions for TransactionActivity. Position 1 stays inside this activity and swaps
 * in the cart fragment; the other handled positions start activities. After a logout callback,
 * onPrevious also rebuilds the cart. Most handled cases close the left drawer last.
 */
package com.galneno.crazydomainsapp;

import android.content.Intent;
import android.view.Gravity;

import com.galneno.crazydomainsapp.activity.MyProfileActivity;
import com.galneno.crazydomainsapp.callbacks.PagerListener;

class TransactionNavigationListener implements PagerListener {
    final TransactionActivity activity;

    TransactionNavigationListener(TransactionActivity activity) {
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
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, which returns to an existing HomeActivity.
                // Unlike the other cases, this one returns without calling closeDrawer.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                return;
            case 1:
                // Rebuilds only if needed. If cartFragment is non-null and visible, nothing
                // changes. If it is null or hidden, hasSearchResult is cleared, the fragments are
                // cleared, and the cart is shown. In every branch the drawer then closes.
                if (this.activity.cartFragment != null) {
                    if (!this.activity.cartFragment.isVisible()) {
                        this.activity.hasSearchResult = false;
                        this.activity.clearFragments();
                        this.activity.showFragment(TransactionActivity.FRAGMENT_CART);
                    }
                } else {
                    this.activity.hasSearchResult = false;
                    this.activity.clearFragments();
                    this.activity.showFragment(TransactionActivity.FRAGMENT_CART);
                }
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            case 2:
                // Positions 2, 3, 4 and 6 start their screens and then close the drawer. No new
                // screen opens for the cart.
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
                intent = new Intent(this.activity.getApplicationContext(), SettingsActivity.class);
                this.activity.startActivity(intent);
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            case 6:
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MyProfileActivity.class));
                this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            // Position 5, negative values and values above 6 do nothing and leave the drawer open.
            default:
                return;
        }
    }

    @Override
    public void onNext() {
        // Sets the title to "Log Out" only; the fragments are left unchanged.
        this.activity.loginItem.setTitle("Log Out");
    }

    @Override
    public void onPrevious() {
        this.activity.loginItem.setTitle("Log In");
        // After setting the title to "Log In", a cart-state screen is rebuilt unless a non-null
        // cartFragment is already visible. Here hasSearchResult is reset after showFragment,
        // whereas case 1 resets it before.
        if (this.activity.transactionState == TransactionActivity.FRAGMENT_CART) {
            if (this.activity.cartFragment != null) {
                if (!this.activity.cartFragment.isVisible()) {
                    this.activity.clearFragments();
                    this.activity.showFragment(TransactionActivity.FRAGMENT_CART);
                    this.activity.hasSearchResult = false;
                }
            } else {
                this.activity.clearFragments();
                this.activity.showFragment(TransactionActivity.FRAGMENT_CART);
                this.activity.hasSearchResult = false;
            }
        }
    }
}
