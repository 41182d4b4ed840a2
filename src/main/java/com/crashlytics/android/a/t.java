package com.crashlytics.android.a;

final class t
  implements Runnable
{
  private o a;

  t(o controller)
  {
    this.a = controller;
  }

  public final void run() {
    try {
      // Swap in a no-op manager before disabling the previous one.
      u previousManager = this.a.a;
      this.a.a = new i();
      // Disabled only after the swap, so later tasks reach the replacement instead.
      previousManager.b();
    }
    catch (Exception e)
    {
      bc.d("Crashlytics failed to disable analytics.");
    }
  }
}
