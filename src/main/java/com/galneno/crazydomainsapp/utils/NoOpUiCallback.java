/*
 * A LifecycleHelper whose callbacks all do nothing and whose active, cancelled and visible checks
 * all return false.
 */
package com.galneno.crazydomainsapp.utils;

import android.app.Activity;
import android.view.View;

class NoOpUiCallback extends LifecycleHelper {
	@Override
	public void run() {
	}

	@Override
	public boolean isActive() {
		return false;
	}

	@Override
	public boolean isCancelled() {
		return false;
	}

	@Override
	public void onActivityCreated(Activity activity) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onViewAttached(View view) {
	}

	@Override
	public void onViewBound(View view, String propertyPath) {
	}

	@Override
	public void onViewDetached(View view) {
	}

	@Override
	public boolean isVisible() {
		return false;
	}
}
