/*
 * Shows the cart's domains as expandable groups with per-period DNS, privacy and directory
 * pricing, plus a footer holding totals, savings and Back/Next buttons. onCreateView builds the
 * list and starts loader 7 for upgrade pricing. onLoadResult parses that response into an
 * UpgradePriceTable and calls refreshCartView, which sums prices for the sorted domains in
 * CrazyDomainApplication.userPrefs. Price updates go through activity.updateCart(). The fragment
 * is registered as the activity's cart listener and handles outcomes in onResult. isUpdatingPrice
 * blocks Next while an update runs, and pendingRefresh makes the first clean result after
 * onSetupComplete start one more update.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.TransactionActivity;
import com.galneno.crazydomainsapp.callbacks.BooleanListener;
import com.galneno.crazydomainsapp.model.Pricing;
import com.galneno.crazydomainsapp.model.TldInfo;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.view.CrazyButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeFragment extends BaseLoaderFragment implements LoaderManager.LoaderCallbacks, View.OnClickListener, BooleanListener {

	final String title = "EXAMPLE APP- UPGRADE";
	/**
	 * Upgrade periods "1" through this value are read from the response; every one must exist for
	 * each service, or the JSONException path sends the user back.
	 */
	final int maxItems = 10;
	boolean autoRefresh = true;

	ArrayList cartItems;
	CrazyButton backButton;
	CrazyButton nextButton;
	TextView totalText;
	/**
	 * Maps each domain's search term to its list of Pricing children, and is shared with
	 * cartAdapter. refreshCartView clears and rebuilds it together with cartGroupsList.
	 */
	HashMap cartGroups;
	ExpandableListView cartList;
	/**
	 * Rebuilt on each upgrades response. refreshCartView looks up its dnsItems, privacyItems and
	 * listingItems by the selected period written as a string.
	 */
	UpgradePriceTable priceTable;
	TextView savingsText;

	// Price Text
	String domainRetailText, directoryRetailText, privacyRetailText;
	String domainSaleText, directorySaleText, privacySaleText;

	MessageDialogFragment messageDialog;
	TransactionActivity activity;

	/**
	 * Created on the main thread in onCreateView. Posting through it defers navigation and reloads
	 * until the current callback has returned.
	 */
	Handler handler9;
	LinearLayout contentLayout, progressLayout;
	LinearLayout savingsLayout;

	ApiRequestTask cartLoader;
	ApiRequestTask upgradesLoader;
	UpgradeExpandableAdapter cartAdapter;

	// group hierarchies
	ArrayList cartGroupsList;
	/**
	 * Maps the placeholder item's search term to its add-on summary; it is filled only in
	 * MODE_GROUPED.
	 */
	HashMap upgradeItems;

	// Apply Checkbox
	CheckBox applyCheckBox;

	com.google.android.gms.analytics.Tracker tracker;
	/**
	 * True from startPriceUpdate until refreshCartView or the failure branch of onResult clears
	 * it; onClick ignores Next while it is set.
	 */
	boolean isUpdatingPrice = false;
	/**
	 * Set by onSetupComplete so that the next clean onResult restarts the update instead of
	 * redrawing.
	 */
	boolean pendingRefresh = false;

	Animation fadeInAnimation;

	public UpgradeFragment() {
	}

	public static UpgradeFragment newInstance() {
		UpgradeFragment frag = new UpgradeFragment();

		return frag;
	}

	/**
	 * Turns the "URL" string and the "PARAM" bundle in args into a request loader. Every parameter
	 * value is read as a string, so requestUpgradeData's bundle yields two name/value pairs. Id 3
	 * creates cartLoader and id 7 creates upgradesLoader; any other id returns null.
	 */
	@Override
	public Loader<String> onCreateLoader(int id, Bundle args) {

		Loader<String> loader = null;

		String url = args.getString("URL");

		// Fetch Parameters
		Bundle parms = args.getBundle("PARAM");
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

		for (String key : parms.keySet()) {
			params.add(new BasicNameValuePair(key, parms.getString(key)));
		}

		switch (id) {
		case 3:
			cartLoader = new ApiRequestTask(getActivity().getApplicationContext(), url, params, 2);
			loader = cartLoader;
			break;
		case 7:
			upgradesLoader = new ApiRequestTask(getActivity().getApplicationContext(), url, params, 2);
			loader = upgradesLoader;
			break;
		}

		return loader;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The hosting activity has to be a TransactionActivity, or this cast throws.
		activity = (TransactionActivity) getActivity();

		activity.setActionBarTitle("Domain Setup");
		// Registers this fragment so the activity can report cart updates to it.
		activity.setCartListener(this);

		// Feedback
		tracker = ((CrazyDomainApplication) activity.getApplication()).getTracker(TrackerType.APP_TRACKER);

		fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_fade_in);
		handler9 = new Handler();
		// Cleared here because a recreated view starts with an enabled Next button and no update
		// in flight.
		isUpdatingPrice = false;

		// Set initial View and get references
		View v = inflater.inflate(R.layout.frag_setup_cart, null);
		View header = inflater.inflate(R.layout.lyt_frag_setup_header, null);
		View footer = inflater.inflate(R.layout.lyt_frag_setup_footer, null);

		progressLayout = (LinearLayout) v.findViewById(R.id.lyt_setup_translucent_progress);
		contentLayout = (LinearLayout) v.findViewById(R.id.lyt_setup_contents);

		// Make visible; only if cart request has come in.
		contentLayout.setVisibility(View.INVISIBLE);

		// Savings Layout
		savingsLayout = (LinearLayout) footer.findViewById(R.id.lyt_setup_savings);
		savingsLayout.setVisibility(View.GONE);
		savingsText = (TextView) footer.findViewById(R.id.txt_setup_savings);

		applyCheckBox = (CheckBox) header.findViewById(R.id.chk_setup_apply);

		cartList = (ExpandableListView) v.findViewById(R.id.list_setup_cart);

		// Header and footer are added before setAdapter below; older Android versions reject
		// addHeaderView after an adapter is set.
		cartList.addHeaderView(header);
		cartList.addFooterView(footer);

		totalText = (TextView) footer.findViewById(R.id.txt_setup_total);
		backButton = (CrazyButton) footer.findViewById(R.id.btn_footer_back);
		backButton.setOnClickListener(this);

		nextButton = (CrazyButton) footer.findViewById(R.id.btn_footer_next);
		nextButton.setOnClickListener(this);

		// Assign Empty List for now
		cartItems = new ArrayList();

		// Fake an item just to populate the pop up list.
		TldInfo fakeItem = new TldInfo(1, 1, 1, "Add popular domain upgrades");

		// This single placeholder must stay at index 0, because refreshCartView reads
		// cartItems.get(0) in MODE_GROUPED.
		cartItems.add(fakeItem);

		upgradeItems = new HashMap();
		cartGroupsList = new ArrayList();
		cartGroups = new HashMap();
		// MODE_FLAT makes refreshCartView expand every group; MODE_GROUPED builds the add-on summary for
		// the placeholder instead.
		cartAdapter = new UpgradeExpandableAdapter(UpgradeFragment.this, cartGroupsList, cartGroups, UpgradeExpandableAdapter.MODE_FLAT);

		// The adapter shares cartGroupsList and cartGroups, so refreshCartView only refills those
		// collections and calls notifyDataSetChanged.
		cartList.setAdapter(cartAdapter);

		applyCheckBox.setOnCheckedChangeListener(new UpgradeCheckedListener(UpgradeFragment.this));
		cartList.setOnGroupClickListener(new UpgradeGroupClickListener(UpgradeFragment.this));
		cartList.setOnChildClickListener(new UpgradeChildClickListener(UpgradeFragment.this));

		// Request upgrade pricing
		progressLayout.setVisibility(View.VISIBLE);

		requestUpgradeData();

		// Set explicitly because inflating with a null parent dropped the root layout params, and
		// the view must fill its container.
		v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return v;
	}

	/**
	 * Trace: pendingRefresh is set and an update starts. The first clean onResult sees the flag,
	 * clears it and posts a second startPriceUpdate. The result of that second update takes the
	 * redraw branch.
	 */
	@Override
	public void onSetupComplete() {
		super.onSetupComplete();
		pendingRefresh = true;
		startPriceUpdate();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// Handle Response
	@Override
	public void onLoadResult(Loader loader, String data) {

		if (data != null) {
			try {
				JSONObject jsonResponse = new JSONObject(data);

				// Handle errors
				JSONArray errors = jsonResponse.getJSONArray("errors");
				if (errors.length() > 0) {
					StringBuffer errorMessage = new StringBuffer();
					final int length = errors.length();
					for (int i = 0; i < length; i++) {
						// Each message is followed by " \n", so errors "A" and "B" produce "A \nB
						// \n".
						errorMessage.append(errors.getJSONObject(i).getString("message") + " \n");
					}

					showAlert(errorMessage.toString());
					progressLayout.setVisibility(View.GONE);

					handler9.post(new CartLoadRunnable(this));

				}

				// Process results
				switch (loader.getId()) {

				case 3:
					// The cart response counts as a success only when userPrefs reports no error
					// for it.
					onResult(!CrazyDomainApplication.userPrefs.hasError());
					loaderManager.destroyLoader(loader.getId());

					break;
				case 7:
					String key;

					priceTable = new UpgradePriceTable(UpgradeFragment.this);

					// For each period the three services are read the same way. When retail_price
					// is present, the retail and sale short texts and raw values are all used.
					// Otherwise the retail text is null and the retail value is 0.0. The argument
					// order is key, retail short, sale short, sale raw, retail raw.
					for (int i = 1; i <= maxItems; i++) {
						key = String.valueOf(i);

						// DNS
						if (jsonResponse.getJSONObject("data").getJSONObject("dns").getJSONObject("periods").getJSONObject(key).optJSONObject("retail_price") != null) {

							// Raw prices arrive as strings and are parsed with Double.parseDouble;
							// a non-numeric value throws NumberFormatException, which this catch
							// block does not handle.
							priceTable.addDnsItem(key, jsonResponse.getJSONObject("data").getJSONObject("dns").getJSONObject("periods").getJSONObject(key).optJSONObject("retail_price").getString("short"), jsonResponse.getJSONObject("data").getJSONObject("dns").getJSONObject("periods")
							    .getJSONObject(key).optJSONObject("sale_price").getString("short"), Double.parseDouble(jsonResponse.getJSONObject("data").getJSONObject("dns").getJSONObject("periods")
							    .getJSONObject(key).optJSONObject("sale_price").getString("raw")), Double.parseDouble(jsonResponse.getJSONObject("data").getJSONObject("dns").getJSONObject("periods")
							    .getJSONObject(key).optJSONObject("retail_price").getString("raw")));
						} else {

							priceTable.addDnsItem(key, null, jsonResponse.getJSONObject("data").getJSONObject("dns").getJSONObject("periods").getJSONObject(key).optJSONObject("sale_price").getString("short"), Double.parseDouble(jsonResponse.getJSONObject("data").getJSONObject("dns").getJSONObject("periods")
							    .getJSONObject(key).optJSONObject("sale_price").getString("raw")), 0.0);
						}

						// Listing
						if (jsonResponse.getJSONObject("data").getJSONObject("directory").getJSONObject("periods").getJSONObject(key).optJSONObject("retail_price") != null) {

							priceTable.addListingItem(key, jsonResponse.getJSONObject("data").getJSONObject("directory").getJSONObject("periods").getJSONObject(key).optJSONObject("retail_price")
							    .getString("short"), jsonResponse.getJSONObject("data").getJSONObject("directory").getJSONObject("periods").getJSONObject(key).optJSONObject("sale_price").getString("short"), Double.parseDouble(jsonResponse.getJSONObject("data").getJSONObject("directory")
							    .getJSONObject("periods").getJSONObject(key).optJSONObject("sale_price").getString("raw")), Double.parseDouble(jsonResponse.getJSONObject("data").getJSONObject("directory").getJSONObject("periods").getJSONObject(key).optJSONObject("retail_price")
							    .getString("raw")));
						} else {
							priceTable.addListingItem(key, null, jsonResponse.getJSONObject("data").getJSONObject("directory").getJSONObject("periods").getJSONObject(key).optJSONObject("sale_price")
							    .getString("short"), Double.parseDouble(jsonResponse.getJSONObject("data").getJSONObject("directory").getJSONObject("periods").getJSONObject(key).optJSONObject("sale_price").getString("raw")),
							    0.0);
						}

						// Privacy
						if (jsonResponse.getJSONObject("data").getJSONObject("privacy").getJSONObject("periods").getJSONObject(key).optJSONObject("retail_price") != null) {
							priceTable.addPrivacyItem(key, jsonResponse.getJSONObject("data").getJSONObject("privacy").getJSONObject("periods").getJSONObject(key).optJSONObject("retail_price")
							    .getString("short"), jsonResponse.getJSONObject("data").getJSONObject("privacy").getJSONObject("periods").getJSONObject(key).optJSONObject("sale_price")
							    .getString("short"), Double.parseDouble(jsonResponse.getJSONObject("data").getJSONObject("privacy").getJSONObject("periods").getJSONObject(key).optJSONObject("sale_price")
							    .getString("raw")), Double.parseDouble(jsonResponse.getJSONObject("data").getJSONObject("privacy").getJSONObject("periods").getJSONObject(key).optJSONObject("retail_price")
							    .getString("raw")));
						} else {
							priceTable.addPrivacyItem(key, null, jsonResponse.getJSONObject("data").getJSONObject("privacy").getJSONObject("periods").getJSONObject(key).optJSONObject("sale_price")
							    .getString("short"), Double.parseDouble(jsonResponse.getJSONObject("data").getJSONObject("privacy").getJSONObject("periods").getJSONObject(key).optJSONObject("sale_price")
							    .getString("raw")), 0.0);
						}

					}

					// The table is complete at this point, so redrawing now lets refreshCartView
					// find a Pricing for each selected period.
					refreshCartView();
					progressLayout.setVisibility(View.GONE);
					contentLayout.setVisibility(View.VISIBLE);

					// The apply-to-all checkbox appears, checked, only with more than two domains:
					// with 3 it is visible and checked, with 2 it is unchecked and hidden.
					if (CrazyDomainApplication.userPrefs.getDomainCount() > 2) {
						applyCheckBox.setVisibility(View.VISIBLE);
						applyCheckBox.setChecked(true);
					} else {
						applyCheckBox.setChecked(false);
						applyCheckBox.setVisibility(View.GONE);
					}

					loaderManager.destroyLoader(loader.getId());

					break;
				}
			} catch (JSONException e) {
				// Any missing key in the response ends up here; the loader is dropped and the
				// screen goes back.
				e.printStackTrace();
				loaderManager.destroyLoader(loader.getId());
				navigateBack();
			}
		}

		else {

			// Error connecting to front end
			handler9.post(new CartReloadRunnable(this));
		}

		// Runs after every result, including null data, so a later loadUrl with the same id starts
		// a fresh request.
		loaderManager.destroyLoader(loader.getId());
	}

	// Handle Http response
	@Override
	public void onResult(boolean value) {

		// If no price update is needed, either restart a pending update or redraw the list and
		// reveal it. If an update is needed and failed while the first load is still showing
		// progress, report it and go home as a failed load does; otherwise show the error and offer
		// "Update Price". A successful value while an update is still needed changes nothing.
		if (!CrazyDomainApplication.userPrefs.isDirty()) {

			// refresh cart view
			if (pendingRefresh) {
				// Posting lets the current result callback finish before the next updateCart call
				// starts.
				handler9.post(new Runnable() {
					@Override
					public void run() {
						isUpdatingPrice = false;
						startPriceUpdate();
					}
				});

				// Cleared as soon as the restart is posted, so the result of that restart redraws
				// the list.
				pendingRefresh = false;
			} else {
				refreshCartView();
				progressLayout.setVisibility(View.GONE);

				// The fade-in plays only the first time the contents are revealed, not on every
				// later redraw.
				if (contentLayout.getVisibility() != View.VISIBLE) {
					contentLayout.setVisibility(View.VISIBLE);
					contentLayout.startAnimation(fadeInAnimation);
				}

				// Tells the activity that loading has finished once the list is showing.
				activity.setLoading(false);
			}
		}

		else {

			// ERROR HANDLING
			if (!value) {
				// Setup Stage
				if (progressLayout.getVisibility() == View.VISIBLE) {
					handler9.post(new CartReloadRunnable(this));
				}

				// Cancel Setup
				else {
					isUpdatingPrice = false;

					// Check errors field in JSON
					if (CrazyDomainApplication.userPrefs.hasError()) {
						showAlert(CrazyDomainApplication.userPrefs.getErrorMessage());
					}

					// ERROR Connecting to Service
					else {
						// Service Error
						showAlert("Could not connect to service");
					}

					// With prefs still dirty, pressing this relabeled button makes onClick start a
					// new price update.
					nextButton.setText("Update Price");
					nextButton.setEnabled(true);
					nextButton.setFocusable(true);
					nextButton.startAnimation(fadeInAnimation);
				}
			}
		}

	}

	/**
	 * Disables and relabels Next before asking the activity to update the cart. refreshCartView
	 * restores "Continue", or the failure branch of onResult offers "Update Price".
	 */
	protected void startPriceUpdate() {
		isUpdatingPrice = true;

		nextButton.setText("Updating Price");
		nextButton.setEnabled(false);
		nextButton.setFocusable(false);
		nextButton.startAnimation(fadeInAnimation);

		activity.updateCart();

	}

	/**
	 * Sends the API key and the default currency code to domain/upgrades under loader id 7, which
	 * onLoadResult parses into priceTable.
	 */
	protected void requestUpgradeData() {
		String url;

		// Fetch upgrade pricing
		Bundle params = new Bundle();
		params.putString("key", "YOUR_API_KEY");
		params.putString("data[currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
		url = ApiConfig.baseUrl + "domain/upgrades";

		loadUrl(7, url, params);
	}

	/**
	 * Creates the handler if onCreateView has not run yet. The back press is posted so it runs
	 * after the current callback instead of inside it, and getActivity is read only when the post
	 * runs.
	 */
	public synchronized void navigateBack() {
		if (handler9 == null) {
			handler9 = new Handler();
		}
		handler9.post(new Runnable() {
			public void run() {
				getActivity().onBackPressed();
			}
		});
	}

	/**
	 * Rebuilds the groups from userPrefs.getDomainsSorted(). Each domain gets one Pricing child
	 * for each service whose availability flag is 1, chosen by its selected period, and its list
	 * and sale prices are added to per-service totals. Example: two domains with DNS at periods 1
	 * and 2 and sale prices 10.0 and 18.0 give domainSalePrice 28.0.
	 */
	protected void refreshCartView() {
		cartGroupsList.clear();
		cartGroups.clear();

		double domainRetailPrice, directoryRetailPrice, privacyRetailPrice;
		double domainSalePrice, directorySalePrice, privacySalePrice;
		domainRetailPrice = directoryRetailPrice = privacyRetailPrice = 0.00;
		domainSalePrice = directorySalePrice = privacySalePrice = 0.00;

		for (TldInfo tld : (ArrayList<TldInfo>) CrazyDomainApplication.userPrefs.getDomainsSorted()) {

			cartGroupsList.add(tld);

			ArrayList tldPricing = new ArrayList();
			Pricing periodItem;

			// now put pricing in child relative to group
			// DNS
			if (tld.dnsAvailable == 1) {
				// The selected period must be one of the keys 1 to maxItems loaded into
				// priceTable, because the result is dereferenced right away.
				periodItem = (Pricing) priceTable.dnsItems.get(String.valueOf(tld.getSelectedPeriod()));
				tldPricing.add(periodItem);
				domainRetailPrice += periodItem.listPrice;
				domainSalePrice += periodItem.salePriceValue;
			}

			// privacy
			if (tld.privacyAvailable == 1) {
				periodItem = (Pricing) priceTable.privacyItems.get(String.valueOf(tld.getSelectedPeriod()));
				tldPricing.add(periodItem);
				privacyRetailPrice += periodItem.listPrice;
				privacySalePrice += periodItem.salePriceValue;
			}

			// listing
			if (tld.directoryAvailable == 1) {
				periodItem = (Pricing) priceTable.listingItems.get(String.valueOf(tld.getSelectedPeriod()));
				tldPricing.add(periodItem);
				directoryRetailPrice += periodItem.listPrice;
				directorySalePrice += periodItem.salePriceValue;
			}

			// Keyed by search term, which is how the adapter finds each group's children.
			cartGroups.put(tld.getSearchTerm(), tldPricing);
		}

		// Format Values
		String currency = CrazyDomainApplication.appConfig.getCurrencySymbol();

		// "#.00" always prints two decimals but no leading zero: 28.0 gives "28.00" and 0.5 gives
		// ".50". Zero totals become empty strings instead.
		DecimalFormat df = new DecimalFormat("#.00");
		domainRetailText = domainRetailPrice > 0.0 ? currency + df.format(domainRetailPrice) : "";
		directoryRetailText = directoryRetailPrice > 0.0 ? currency + df.format(directoryRetailPrice) : "";
		privacyRetailText = privacyRetailPrice > 0.0 ? currency + df.format(privacyRetailPrice) : "";

		domainSaleText = domainSalePrice > 0.0 ? currency + df.format(domainSalePrice) : "";
		directorySaleText = directorySalePrice > 0.0 ? currency + df.format(directorySalePrice) : "";
		privacySaleText = privacySalePrice > 0.0 ? currency + df.format(privacySalePrice) : "";

		// Update Fake Data
		if (cartAdapter.getMode() == UpgradeExpandableAdapter.MODE_GROUPED) {
			final ArrayList addons = new ArrayList();

			if (CrazyDomainApplication.userPrefs.anyDnsAvailable()) {
				Pricing dnsPrice = new Pricing();
				dnsPrice.longText = domainSaleText;
				dnsPrice.shortText = domainRetailText;
				dnsPrice.quantity = 1;

				addons.add(dnsPrice);
			}

			if (CrazyDomainApplication.userPrefs.anyPrivacyAvailable()) {
				Pricing privacyPrice = new Pricing();
				privacyPrice.longText = privacySaleText;
				privacyPrice.shortText = privacyRetailText;
				privacyPrice.quantity = 2;

				addons.add(privacyPrice);
			}

			if (CrazyDomainApplication.userPrefs.anyDirectoryAvailable()) {
				Pricing directoryPrice = new Pricing();
				directoryPrice.longText = directorySaleText;
				directoryPrice.shortText = directoryRetailText;
				directoryPrice.quantity = 3;

				addons.add(directoryPrice);
			}

			TldInfo item = (TldInfo) cartItems.get(0);

			// Copies the per-service prices and the "all selected" flags from userPrefs onto the
			// placeholder, so its row reflects the whole cart.
			item.setDirectoryPrice(CrazyDomainApplication.userPrefs.getDirectoryPrice());
			item.setDnsPrice(CrazyDomainApplication.userPrefs.getDnsPrice());
			item.setPrivacyPrice(CrazyDomainApplication.userPrefs.getPrivacyPrice());
			item.setDirectorySelected(CrazyDomainApplication.userPrefs.allDirectorySelected());
			item.setDnsSelected(CrazyDomainApplication.userPrefs.allDnsSelected());
			item.setPrivacySelected(CrazyDomainApplication.userPrefs.allPrivacySelected());

			upgradeItems.put(item.getSearchTerm(), addons);

		}

		// refresh list
		cartAdapter.notifyDataSetChanged();

		// Expand all groups
		if (cartAdapter.getMode() == UpgradeExpandableAdapter.MODE_FLAT) {
			final int groupCount = cartGroupsList.size();
			for (int i = 0; i < groupCount; i++) {
				cartList.expandGroup(i);
			}
		}

		// SALE TEXT SAVINGS
		if (CrazyDomainApplication.userPrefs.getSavingsDisplay() != null) {
			savingsLayout.setVisibility(View.VISIBLE);
			savingsText.setText(CrazyDomainApplication.userPrefs.getSavingsDisplay());
		} else {
			savingsLayout.setVisibility(View.GONE);
		}

		// set total
		totalText.setText(CrazyDomainApplication.userPrefs.getTotalDisplay());

		// cancel Update
		nextButton.setText("Continue");
		nextButton.setEnabled(true);
		nextButton.setFocusable(true);
		nextButton.startAnimation(fadeInAnimation);

		isUpdatingPrice = false;

	}

	@Override
	public void onResume() {
		super.onResume();

		// Reports a screen view to the analytics tracker each time the fragment resumes.
		tracker.setScreenName(getString(R.string.str_SCREEN_DOMAIN_SETUP));
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

		// check current session login state
		if (CrazyDomainApplication.getLoginState() == 0) {
			activity.setEditable(false);
			activity.reopenCart();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Editing is turned off whenever the fragment leaves the foreground.
		activity.setEditable(false);
	}

	@Override
	public void onClick(View v) {

		// Next is ignored while an update is running. Otherwise eligibility is checked first, then
		// dirty prefs start a price update, and only a clean cart opens payment. For example, a
		// dirty cart that also needs eligibility shows eligibility first.
		switch (v.getId()) {

		case R.id.btn_footer_next:

			if (!isUpdatingPrice) {

				if (CrazyDomainApplication.userPrefs.needsEligibility()) {
					activity.showEligibility();
				}

				// need to update
				else if (CrazyDomainApplication.userPrefs.isDirty()) {
					isUpdatingPrice = true;
					startPriceUpdate();

				} else {
					activity.showPayment();
				}
			}
			break;

		case R.id.btn_footer_back:
			navigateBack();
			break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
