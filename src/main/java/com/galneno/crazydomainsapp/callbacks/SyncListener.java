package com.galneno.crazydomainsapp.callbacks;

/**
 * Fired after logout.
 */
public interface SyncListener {
    void onSync();
}
