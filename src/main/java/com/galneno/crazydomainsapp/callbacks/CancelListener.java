package com.galneno.crazydomainsapp.callbacks;

/**
 * Fired when a user has been set (a login completed).
 */
public interface CancelListener {
    void onCancel();
}
