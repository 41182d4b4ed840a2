/*
 * One int constant, 2131099648, which lies outside every other shown class's value range.
 */
package com.galneno.crazydomainsapp;

public final class XmlResources {
    public static final int crazydomainsmobileapi = 2131099648;
}
