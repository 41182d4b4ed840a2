package com.galneno.crazydomainsapp.model;

/**
 * A home-screen price tag: the suffix, the currency symbol, the whole price, the digits after
 * the decimal point (prefix, single-digit prices only) and the struck-through previous price.
 */
public class AccountInfo {
    public String suffix;
    public String currency;
    public String price;
    public String prefix;
    public String previousPrice;
}
