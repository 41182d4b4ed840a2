/*
 * Tests My Domains for the member the API server is seeded with. It covers the domain count and
 * list rows, one domain's expandable details, and the alert shown when the server rejects a domain
 * id that is not in the account. Every test logs in first through openLoggedIn.
 */
package com.galneno.crazydomainsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.galneno.crazydomainsapp.fragment.MessageDialogFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyDomainActivityTest extends ScreenTest {

	/** Opens My Domains logged out and logs the seeded member in through the dialog it opens. */
	private MyDomainActivity openLoggedIn() throws InterruptedException {
		CrazyDomainApplication.logout();
		MyDomainActivity activity = Robolectric.buildActivity(MyDomainActivity.class).setup().get();
		// 200 ms on the main looper's clock lets the auth dialog fragment attach, so its view is
		// not null when the fields are filled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		View dialog = activity.authFragment.getView();
		((EditText) dialog.findViewById(R.id.edt_auth_username)).setText("jdoe");
		((EditText) dialog.findViewById(R.id.edt_auth_password)).setText("secret123");
		dialog.findViewById(R.id.btn_auth_login).performClick();
		// Login and the domain list both go through the server, and getDomains turning non-null
		// ends the wait.
		waitFor(() -> activity.getDomains() != null);
		return activity;
	}

	@Test
	public void listsTheMembersDomains() throws Exception {
		MyDomainActivity activity = openLoggedIn();
		assertEquals("You have 2 domain names", ((TextView) activity.findViewById(R.id.txt_my_domain_domain_count)).getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.list_my_domain);
		// Row 1 is built straight from the adapter rather than taken from the list's children, so
		// layout need not have run; janedoe.com.au shows as a name and a suffix.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("janedoe", ((TextView) row.findViewById(R.id.txt_mydomain_item_domain_name)).getText().toString());
		assertEquals(".com.au", ((TextView) row.findViewById(R.id.txt_mydomain_item_tlds)).getText().toString());
		assertEquals("2030-07-15", ((TextView) row.findViewById(R.id.txt_mydomain_item_date)).getText().toString());
		assertEquals(activity.getResources().getColor(R.color.color_text_green), ((TextView) row.findViewById(R.id.txt_mydomain_item_status)).getCurrentTextColor());
	}

	@Test
	public void showsOneDomainsDetails() throws Exception {
		MyDomainActivity activity = openLoggedIn();
		ListView list = (ListView) activity.findViewById(R.id.list_my_domain);
		// Clicks position 0 with a null view. The details load afterwards, so the wait also needs
		// the name view to hold text.
		list.performItemClick(null, 0, 0);
		waitFor(() -> activity.findViewById(R.id.txt_details_domain_name) != null
				&& ((TextView) activity.findViewById(R.id.txt_details_domain_name)).getText().length() > 0);
		assertEquals("janedoe.com", ((TextView) activity.findViewById(R.id.txt_details_domain_name)).getText().toString());
		ExpandableListView sections = (ExpandableListView) activity.findViewById(R.id.exp_details_list);
		assertEquals("General Information", sections.getExpandableListAdapter().getGroup(0));
		assertEquals(4, sections.getExpandableListAdapter().getGroupCount());
	}

	@Test
	public void detailsOfAnotherDomainShowTheServersMessage() throws Exception {
		MyDomainActivity activity = openLoggedIn();
		// Called directly with an id this member does not own; the server's "No such domain in
		// your account" reaches the alert followed by " \n".
		activity.onDomainSelected("9999");
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Alert Domain Set Up") != null);
		MessageDialogFragment alert = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Alert Domain Set Up");
		assertEquals("No such domain in your account \n", alert.getArguments().getString("MESSAGE"));
	}
}
