package com.galneno.crazydomainsapp.callbacks;

/**
 * Sidebar events: selection cleared, a position picked, logged-in view shown, logged-out view shown.
 */
public interface PagerListener {
    void onStart();

    void onPageChanged(int position);

    void onNext();

    void onPrevious();
}
