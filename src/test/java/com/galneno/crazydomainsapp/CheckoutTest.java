/*
 * Walks the checkout in Robolectric against the test API: a search from Home, results added to the
 * cart, then registration, add-on pricing, .au eligibility and payment by credit or card. The
 * helpers share the activity field: checkOut builds the TransactionActivity and presses the cart's
 * checkout button, checkOutAsMember logs the seeded jdoe member in and returns to Domain Setup,
 * pay moves on to Payment, and finished checks where a completed order ends. Each waitFor lets
 * asynchronous replies land before the next step acts on the screen.
 */
package com.galneno.crazydomainsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.galneno.crazydomainsapp.fragment.EligibilityFragment;
import com.galneno.crazydomainsapp.fragment.FinishFragment;
import com.galneno.crazydomainsapp.fragment.MessageDialogFragment;
import com.galneno.crazydomainsapp.fragment.PaymentFragment;
import com.galneno.crazydomainsapp.fragment.RegisterFragment;
import com.galneno.crazydomainsapp.fragment.ShoppingCartFragment;
import com.galneno.crazydomainsapp.fragment.UpgradeFragment;
import com.galneno.crazydomainsapp.model.TldInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import apiserver.Billing;

public class CheckoutTest extends ScreenTest {

	/**
	 * Set by checkOut; every other helper reads screens and views from it, so checkOut has to run
	 * first.
	 */
	TransactionActivity activity;

