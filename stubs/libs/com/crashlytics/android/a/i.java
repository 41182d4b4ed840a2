package com.crashlytics.android.a;

/**
 * Stand-in for the crash-reporting library's disabled manager (the library is not served by the
 * registry): it does nothing. t swaps it in when analytics is disabled.
 */
final class i
  implements u
{
  public void a(v event)
  {
  }

  public void a(al settings, String targetScriptVersion)
  {
  }

  public void a()
  {
  }

  public void c()
  {
  }

  public void d()
  {
  }

  public void b()
  {
  }
}
