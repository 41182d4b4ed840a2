/*
 * Tests the Support screen: contacts taken from the parsed config and the intents their views
 * start, blank contacts when the config reply is not JSON, and the ticket form's submission and
 * missing-field check. Home must start first for the config to load, so open builds one and waits
 * for the parse. Ticket counts are read from the API server.
 */
package com.galneno.crazydomainsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galneno.crazydomainsapp.fragment.MessageDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SupportActivityTest extends ScreenTest {

	/** Loads the config the way the app does (Home's start), then opens Support. */
	private SupportActivity open() throws InterruptedException {
		Robolectric.buildActivity(HomeActivity.class).setup();
		waitFor(() -> CrazyDomainApplication.appConfig.isParsed());
		return Robolectric.buildActivity(SupportActivity.class).setup().get();
	}

	/** Opens the ticket form and fills every field but the question. */
	private SupportActivity openTicket() throws InterruptedException {
		SupportActivity activity = open();
		activity.findViewById(R.id.btn_support_submit_ticket).performClick();
		// The form appears only after the submit-ticket button is clicked, and the question field
		// existing ends the wait.
		waitFor(() -> activity.findViewById(R.id.edt_online_question) != null);
		((EditText) activity.findViewById(R.id.edt_online_your_name)).setText("Jane Doe");
		((EditText) activity.findViewById(R.id.edt_online_domain_name)).setText("janedoe.com");
		((EditText) activity.findViewById(R.id.edt_online_email)).setText("jane@example.com");
		((EditText) activity.findViewById(R.id.edt_online_subject)).setText("DNS");
		return activity;
	}

	@Test
	public void showsTheConfigsContactsAndStartsTheirIntents() throws Exception {
		SupportActivity activity = open();
		TextView help = (TextView) activity.findViewById(R.id.txt_support_help);
		assertEquals("help@example.com", help.getText().toString());
		assertEquals("Australian Callers", ((TextView) activity.findViewById(R.id.txt_support_local_label)).getText().toString());
		help.performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The email view starts a chooser; the email intent travels in the chooser's EXTRA_INTENT,
		// with the address as the first EXTRA_EMAIL entry.
		Intent email = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("help@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		activity.findViewById(R.id.txt_support_international).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The international number is dialled with ACTION_CALL, and its spaces are kept in the
		// tel: URI.
		assertEquals("tel:+61 2 0000 0000", call.getData().toString());
		activity.findViewById(R.id.img_support_twitter).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void anUnreadableConfigLeavesTheContactsBlank() throws Exception {
		// pageServer answers every request with status 200 and an HTML page, so the config request
		// connects but its reply cannot be read as JSON.
		ApiConfig.baseUrl = pageServer();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The wait ends when Home's loader 1 is gone, not when isParsed becomes true.
		waitFor(() -> home.getSupportLoaderManager().getLoader(1) == null);
		SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
		assertEquals("", ((TextView) activity.findViewById(R.id.txt_support_help)).getText().toString());
	}

	@Test
	public void aTicketIsStoredAndThanked() throws Exception {
		SupportActivity activity = openTicket();
		((EditText) activity.findViewById(R.id.edt_online_question)).setText("Where are my records?");
		activity.findViewById(R.id.btn_online_submit).performClick();
		waitFor(() -> activity.findViewById(R.id.lyt_online_thank_you).getVisibility() == View.VISIBLE);
		// The server must hold exactly one ticket after the one submission.
		assertEquals(1, server.getTicketCount());
	}

	@Test
	public void theCheckListsTheMissingFields() throws Exception {
		SupportActivity activity = openTicket();
		((EditText) activity.findViewById(R.id.edt_online_domain_name)).setText("");
		activity.findViewById(R.id.btn_online_submit).performClick();
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Alert Domain Set Up") != null);
		MessageDialogFragment alert = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Alert Domain Set Up");
		// With the domain name cleared and the question never set, both missing fields are listed
		// in form order under the heading, and no ticket is stored.
		assertEquals(" Please complete the following fields: \n\nDomain Name \nQuestion \n", alert.getArguments().getString("MESSAGE"));
		assertEquals(0, server.getTicketCount());
	}
}
