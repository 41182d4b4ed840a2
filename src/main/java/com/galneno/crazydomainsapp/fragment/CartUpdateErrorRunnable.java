/*
 * Shows a message dialog after a cart update fails. It uses the error stored in the shared user
 * preferences if there is one, and otherwise a generic connection message; when the dialog
 * finishes, the user is sent to the home screen.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.CrazyDomainApplication;

class CartUpdateErrorRunnable implements Runnable {
    final ShoppingCartFragment fragment;

    CartUpdateErrorRunnable(ShoppingCartFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (CrazyDomainApplication.userPrefs.hasError()) {
            fragment.pendingHelper = MessageDialogFragment.newInstance(CrazyDomainApplication.userPrefs.getErrorMessage());

        } else {
            fragment.pendingHelper = MessageDialogFragment.newInstance("Could not connect to service");
        }
        // HomeRedirectCallback reaches the fragment through this runnable, so the redirect uses
        // the same fragment that showed the dialog.
        fragment.pendingHelper.setListener(new HomeRedirectCallback(this));
        fragment.pendingHelper.show(fragment.activity.getSupportFragmentManager(), "Cart Update Error Returns Null");
        // The stored error is cleared only after it has been read into the dialog.
        CrazyDomainApplication.userPrefs.clearError();
    }
}
