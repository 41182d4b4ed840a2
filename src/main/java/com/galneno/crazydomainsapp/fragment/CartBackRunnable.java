/*
 * Disables the activity's navigation and then performs a back press on that same activity when
 * run.
 */
package com.galneno.crazydomainsapp.fragment;

class CartBackRunnable implements Runnable {
    final ShoppingCartFragment fragment;

    CartBackRunnable(ShoppingCartFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.activity.setNavigationEnabled(false);
        fragment.activity.onBackPressed();
    }
}
