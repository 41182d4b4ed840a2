package com.galneno.crazydomainsapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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
	private HttpServer pageServer;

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
		if (pageServer != null) {
			pageServer.stop(0);
		}
	}

	/** The address of a server on this machine that answers every call with a page that is not JSON. */
	protected String pageServer() throws IOException {
		pageServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		pageServer.createContext("/", exchange -> {
			byte[] page = "<html>Service unavailable</html>".getBytes();
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		pageServer.start();
		return "http://localhost:" + pageServer.getAddress().getPort() + "/";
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
