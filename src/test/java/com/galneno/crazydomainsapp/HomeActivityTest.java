package com.galneno.crazydomainsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import com.galneno.crazydomainsapp.fragment.MessageDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class HomeActivityTest extends ScreenTest {

	private static String text(HomeActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void priceTagsShowTheDefaultCurrencysPrices() throws Exception {
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitFor(() -> CrazyDomainApplication.appConfig.isParsed());
		assertEquals(".com", text(activity, R.id.txt_home_p1_suffix));
		assertEquals("$", text(activity, R.id.txt_home_p1_currency));
		assertEquals("9", text(activity, R.id.txt_home_p1_price));
		assertEquals("95", text(activity, R.id.txt_home_p1_prefix));
		assertEquals("$19.95", text(activity, R.id.txt_home_p1_prev_price));
		assertEquals(".com.au", text(activity, R.id.txt_home_p2_suffix));
		assertEquals("12", text(activity, R.id.txt_home_p2_price));
		assertEquals("", text(activity, R.id.txt_home_p2_prefix));
		assertEquals(9, ((Spinner) activity.findViewById(R.id.spn_home_suffix)).getCount());
		String screenView = ShadowLog.getLogsForTag("GoogleAnalytics").get(0).msg;
		assertTrue(screenView, screenView.contains("Home Screen") && screenView.contains("screenview"));
	}

	@Test
	public void noServerShowsCouldNotConnect() throws Exception {
		server.stop();
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Alert No Connection") != null);
		MessageDialogFragment alert = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Alert No Connection");
		assertEquals("Could not connect to server.", alert.getArguments().getString("MESSAGE"));
	}
}
