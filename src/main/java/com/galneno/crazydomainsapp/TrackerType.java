/*
 * Lists three tracker kinds as plain constants, with no fields or methods.
 */
package com.galneno.crazydomainsapp;

public enum TrackerType {
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER,
}
