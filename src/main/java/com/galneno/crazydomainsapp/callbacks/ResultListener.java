package com.galneno.crazydomainsapp.callbacks;

/**
 * Outcome of a PayPal payment, simple or adaptive.
 */
public interface ResultListener {
    void onResponse(boolean status, String reference, String email);

    void onResponseDetailed(boolean status, String payKey, String date, String reference, String payKeyCaps);
}
