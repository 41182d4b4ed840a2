package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics v4's HitBuilders (play-services-analytics is not served by the
 * registry). A screen view carries no fields here, since nothing is sent anywhere.
 */
public class HitBuilders {

	public static class ScreenViewBuilder {

		public Map<String, String> build() {
			return new HashMap<String, String>();
		}
	}
}
