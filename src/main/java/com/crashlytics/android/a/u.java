/*
 * Six operations that the runnables in this package call on whichever manager the controller
 * holds.
 */
package com.crashlytics.android.a;

abstract interface u
{
  public abstract void a(v event);

  public abstract void a(al settings, String targetScriptVersion);

  public abstract void a();

  public abstract void c();

  public abstract void d();

  public abstract void b();
}
