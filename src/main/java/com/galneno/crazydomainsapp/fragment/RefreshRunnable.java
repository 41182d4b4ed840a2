/*
 * Calls requestConfig on the shopping cart fragment's activity each time it is run.
 */
package com.galneno.crazydomainsapp.fragment;

class RefreshRunnable implements Runnable {
    final ShoppingCartFragment fragment;

    RefreshRunnable(ShoppingCartFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {

        fragment.activity.requestConfig();

    }
}
