/*
 * Runnable that builds one CRASH event for the session id it was given and hands it to the manager
 * in the controller's field a; controller fields are read when run, not at construction, and any
 * Exception is caught and passed to bc.d.
 */
package com.crashlytics.android.a;

import java.util.Collections;
import java.util.Map;

final class p implements Runnable
{
  private o b;
  private String a;

  p(o controller, String sessionId)
  {
    this.b = controller;
    this.a = sessionId;
  }

  public final void run() {
    try {
      u manager = this.b.a;
      String apiKey = this.b.b;
      String appIdentifier = this.b.i;
      String targetScriptVersion = this.b.c;
      String versionName = this.b.d;
      String deviceIdentifier = this.b.e;
      String buildId = this.b.f;
      String osVersion = this.b.g;
      String deviceModel = this.b.h;
      Map attributes = Collections.singletonMap("sessionId", this.a);

      manager.a(v.a(apiKey, appIdentifier, targetScriptVersion, versionName, deviceIdentifier, buildId, osVersion, deviceModel, w.CRASH, attributes));
    }
    catch (Exception e)
    {
      bc.d("Crashlytics failed to record crash event");
    }
  }
}
