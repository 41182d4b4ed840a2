package com.crashlytics.android.a;

/**
 * Stand-in for the crash-reporting library's analytics controller (the library is not served by
 * the registry): only the fields the runnables p, q, r, s and t read, and the manager they swap.
 */
final class o
{
  u a;
  String b;
  String c;
  String d;
  String e;
  String f;
  String g;
  String h;
  String i;
}
