/*
 * Ties HomeActivity's closeImage to the search text: only afterTextChanged acts, and the other two
 * hooks are empty.
 */
package com.galneno.crazydomainsapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear image beside Home's search box while it holds text.
 */
class HomeSearchTextWatcher implements TextWatcher {
    final HomeActivity activity;

    HomeSearchTextWatcher(HomeActivity activity) {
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
        // INVISIBLE rather than GONE keeps the image's space, so the search box doesn't shift when
        // the first character is typed.
        this.activity.closeImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
