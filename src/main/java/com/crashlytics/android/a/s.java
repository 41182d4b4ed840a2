/*
 * Runnable that calls a() on the controller's current manager, passing any Exception's message to
 * bc.d.
 */
package com.crashlytics.android.a;

final class s
  implements Runnable
{
  private o a;

  s(o controller)
  {
    this.a = controller;
  }

  public final void run() {
    try {
      a.a.a();
    }
    catch (Exception e)
    {
      bc.d("Crashlytics failed to send analytics files.");
    }
  }
}
