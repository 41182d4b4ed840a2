package com.crashlytics.android.a;

/**
 * Stand-in for the crash-reporting library's analytics settings data (the library is not served
 * by the registry). The runnables only pass it on to the manager.
 */
final class al
{
}
