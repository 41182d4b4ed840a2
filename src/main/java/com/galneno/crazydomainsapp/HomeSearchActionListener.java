/*
 * Turns the search action from the home search box into a TransactionActivity launch in search
 * state. It passes the typed text lowercased as "raw" and a full domain as "keyword". If the text
 * has no dot, the suffix chosen in suffixSpinner is added to it.
 */
package com.galneno.crazydomainsapp;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class HomeSearchActionListener implements TextView.OnEditorActionListener {
    final HomeActivity activity;

    HomeSearchActionListener(HomeActivity activity) {
        this.activity = activity;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // For other IME actions, or an empty box, it returns false and leaves the event unhandled.
        // It returns true only after a launch.
        if (actionId != EditorInfo.IME_ACTION_SEARCH || this.activity.searchEdit.getText().toString().isEmpty()) {
            return false;
        }
        Intent intent = new Intent(this.activity.getApplicationContext(), TransactionActivity.class);
        if (this.activity.searchEdit.getText().toString().contains(".")) {
            // With "Shop.COM", raw is "shop" and keyword is "shop.com". With ".com",
            // raw is empty.
            int index = this.activity.searchEdit.getText().toString().indexOf('.');
            intent.putExtra("raw", this.activity.searchEdit.getText().toString().substring(0, index).toLowerCase());
            intent.putExtra("keyword", this.activity.searchEdit.getText().toString().toLowerCase());
        } else {
            // Without a dot, "raw" is the whole text lowercased.
            intent.putExtra("raw", this.activity.searchEdit.getText().toString().toLowerCase());
            // The spinner position indexes suffixes, so the two lists must stay aligned. For
            // example, "Shop" with a selected entry of ".net" gives "shop.net". The suffix is
            // appended exactly as stored, without toLowerCase.
            intent.putExtra("keyword", this.activity.searchEdit.getText().toString().toLowerCase() + ((String) this.activity.suffixes.get(this.activity.suffixSpinner.getSelectedItemPosition())));
        }
        intent.putExtra("state", TransactionActivity.FRAGMENT_SEARCH);
        this.activity.startActivity(intent);
        return true;
    }
}
