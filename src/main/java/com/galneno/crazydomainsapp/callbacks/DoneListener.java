package com.galneno.crazydomainsapp.callbacks;

/**
 * Fired when a message dialog is confirmed or closed with the back key.
 */
public interface DoneListener {
    void onDone();
}
