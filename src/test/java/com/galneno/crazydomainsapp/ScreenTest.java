package com.galneno.crazydomainsapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** Base of the screens' tests: the app against its own API replacement on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	protected ApiServer server;

	@Before
	public void startServer() throws Exception {
		server = new ApiServer(0);
		server.start();
		ApiConfig.baseUrl = "http://localhost:" + server.getPort() + "/";
		ApiConfig.API_BASE_URL = ApiConfig.baseUrl;
		// The app keeps the user in a static field, which outlives a test's application.
		CrazyDomainApplication.currentUser = null;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Taps one search result, as a user would. */
	protected static void tap(ExpandableListView list, int group, int child) {
		View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
		list.performItemClick(row, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
	}

	/** The list's last row: the search results' footer. */
	protected static View footer(ListView list) {
		ListAdapter adapter = list.getAdapter();
		return adapter.getView(adapter.getCount() - 1, null, list);
	}

	/** Runs the main looper until the condition holds: the loaders answer from background threads. */
	protected void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
