package com.crashlytics.android.a;

import android.util.Log;

/**
 * Stand-in for the crash-reporting library's logger (the library is not served by the registry):
 * c logs a debug message, d an error, both through android.util.Log.
 */
final class bc
{
  static void c(String message)
  {
    Log.d("Crashlytics", message);
  }

  static void d(String message)
  {
    Log.e("Crashlytics", message);
  }
}
