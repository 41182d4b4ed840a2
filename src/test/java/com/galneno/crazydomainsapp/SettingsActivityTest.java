/*
 * Checks that picking another currency in Settings changes the symbol a newly built Home shows.
 * One Home loads the config and shows the default $, then row 2 of the currency list is clicked,
 * and a second Home must show £ after its own config load.
 */
package com.galneno.crazydomainsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsActivityTest extends ScreenTest {

	@Test
	public void aNewCurrencyRepricesHomesTags() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitFor(() -> CrazyDomainApplication.appConfig.isParsed());
		assertEquals("$", ((TextView) home.findViewById(R.id.txt_home_p1_currency)).getText().toString());

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		ListView list = (ListView) settings.findViewById(R.id.list_setting_currency);
		// Clicks with a null view, position 2 and id 2; the check box is then read from a freshly
		// built row view, not from a child of the list.
		list.performItemClick(null, 2, 2);
		assertTrue(((CheckBox) list.getAdapter().getView(2, null, list).findViewById(R.id.chk_setting_check)).isChecked());

		HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitFor(() -> CrazyDomainApplication.appConfig.isParsed());
		assertEquals("£", ((TextView) again.findViewById(R.id.txt_home_p1_currency)).getText().toString());
	}
}
