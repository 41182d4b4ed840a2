package com.crashlytics.android.a;

final class r
  implements Runnable
{
  private o c;
  private al a;
  private String b;

  r(o controller, al settings, String targetScriptVersion)
  {
    this.c = controller;
    this.a = settings;
    this.b = targetScriptVersion;
  }

  public final void run() {
    try {
      c.a.a(this.a, this.b);
    }
    catch (Exception e)
    {
      bc.d("Crashlytics failed to set analytics settings data.");
    }
  }
}
