package com.crashlytics.android.a;

import java.util.Map;

/**
 * Stand-in for the crash-reporting library's session event (the library is not served by the
 * registry). An event keeps the values it is built from.
 */
final class v
{
  String apiKey;
  String appIdentifier;
  String targetScriptVersion;
  String versionName;
  String deviceIdentifier;
  String buildId;
  String osVersion;
  String deviceModel;
  w type;
  Map attributes;

  static v a(String apiKey, String appIdentifier, String targetScriptVersion, String versionName, String deviceIdentifier, String buildId, String osVersion, String deviceModel, w type, Map attributes)
  {
    v event = new v();
    event.apiKey = apiKey;
    event.appIdentifier = appIdentifier;
    event.targetScriptVersion = targetScriptVersion;
    event.versionName = versionName;
    event.deviceIdentifier = deviceIdentifier;
    event.buildId = buildId;
    event.osVersion = osVersion;
    event.deviceModel = deviceModel;
    event.type = type;
    event.attributes = attributes;
    return event;
  }
}
