/*
 * Forwards a message, with its priority and tag, to Android's Log.println.
 */
package com.galneno.crazydomainsapp;

import android.util.Log;

public class AppLog {
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
