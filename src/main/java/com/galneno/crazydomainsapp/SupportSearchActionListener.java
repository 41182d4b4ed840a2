/*
 * Turns a search action in SupportActivity's search box into a TransactionActivity launch in
 * search state, after hiding the soft keyboard. The text is passed exactly as typed for both "raw"
 * and "keyword": it is not lowercased and no suffix is added.
 */
package com.galneno.crazydomainsapp;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SupportSearchActionListener implements TextView.OnEditorActionListener {
    final SupportActivity activity;

    SupportSearchActionListener(SupportActivity activity) {
        this.activity = activity;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other IME action returns false, leaving it to default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }

        // If the box is empty, nothing launches, but the action still counts as handled.
        if (!this.activity.searchBox.getText().toString().isEmpty()) {
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.searchBox.getWindowToken(), 0);
            Intent intent = new Intent(this.activity.getApplicationContext(), TransactionActivity.class);
            intent.putExtra("raw", this.activity.searchBox.getText().toString());
            intent.putExtra("keyword", this.activity.searchBox.getText().toString());
            intent.putExtra("state", TransactionActivity.FRAGMENT_SEARCH);
            this.activity.startActivity(intent);
        }
        // Returns true for every search action, whether or not a launch happened.
        return true;
    }
}
