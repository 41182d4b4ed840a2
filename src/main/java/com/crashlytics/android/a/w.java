/*
 * Event types carried by events; p builds its event with CRASH.
 */
package com.crashlytics.android.a;

enum w
{
  CREATE, START, RESUME, SAVE_INSTANCE_STATE, PAUSE, STOP, DESTROY, ERROR, 
  CRASH, INSTALL;
}
