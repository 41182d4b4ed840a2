package com.galneno.crazydomainsapp.callbacks;

/**
 * Fired when the authentication dialog closes without a login.
 */
public interface RefreshListener {
    void onRefresh();
}
