package com.galneno.crazydomainsapp.callbacks;

/**
 * Outcome of a cart update.
 */
public interface BooleanListener {
    void onResult(boolean ok);
}
