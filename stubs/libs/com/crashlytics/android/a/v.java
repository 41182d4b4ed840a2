package com.crashlytics.android.a;

import java.util.Map;

/**
 * Stand-in for the crash-reporting library's session event (the library is not served by the
 * registry). Events go nowhere here, so an event keeps none of the values it is built from.
 */
final class v
{
  static v a(String apiKey, String appIdentifier, String targetScriptVersion, String versionName, String deviceIdentifier, String buildId, String osVersion, String deviceModel, w type, Map attributes)
  {
    return new v();
  }
}
