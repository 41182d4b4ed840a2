/*
 * Runnable that passes one prepared event to the controller's current manager and, only when the
 * roll-over flag is set, then calls its d().
 */
package com.crashlytics.android.a;

final class q
  implements Runnable
{
  private o c;
  private v a;
  private boolean b;

  q(o controller, v event, boolean rollOver)
  {
    this.c = controller;
    this.a = event;
    this.b = rollOver;
  }

  public final void run() {
    try {
      c.a.a(a);

      if (this.b)
          c.a.d();
    }
    catch (Exception e)
    {
      bc.d("Crashlytics failed to record session event.");
    }
  }
}
