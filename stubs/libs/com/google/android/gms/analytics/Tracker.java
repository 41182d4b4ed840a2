package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Stand-in for Google Analytics v4's Tracker (play-services-analytics is not served by the
 * registry). It records and sends nothing anywhere.
 */
public class Tracker {

	public void setScreenName(String screenName) {
	}

	public void send(Map<String, String> params) {
	}
}
