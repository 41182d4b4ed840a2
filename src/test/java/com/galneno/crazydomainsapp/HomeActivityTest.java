/*
 * Tests the home screen against the API server that ScreenTest starts. Once the config is parsed
 * it checks the price tags, the suffix spinner and the screen-view log. It also checks that the
 * toolbar button opens the drawer, that a stopped server gives the no-connection alert and a plain
 * keyword search, and that the banner timer's callback is gone once the activity is destroyed.
 */
package com.galneno.crazydomainsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.galneno.crazydomainsapp.fragment.MessageDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class HomeActivityTest extends ScreenTest {

	/**
	 * Reads a view's text as a String; it casts to TextView, so the id must name a TextView or a
	 * subclass of it.
	 */
	private static String text(HomeActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void priceTagsShowTheDefaultCurrencysPrices() throws Exception {
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The tags fill in only after the config reply is parsed on a background load, and waitFor
		// keeps the main looper running until then.
		waitFor(() -> CrazyDomainApplication.appConfig.isParsed());
		assertEquals(".com", text(activity, R.id.txt_home_p1_suffix));
		assertEquals("$", text(activity, R.id.txt_home_p1_currency));
		// The first price is shown in two views, 9 and 95, while the previous price stays whole as
		// $19.95.
		assertEquals("9", text(activity, R.id.txt_home_p1_price));
		assertEquals("95", text(activity, R.id.txt_home_p1_prefix));
		assertEquals("$19.95", text(activity, R.id.txt_home_p1_prev_price));
		assertEquals(".com.au", text(activity, R.id.txt_home_p2_suffix));
		assertEquals("12", text(activity, R.id.txt_home_p2_price));
		assertEquals("", text(activity, R.id.txt_home_p2_prefix));
		assertEquals(9, ((Spinner) activity.findViewById(R.id.spn_home_suffix)).getCount());
		// Only the first log entry under the GoogleAnalytics tag is checked, and its message
		// doubles as the failure text.
		String screenView = ShadowLog.getLogsForTag("GoogleAnalytics").get(0).msg;
		assertTrue(screenView, screenView.contains("Home Screen") && screenView.contains("screenview"));
	}

	/** The action bar's drawer button: the image button the toolbar holds. */
	private static ImageButton drawerButton(View view) {
		// Searches depth-first: it returns the first ImageButton whose direct parent is a Toolbar,
		// or else searches the children in order. The loop condition ends at once for any view
		// that is not a ViewGroup, and null comes back when nothing matches.
		if (view instanceof ImageButton && view.getParent() instanceof Toolbar) {
			return (ImageButton) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ImageButton button = drawerButton(((ViewGroup) view).getChildAt(i));
			if (button != null) {
				return button;
			}
		}
		return null;
	}

	@Test
	public void theActionBarsMenuButtonOpensTheSidebar() throws Exception {
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		drawerButton(activity.getWindow().getDecorView()).performClick();
		// The drawer slides in as frames are drawn.
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		// Each poll draws the whole window into the same 480x800 bitmap, which is never read, and
		// then checks the start drawer.
		waitFor(() -> {
			activity.getWindow().getDecorView().draw(new Canvas(bitmap));
			return drawer.isDrawerOpen(GravityCompat.START);
		});
	}

	@Test
	public void noServerShowsCouldNotConnect() throws Exception {
		// The server is stopped before the activity is built, so the activity's first requests
		// find no server.
		server.stop();
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Alert No Connection") != null);
		MessageDialogFragment alert = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Alert No Connection");
		assertEquals("Could not connect to server.", alert.getArguments().getString("MESSAGE"));
		// With no config the suffix spinner is empty, and a word is searched as typed.
		((EditText) activity.findViewById(R.id.edt_home_search)).setText("shop");
		activity.findViewById(R.id.btn_search).performClick();
		assertEquals("shop", shadowOf(activity).getNextStartedActivity().getStringExtra("keyword"));
	}

	@Test
	public void theBannerTimerStopsWithHome() throws Exception {
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		// The 5100 ms real sleep covers one 5000 ms tick plus 100 ms, so a timer left running
		// would have queued sliderRunnable on the handler again.
		home.pause().stop().destroy();
		// The timer ticks every 5000 ms, posting the banner's next page.
		Thread.sleep(5100);
		assertFalse(home.get().handler.hasCallbacks(home.get().sliderRunnable));
	}
}
