/*
 * Runs domain search and the shopping cart end to end against the API server. Home's search opens
 * TransactionActivity with the intent Home recorded, and result rows are read back as ".tld
 * availability price". Tapped results go into the cart, and the cart footer's total is watched as
 * a second year, promo codes and a failed delete act on it. The helpers build on each other:
 * search, then cartWithShopCom, then applyPromo.
 */
package com.galneno.crazydomainsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.galneno.crazydomainsapp.fragment.MessageDialogFragment;
import com.galneno.crazydomainsapp.fragment.SearchResultFragment;
import com.galneno.crazydomainsapp.fragment.ShoppingCartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TransactionActivityTest extends ScreenTest {

	/**
	 * Types the name into Home's box, searches with the suffix on show (".com") and opens the results.
	 * Home is closed first: its banner timer would start a pager scroll that never ends on the test's clock.
	 */
	private TransactionActivity search(String name) throws InterruptedException {
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		waitFor(() -> CrazyDomainApplication.appConfig.isParsed());
		((EditText) home.get().findViewById(R.id.edt_home_search)).setText(name);
		home.get().findViewById(R.id.btn_search).performClick();
		Intent intent = shadowOf(home.get()).getNextStartedActivity();
		home.pause().stop().destroy();
		// The recorded intent is replayed into a new TransactionActivity, so the keyword and
		// suffix arrive exactly as Home sent them.
		TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class, intent).setup().get();
		// Group 0 must have at least one child, not only a header, before any rows are read.
		waitFor(() -> results(activity).getExpandableListAdapter().getGroupCount() > 0 && results(activity).getExpandableListAdapter().getChildrenCount(0) > 0);
		return activity;
	}

	private ExpandableListView results(TransactionActivity activity) {
		return (ExpandableListView) activity.findViewById(R.id.exp_search_result_list);
	}

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The row of one search result: ".tld", availability, sale price. */
	private String result(ExpandableListView list, int group, int child) {
		View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
		// Joins the three fields with single spaces, for example ".com Back order $9.95".
		return text(row, R.id.txt_search_item_tlds) + " " + text(row, R.id.txt_search_item_domainAvailability)
				+ " " + text(row, R.id.txt_search_item_sale_price);
	}

	/** Searches "shop", adds shop.com and goes on to the cart once it is priced. */
	private TransactionActivity cartWithShopCom() throws InterruptedException {
		TransactionActivity activity = search("shop");
		tap(results(activity), 0, 0);
		footer(results(activity)).findViewById(R.id.btn_footer_next).performClick();
		// Next in the results footer opens the cart, which is ready once the cart list exists and
		// its total reads $9.95 for shop.com.
		waitFor(() -> activity.findViewById(R.id.list_shop_cart) != null && total(activity).equals("$9.95"));
		return activity;
	}

	private String total(TransactionActivity activity) {
		// Reads the total from the cart list's last adapter row, built fresh, so it shows the
		// adapter's current total.
		return text(footer((ListView) activity.findViewById(R.id.list_shop_cart)), R.id.txt_shop_total);
	}

	private void applyPromo(TransactionActivity activity, String code) {
		// All three views come from this one footer row: the add layout is clicked before the code
		// is typed and then verified.
		View footer = footer((ListView) activity.findViewById(R.id.list_shop_cart));
		footer.findViewById(R.id.lyt_shop_promo_code_add).performClick();
		((EditText) footer.findViewById(R.id.edt_shop_promo_code)).setText(code);
		footer.findViewById(R.id.img_shop_verify).performClick();
	}

	@Test
	public void searchShowsAvailabilityAndPrices() throws Exception {
		TransactionActivity activity = search("example");
		ExpandableListView list = results(activity);
		assertEquals(".com Back order $9.95", result(list, 0, 0));
		assertEquals(".org Available $16.95", result(list, 0, 2));

		// Opening the next group loads it.
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals("Australian", adapter.getGroup(1));
		// Group 1's flat position is computed from its packed position, so it stays correct while
		// group 0 is expanded.
		list.performItemClick(adapter.getGroupView(1, false, null, list), list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)), 1);
		waitFor(() -> adapter.getChildrenCount(1) > 0);
		assertEquals(".com.au Back order $12.95", result(list, 1, 0));
		assertEquals(".net.au Available $12.95", result(list, 1, 1));

		// The first group's answer delivered again leaves the loaded next group as it is.
		Loader<Object> again = new Loader<>(activity);
		// A new Loader, registered under id 2 with a listener that does nothing, is passed to
		// onLoadResult with a first-group reply. That reply names Popular with next group
		// Australian and no TLDs, and afterwards there must still be 3 groups and 3 children in
		// group 1.
		again.registerListener(2, (loader, data) -> {});
		((SearchResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lyt_trans_frag_content))
				.onLoadResult(again, "{\"errors\":[],\"data\":{\"tld_group\":\"Popular\",\"next_tld_group\":\"Australian\",\"tlds\":[]}}");
		assertEquals(3, adapter.getGroupCount());
		assertEquals(3, adapter.getChildrenCount(1));
	}

	@Test
	public void addingTwoResultsPutsBothInTheCart() throws Exception {
		TransactionActivity activity = search("shop");
		ExpandableListView list = results(activity);
		tap(list, 0, 0);
		tap(list, 0, 1);
		// Both taps reach userPrefs before the cart is opened.
		assertTrue(CrazyDomainApplication.userPrefs.containsDomain("shop.com"));
		assertTrue(CrazyDomainApplication.userPrefs.containsDomain("shop.net"));

		footer(list).findViewById(R.id.btn_footer_next).performClick();
		// $24.90 is shop.com's $9.95 plus $14.95 for shop.net.
		waitFor(() -> activity.findViewById(R.id.list_shop_cart) != null && total(activity).equals("$24.90"));
		ListView cart = (ListView) activity.findViewById(R.id.list_shop_cart);
		// Two domains give four adapter rows, the last of which is the footer.
		assertEquals(4, cart.getAdapter().getCount());

		// Deleting one while the service is out of reach: the row left keeps its price and year.
		shadowOf(activity).clickMenuItem(R.id.action_edit);
		// Edit mode is showing once child 1 draws its check image, and only then is that child
		// clicked to select it.
		waitFor(() -> cart.getChildCount() > 1 && cart.getChildAt(1).findViewById(R.id.img_shop_item_check).getVisibility() == View.VISIBLE);
		cart.performItemClick(cart.getChildAt(1), 1, 1);
		// The URL is switched after selecting and before deleting, so the delete request meets no
		// server on port 1.
		ApiConfig.baseUrl = "http://localhost:1/";
		((ShoppingCartFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lyt_trans_frag_content)).actionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Alert Domain Set Up") != null);
		// The failed delete, marked by the alert, must leave row 1 showing its prices and an
		// enabled years spinner.
		assertEquals(View.VISIBLE, cart.getChildAt(1).findViewById(R.id.lyt_shop_item_prices).getVisibility());
		assertTrue(cart.getChildAt(1).findViewById(R.id.spn_shop_item_years).isEnabled());
	}

	@Test
	public void aYearAndAPromoCodeRepriceTheCart() throws Exception {
		TransactionActivity activity = cartWithShopCom();
		ListView cart = (ListView) activity.findViewById(R.id.list_shop_cart);
		Spinner years = (Spinner) cart.getAdapter().getView(1, null, cart).findViewById(R.id.spn_shop_item_years);
		// The listener is called directly with position 1, and the total doubles from $9.95 to
		// $19.90.
		years.getOnItemSelectedListener().onItemSelected(years, null, 1, 1);
		waitFor(() -> total(activity).equals("$19.90"));

		applyPromo(activity, "SAVE10");
		waitFor(() -> total(activity).equals("$17.91"));
		// The $1.99 savings are 10% of $19.90, which leaves a total of $17.91.
		assertEquals("$1.99", text(footer(cart), R.id.txt_shop_savings));
	}

	@Test
	public void aBadPromoCodeShowsTheServersMessage() throws Exception {
		TransactionActivity activity = cartWithShopCom();
		applyPromo(activity, "BOGUS");
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Alert Domain Set Up") != null);
		MessageDialogFragment alert = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Alert Domain Set Up");
		assertEquals("Invalid promo code", alert.getArguments().getString("MESSAGE"));
		// After the rejection the total stays at the one-year $9.95.
		assertEquals("$9.95", total(activity));
	}
}
