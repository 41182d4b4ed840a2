package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Google Analytics v4's Tracker (play-services-analytics is not served by the
 * registry). It keeps the screen name and logs each hit with it; nothing is sent anywhere.
 */
public class Tracker {

	String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> params) {
		Log.i("GoogleAnalytics", "screen " + screenName + " hit " + params);
	}
}
