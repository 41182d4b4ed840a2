/*
 * Handles a search action inside TransactionActivity by swapping a new SearchResultFragment into
 * lyt_trans_frag_content. It reuses the current screen and starts no new activity. It also updates
 * the activity's fragment bookkeeping, empties the search bar, and ends the cart's action mode
 * when the visible cart has one.
 */
package com.galneno.crazydomainsapp;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.galneno.crazydomainsapp.fragment.SearchResultFragment;

class TransactionSearchActionListener implements TextView.OnEditorActionListener {
    final TransactionActivity activity;

    TransactionSearchActionListener(TransactionActivity activity) {
        this.activity = activity;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other IME action returns false.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }

        if (!this.activity.searchBar.getText().toString().isEmpty()) {
            // Turns editing off and hides the keyboard before the fragments change.
            this.activity.setEditable(false);
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.searchBar.getWindowToken(), 0);
            // The old fragments are cleared before the replace transaction begins.
            this.activity.clearFragments();
            FragmentTransaction transaction = this.activity.fragmentManager.beginTransaction();
            // The text is passed unchanged as both arguments, so it must be read here, before
            // setText("") empties the bar.
            this.activity.searchFragment = SearchResultFragment.newInstance(this.activity.searchBar.getText().toString(), this.activity.searchBar.getText().toString());
            transaction.replace(R.id.lyt_trans_frag_content, this.activity.searchFragment);
            transaction.commit();
            // currentFragment and fragmentCount are updated by hand to match the committed
            // replace.
            this.activity.currentFragment = this.activity.searchFragment;
            this.activity.fragmentCount++;
            this.activity.searchBar.setText("");
            // All three checks must pass before actionMode.finish runs. setPendingUpdate(false) is
            // called first, so the cart is already marked before its action mode ends.
            if (this.activity.cartFragment != null && this.activity.cartFragment.isVisible() && this.activity.cartFragment.actionMode != null) {
                this.activity.cartFragment.setPendingUpdate(false);
                this.activity.cartFragment.actionMode.finish();
            }
        }
        // Any search action is consumed, including one made with an empty bar.
        return true;
    }

}
