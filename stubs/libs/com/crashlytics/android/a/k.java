package com.crashlytics.android.a;

/**
 * Stand-in for the crash-reporting library's events file store (the library is not served by the
 * registry): y calls the manager's c() only when a() answers false.
 */
interface k
{
  boolean a();
}
