/*
 * Hands out one shared lifecycle helper through a static getter and declares the activity, view
 * and state hooks it answers; onActivityResumed alone has a body, an empty one, so subclasses need
 * not override it.
 */
package com.galneno.crazydomainsapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Lifecycle hooks the activities report to. The only implementation is the no-op NoOpUiCallback.
 */
public abstract class LifecycleHelper implements Runnable {
	private static LifecycleHelper instance;

	/**
	 * The context is not read; the first call creates the NoOpUiCallback and every later call
	 * returns that same object.
	 */
	public static LifecycleHelper getInstance(Context context) {
		if (instance == null) {
			instance = new NoOpUiCallback();
		}
		return instance;
	}

	public abstract boolean isActive();

	public abstract boolean isCancelled();

	public abstract void onActivityCreated(Activity activity);

	public abstract void onActivityDestroyed(Activity activity);

	public abstract void onActivityPaused(Activity activity);

	public void onActivityResumed(Activity activity) {
	}

	public abstract void onViewAttached(View view);

	public abstract void onViewBound(View view, String propertyPath);

	public abstract void onViewDetached(View view);

	public abstract boolean isVisible();
}
