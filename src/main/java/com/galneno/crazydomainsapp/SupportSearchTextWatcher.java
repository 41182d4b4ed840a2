/*
 * Watches SupportActivity's search box and shows clearButton only while the box has text; the
 * before and on-change hooks are left empty.
 */
package com.galneno.crazydomainsapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear image beside Support's search box while it holds text.
 */
class SupportSearchTextWatcher implements TextWatcher {
    final SupportActivity activity;

    SupportSearchTextWatcher(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emptied text, length 0, hides the button with INVISIBLE, which keeps its space so the
        // box doesn't move.
        this.activity.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
