/*
 * Eight named int constants, valued consecutively from 2131689472 to 2131689479 in name order. As
 * compile-time constants, their values are copied into any class that uses them.
 */
package com.galneno.crazydomainsapp;

public final class MenuResources {
    public static final int main = 2131689472;
    public static final int mydomains = 2131689473;
    public static final int myprofile = 2131689474;
    public static final int settings = 2131689475;
    public static final int shopping_cart = 2131689476;
    public static final int support = 2131689477;
    public static final int transaction = 2131689478;
    public static final int update_profile = 2131689479;
}
