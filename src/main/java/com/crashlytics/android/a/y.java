/*
 * Runnable for a time-based roll-over: it calls a() on the k given at construction and, only when
 * that returns false, calls c() on the manager given with it.
 */
package com.crashlytics.android.a;

final class y
  implements Runnable
{
  private final k a;
  private final u b;

  public y(k fileStore, u manager)
  {
    this.a = fileStore;
    this.b = manager;
  }

  public final void run() {
   try {
      bc.c("Performing time based analytics file roll over.");

      if (!this.a.a())
          this.b.c();

    }
    catch (Exception e)
    {
      bc.d("Crashlytics failed to roll over session analytics file");
    }
  }
}