	/** Searches the name from Home, adds the first results and checks out from the priced cart. */
	private void checkOut(String name, int count) throws InterruptedException {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitFor(() -> CrazyDomainApplication.appConfig.isParsed());
		((EditText) home.findViewById(R.id.edt_home_search)).setText(name);
		home.findViewById(R.id.btn_search).performClick();
		// The intent Home started for the search is used to build the TransactionActivity, as
		// Robolectric records the start without launching it.
		activity = Robolectric.buildActivity(TransactionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		ExpandableListView results = (ExpandableListView) activity.findViewById(R.id.exp_search_result_list);
		// Results arrive asynchronously, so the wait needs a first group that already has children
		// before any of them is tapped.
		waitFor(() -> results.getExpandableListAdapter().getGroupCount() > 0 && results.getExpandableListAdapter().getChildrenCount(0) > 0);
		for (int i = 0; i < count; i++) {
			// Taps the first count children of group 0, adding that many results to the cart.
			tap(results, 0, i);
		}
		footer(results).findViewById(R.id.btn_footer_next).performClick();
		// The cart screen must exist and userPrefs must no longer report itself dirty before
		// checkout is pressed.
		waitFor(() -> activity.findViewById(R.id.list_shop_cart) != null && !CrazyDomainApplication.userPrefs.isDirty());
		click(R.id.btn_shop_check_out);
	}

	private void click(int id) throws InterruptedException {
		// Waiting for the view first lets a click follow straight after a screen change.
		waitFor(() -> activity.findViewById(id) != null);
		activity.findViewById(id).performClick();
	}

	private void type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private Fragment screen() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.lyt_trans_frag_content);
	}

	private String alert(String tag) throws InterruptedException {
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
		// The dialog's text is read from its MESSAGE argument, not from its view.
		return ((MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getArguments().getString("MESSAGE");
	}

	/** Checks out as the seeded member, logging in through the registration screen's dialog. */
	private void checkOutAsMember(String name, int count) throws InterruptedException {
		checkOut(name, count);
		waitFor(() -> screen() instanceof RegisterFragment);
		((RadioButton) activity.findViewById(R.id.rad_register_existing_member)).setChecked(true);
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Auth Frag") != null);
		View dialog = activity.getSupportFragmentManager().findFragmentByTag("Auth Frag").getView();
		((EditText) dialog.findViewById(R.id.edt_auth_username)).setText("jdoe");
		((EditText) dialog.findViewById(R.id.edt_auth_password)).setText("secret123");
		dialog.findViewById(R.id.btn_auth_login).performClick();
		// Back on the cart, the wait also needs the login flag, a userPrefs that is not dirty and
		// no loader under id 3 before checking out again.
		waitFor(() -> screen() instanceof ShoppingCartFragment && CrazyDomainApplication.isLoggedIn() && !CrazyDomainApplication.userPrefs.isDirty()
				&& activity.getSupportLoaderManager().getLoader(3) == null);
		click(R.id.btn_shop_check_out);
		waitFor(() -> screen() instanceof UpgradeFragment && activity.findViewById(R.id.lyt_setup_contents).getVisibility() == View.VISIBLE);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void dismiss(String tag) {
		// commitNow removes the dialog at once, and a missing tag is ignored, so tests can call
		// this whether or not the dialog appeared.
		Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
		if (dialog != null) {
			activity.getSupportFragmentManager().beginTransaction().remove(dialog).commitNow();
		}
	}

	/** Goes on from Domain Setup to payment and waits for the member's balance. */
	private void pay() throws InterruptedException {
		click(R.id.btn_footer_next);
		waitFor(() -> screen() instanceof PaymentFragment);
		waitFor(() -> activity.findViewById(R.id.rad_pay_credits).getVisibility() == View.VISIBLE);
		// Robolectric's spinners report their first selection at once, before the month is set.
		dismiss("Alert Domain Set Up");
	}

	private void finished() throws InterruptedException {
		waitFor(() -> screen() instanceof FinishFragment);
		assertEquals("Finished", activity.getSupportActionBar().getTitle());
		// A finished order leaves the cart empty, and My Domains, loaded asynchronously, then
		// lists three domains for the member.
		assertEquals(0, CrazyDomainApplication.userPrefs.getDomainCount());
		MyDomainActivity domains = Robolectric.buildActivity(MyDomainActivity.class).setup().get();
		waitFor(() -> domains.getDomains() != null);
		assertEquals(3, domains.getDomains().size());
	}

	@Test
	public void registersANewMemberFromTheCart() throws Exception {
		checkOut("shop", 1);
		waitFor(() -> screen() instanceof RegisterFragment);
		type(R.id.edt_register_first_name, "Sam");
		type(R.id.edt_register_email, "sam@");
		click(R.id.btn_register_continue);
		// Only the first name and a bad email are filled, so the alert lists the other missing
		// fields, with the email one reading Invalid email format.
		assertTrue(alert("Alert").contains("Last Name\n Address"));
		assertTrue(alert("Alert").endsWith("Invalid email format\n Username\n Password"));
		dismiss("Alert");
		// Australia, the configured country, lists its states.
		assertEquals(8, ((Spinner) activity.findViewById(R.id.spn_register_state)).getCount());

		type(R.id.edt_register_last_name, "Lee");
		type(R.id.edt_register_address, "2 High St");
		type(R.id.edt_register_city, "Sydney");
		type(R.id.edt_register_postcode, "2000");
		type(R.id.edt_register_phone, "91234567");
		type(R.id.edt_register_email, "sam@example.com");
		type(R.id.edt_register_username, "samlee");
		type(R.id.edt_register_password, "pass1234");
		// With the service out of reach, or answering a page that is not JSON, the form is given back.
		for (String url : new String[] {"http://localhost:1/", pageServer()}) {
			ApiConfig.baseUrl = url;
			click(R.id.btn_register_continue);
			// Both an unreachable port and pageServer() give the same message, and the progress
			// overlay must be hidden again each time.
			assertEquals("Could not connect to service", alert("Alert Domain Set Up"));
			assertEquals(View.GONE, activity.findViewById(R.id.lyt_register_translucent_progress).getVisibility());
			dismiss("Alert Domain Set Up");
		}
		// Pointing back at the real test API lets the third attempt register.
		ApiConfig.baseUrl = ApiConfig.API_BASE_URL;
		click(R.id.btn_register_continue);
		waitFor(() -> CrazyDomainApplication.isLoggedIn());
		assertEquals("Registered", ShadowToast.getTextOfLatestToast());
		assertEquals("Sam", CrazyDomainApplication.getMember().firstName);
		// The cart comes back with the member logged in; checking out now goes on to Domain Setup.
		waitFor(() -> screen() instanceof ShoppingCartFragment && !CrazyDomainApplication.userPrefs.isDirty()
				&& activity.getSupportLoaderManager().getLoader(3) == null);
		click(R.id.btn_shop_check_out);
		waitFor(() -> screen() instanceof UpgradeFragment);
	}

	@Test
	public void addOnsRepriceTheOrder() throws Exception {
		// Three domains: the add-ons start as one set for all of them.
		checkOutAsMember("shop", 3);
		// Worked numbers: with three domains the total starts at $41.85; taking Premium DNS for
		// all of them raises it by $15.00 to $56.85, and once add-ons are set per domain, tapping
		// it for shop.com alone takes $5.00 off, one third of that rise, giving $51.85.
		assertEquals("$41.85", text(R.id.txt_setup_total));
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.list_setup_cart);
		assertEquals("Premium DNS", ((TextView) list.getExpandableListAdapter().getChildView(0, 0, false, null, list).findViewById(R.id.txt_setup_item_label)).getText().toString());
		tap(list, 0, 0);
		waitFor(() -> text(R.id.txt_setup_total).equals("$56.85"));
		assertTrue(((CompoundButton) list.getExpandableListAdapter().getChildView(0, 0, false, null, list).findViewById(R.id.tgl_setup_item_add)).isChecked());

		// One domain at a time.
		((CheckBox) activity.findViewById(R.id.chk_setup_apply)).setChecked(false);
		assertEquals("shop.com", ((TldInfo) list.getExpandableListAdapter().getGroup(0)).getSearchTerm());
		tap(list, 0, 0);
		waitFor(() -> text(R.id.txt_setup_total).equals("$51.85"));
		assertEquals("Continue", text(R.id.btn_footer_next));
	}

	@Test
	public void anAuNameNeedsItsEligibility() throws Exception {
		checkOutAsMember("mysite.com.au", 1);
		click(R.id.btn_footer_next);
		waitFor(() -> screen() instanceof EligibilityFragment);
		// Leaving the business number looks it up.
		type(R.id.edt_elig_bus_number, "51824753556");
		EditText number = (EditText) activity.findViewById(R.id.edt_elig_bus_number);
		// Calling the focus listener with false acts as the user leaving the field.
		number.getOnFocusChangeListener().onFocusChange(number, false);
		waitFor(() -> text(R.id.edt_elig_bus_name).equals("Example Trading Pty Ltd"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.row_elig_apply_attached).getVisibility());

		click(R.id.btn_elig_continue);
		// Without the agreement box the alert ends with the policy line; once it is checked,
		// Continue reaches Payment and the business number is stored in the userPrefs extras under
		// the data[eligibility] key.
		assertTrue(alert("Alert Domain Set Up").endsWith("You must agree to the standard policy \n"));
		((CheckBox) activity.findViewById(R.id.chk_elig_agreement)).setChecked(true);
		click(R.id.btn_elig_continue);
		waitFor(() -> screen() instanceof PaymentFragment);
		assertEquals("51824753556", CrazyDomainApplication.userPrefs.getExtras().getString("data[eligibility][au_normal][eligibility_number]"));
	}

	@Test
	public void myCreditPaysTheOrder() throws Exception {
		checkOutAsMember("shop", 1);
		pay();
		// The credit option's label carries the member's balance of $150.00.
		assertEquals("My Credit $150.00", text(R.id.rad_pay_credits));
		((RadioButton) activity.findViewById(R.id.rad_pay_credits)).setChecked(true);
		click(R.id.btn_pay_complete);
		finished();
	}

	@Test
	public void aCardIsDeclined() throws Exception {
		checkOutAsMember("shop", 1);
		pay();
		click(R.id.btn_pay_complete);
		// An empty card form lists the card and CVV numbers as missing; once they are filled, the
		// server's billing, left as it is in this test, declines the card and the screen stays on
		// Payment.
		assertEquals("Please complete the fields \n\nCard Number \nCVV Number \n", alert("Alert Domain Set Up"));
		dismiss("Alert Domain Set Up");
		type(R.id.edt_pay_card_number, "4111111111111111");
		type(R.id.edt_pay_cvv_number, "123");
		click(R.id.btn_pay_complete);
		assertEquals("Your card payment was declined \n", alert("Alert Domain Set Up"));
		assertTrue(screen() instanceof PaymentFragment);
	}

	@Test
	public void aPaidCardReachesTheFinishedScreen() throws Exception {
		// A billing that approves every charge lets the card payment go through.
		server.setBilling(new Billing() {
			public boolean charge(String memberId, String method, double amount, String currency) {
				return true;
			}
		});
		checkOutAsMember("shop", 1);
		pay();
		type(R.id.edt_pay_card_number, "4111111111111111");
		type(R.id.edt_pay_cvv_number, "123");
		// October of next year: "(10) " leaves the month too.
		((Spinner) activity.findViewById(R.id.spn_pay_year)).setSelection(1);
		((Spinner) activity.findViewById(R.id.spn_pay_month)).setSelection(9);
		click(R.id.btn_pay_complete);
		finished();
	}

	@Test
	public void aFailedUpdateWhileDomainSetupLoadsIsReported() throws Exception {
		checkOutAsMember("shop", 1);
		// As while the add-on prices load: the overlay shows and the changed cart cannot be sent.
		activity.findViewById(R.id.lyt_setup_translucent_progress).setVisibility(View.VISIBLE);
		// Selecting all DNS changes the cart so there is something to send, and the base URL
		// points at an unreachable port; updateCart, called directly, must then raise the
		// connection failure alert under its own tag.
		CrazyDomainApplication.userPrefs.setAllDnsSelected(true);
		ApiConfig.baseUrl = "http://localhost:1/";
		activity.updateCart();
		assertEquals("Could not connect to service", alert("Cart Update Error Returns Null"));
	}
}
