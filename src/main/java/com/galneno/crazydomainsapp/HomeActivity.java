/*
 * Runs the home screen: a domain search box with a suffix spinner, a side navigation drawer, an
 * action bar menu for login, domains and cart, and, in phone mode only, a looping banner pager
 * driven by a timer. On every start the price tags are hidden and the app config is either
 * requested through loader id 1 or, if already parsed, shown at once by a posted runnable. When
 * the load finishes, the JSON goes into the shared application config and updatePrices fills the
 * spinner and the three price tags. A null result posts a no-connection runnable instead. Search
 * taps open TransactionActivity with the typed word and the full domain to look up.
 */
package com.galneno.crazydomainsapp;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.content.Loader;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galneno.crazydomainsapp.adapter.AdPagerAdapter;
import com.galneno.crazydomainsapp.adapter.SearchSpinnerAdapter;
import com.galneno.crazydomainsapp.model.AccountInfo;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.fragment.AuthenticationFragment;
import com.galneno.crazydomainsapp.fragment.MessageDialogFragment;
import com.galneno.crazydomainsapp.fragment.SidebarFragment;
import com.galneno.crazydomainsapp.utils.CartBadgeUtils;
import com.galneno.crazydomainsapp.view.LoopViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Timer;

import org.apache.http.message.BasicNameValuePair;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class HomeActivity extends CrazyActivity implements View.OnClickListener{

	/**
	 * Views of the three home price tags; slots 1 to 3 are filled from entries 0 to 2 of the home
	 * screen list in updatePrices.
	 */
	private Button searchButton;
	private LinearLayout priceTagsLayout;
	private TextView p1Suffix, p2Suffix, p3Suffix, p1Currency, p2Currency, p3Currency;
	private TextView p1Price, p2Price, p3Price, p1Prefix, p2Prefix, p3Prefix;
	private TextView p1PrevPrice, p2PrevPrice, p3PrevPrice;
	EditText searchEdit;
	protected DrawerLayout drawerLayout;
	protected ActionBarDrawerToggle drawerToggle;
	ImageView closeImage;
	Spinner suffixSpinner;
	protected SearchSpinnerAdapter suffixAdapter;

	/**
	 * Holds the spinner's entries; updatePrices swaps it for the config's suffix list together
	 * with the adapter, so a spinner position is also an index into this list.
	 */
	protected ArrayList suffixes; //this is the spinner version

	SidebarFragment sidebarFragment;
	MessageDialogFragment errorFragment;
	MenuItem loginMenuItem;

	LoopViewPager adsPager;
	CirclePageIndicator pageIndicator;
	int unusedCounter;
	/**
	 * Made in onCreate on the main thread, so anything posted to it runs on the UI thread.
	 */
	Handler handler;
	Runnable sliderRunnable;
	/**
	 * Exists only in phone mode and stays null otherwise, which is why onDestroy checks it.
	 */
	Timer bannerTimer;

	com.google.android.gms.analytics.Tracker tracker;
	protected ActionBar actionBar;

	//loader
	private ApiRequestTask loader;

	//requests the application config, which fills the suffix spinner and the price tags
	private void requestConfig() {
		Bundle param = new Bundle();
		param.putString("key", "YOUR_API_KEY");
		// The default currency code is sent only when a config exists but has not been parsed yet;
		// with no config at all, only the key is sent.
		if (CrazyDomainApplication.isConfigured() && !CrazyDomainApplication.appConfig.isParsed())
			param.putString("data[currency_code]",
					CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
		// Loader id 1 is the only id onCreateLoader and handleLoadResult act on.
		startLoader(1, ApiConfig.baseUrl
				+ "application/config", param);
	}
	
	@Override
	public Loader onCreateLoader(int task, Bundle bundle) {
		// The bundle must carry a URL string and a PARAM bundle; each PARAM value is read as a
		// String and becomes one name/value pair of the request.
		String url = bundle.getString("URL");
		Bundle param = bundle.getBundle("PARAM");
		ArrayList nameValuePair = new ArrayList();
		for (String i : param.keySet())
			nameValuePair.add(new BasicNameValuePair(i, param
					.getString(i)));

		// Only task 1 builds a loader; any other id gets null.
		switch (task) {
		case 1:
			loader = new ApiRequestTask(this, url, nameValuePair,
					2);
			return loader;
		}
		return null;
	}

	@Override
	public void onLoaderReset(Loader loader) {
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		// The loader result is taken as the raw response text and passed on.
		handleLoadResult(loader, (String) data);
		
	}
	@Override
	public void handleLoadResult(Loader loader, String data){
		// A null result is treated as a failed connection.
		if (data != null) {
			switch (loader.getId()) {
			case 1:
				CrazyDomainApplication.appConfig.setRawJson(data);
				updatePrices();
				break;
			}
		} else {
			handler.post(new HomeNoConnectionRunnable(this));
		}
		// Loader 1 is destroyed after every result, success or failure, so the loader manager
		// keeps no finished loader under that id for the next request.
		getSupportLoaderManager().destroyLoader(1);
	}
	
	@Override
	public void onClick(View arg0) {
	
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Keeps the drawer indicator in step with the new configuration.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Obtain the shared Tracker instance.
		CrazyDomainApplication application = (CrazyDomainApplication) getApplication();
		tracker = application.getTracker(TrackerType.APP_TRACKER);

		errorFragment = MessageDialogFragment
				.newInstance("Could not connect to server.");
		handler = new Handler();

		sidebarFragment = (SidebarFragment) getSupportFragmentManager().findFragmentById(R.id.frg_sidebar);
		// Index 0 marks the home entry as the current one in the sidebar.
		sidebarFragment.setListener(new HomeNavigationListener(this));
		sidebarFragment.setSelectedIndex(0);

	    suffixSpinner = (Spinner) findViewById(R.id.spn_home_suffix);
	    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
	    // setDropDownVerticalOffset exists from API 16; the class-level TargetApi only silences
	    // lint, so this runtime check guards older devices.
	    if (currentapiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN){
	        suffixSpinner.setDropDownVerticalOffset(15);
	    } 

	  
	    // Stays empty until updatePrices fills it from the config.
	    suffixes = new ArrayList();
	    suffixSpinner.setOnItemSelectedListener(new HomeSpinnerItemListener(this));

	    //initialize other objects
	    drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerLayout.setDrawerShadow(R.drawable.bg_sidebar_shaddow,
				 Gravity.LEFT); // Set the drawer shadow
 
		 drawerToggle = new HomeDrawerToggle(this, this,
	               drawerLayout,          
	                R.drawable.ic_drawer,             
	                0,
	                0 
		 );
		drawerToggle.setDrawerIndicatorEnabled(true);
		 /** Set the drawer toggle as the DrawerListener */
		drawerLayout.setDrawerListener(drawerToggle);

		actionBar = getSupportActionBar();
		actionBar.setTitle("Home");
		// Enables the home button, so taps on it reach the drawer toggle in onOptionsItemSelected.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		
		searchButton = (Button) findViewById(R.id.btn_search);
		searchButton.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());
			searchButton.setOnClickListener(new View.OnClickListener(){
			 	@Override
			 	public void onClick(View v){
			 		// An empty search box does nothing.
			 		if (!searchEdit.getText().toString().isEmpty()){
			 			Intent i = new Intent(getApplicationContext(), TransactionActivity.class);
			 			// With a dot, raw is the text before the first dot and keyword is the
			 			// whole text, both lower-cased: "MyShop.com.au" gives raw "myshop" and
			 			// keyword "myshop.com.au".
			 			if(searchEdit.getText().toString().contains(".")){
			 				int index = searchEdit.getText().toString().indexOf('.');
			 				i.putExtra("raw", searchEdit.getText().toString().substring(0, index).toLowerCase());	
			 				i.putExtra("keyword", searchEdit.getText().toString().toLowerCase());
			 			}
			 			else{
			 				i.putExtra("raw", searchEdit.getText().toString().toLowerCase());	
			 				// With no dot, the selected spinner suffix is appended: "shop" plus
			 				// the selected suffix entry. The suffixes list must match the
			 				// spinner's entries, which updatePrices keeps true. Before a config
			 				// has filled the spinner, nothing is selected and the word goes as typed.
			 				int suffixIndex = suffixSpinner.getSelectedItemPosition();
			 				i.putExtra("keyword", searchEdit.getText().toString().toLowerCase()+(suffixIndex < 0 ? "" : suffixes.get(suffixIndex)));
			 			}
		 				// Tells TransactionActivity which screen to open with.
		 				i.putExtra("state", TransactionActivity.FRAGMENT_SEARCH);
				 		startActivity(i);
			 		}
			 	}
			});
		
		closeImage = (ImageView)findViewById(R.id.img_home_close);
		// Starts hidden while the search box is empty.
		closeImage.setVisibility(View.INVISIBLE);

		searchEdit = (EditText)findViewById(R.id.edt_home_search);
	    searchEdit.addTextChangedListener(new HomeSearchTextWatcher(this));
	    searchEdit.setOnEditorActionListener(new HomeSearchActionListener(this));
	    closeImage.setOnClickListener( new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				searchEdit.setText("");
			}
	    });

		priceTagsLayout = (LinearLayout) findViewById(R.id.lyt_home_pricetags);

		p1Suffix = (TextView) findViewById(R.id.txt_home_p1_suffix);
		p2Suffix = (TextView) findViewById(R.id.txt_home_p2_suffix);
		p3Suffix = (TextView) findViewById(R.id.txt_home_p3_suffix);
		p1Suffix.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());
		p2Suffix.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());
		p3Suffix.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());
		
		p1Currency = (TextView) findViewById(R.id.txt_home_p1_currency);
		p2Currency = (TextView) findViewById(R.id.txt_home_p2_currency);
		p3Currency = (TextView) findViewById(R.id.txt_home_p3_currency);
		p1Currency.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());
		p2Currency.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());
		p3Currency.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());

		p1Price = (TextView) findViewById(R.id.txt_home_p1_price);
		p2Price = (TextView) findViewById(R.id.txt_home_p2_price);
		p3Price = (TextView) findViewById(R.id.txt_home_p3_price);
	    p1Price.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());
		p2Price.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());
		p3Price.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());

		p1Prefix = (TextView) findViewById(R.id.txt_home_p1_prefix);
		p2Prefix = (TextView) findViewById(R.id.txt_home_p2_prefix);
		p3Prefix = (TextView) findViewById(R.id.txt_home_p3_prefix);
		
		p1PrevPrice = (TextView) findViewById(R.id.txt_home_p1_prev_price);
		p2PrevPrice = (TextView) findViewById(R.id.txt_home_p2_prev_price);
		p3PrevPrice = (TextView) findViewById(R.id.txt_home_p3_prev_price);

		// Rebuilds the menu so the login item's title matches the current login state.
		supportInvalidateOptionsMenu();

		// The banner pager and its timer exist only in phone mode.
		if(CrazyDomainApplication.getDisplayMode()==CrazyDomainApplication.DISPLAY_MODE_PHONE){
			adsPager = (LoopViewPager)findViewById(R.id.lvp_main_ads);
			pageIndicator = (CirclePageIndicator)findViewById(R.id.idc_main_circleIndicator);
			
			DisplayMetrics dm = getResources().getDisplayMetrics();
			// Height in dp is pixels divided by density: 800 px at density 2.0 gives 400 dp, under
			// 500, so the banner and indicator are hidden. The adapter and timer below are still
			// set up.
			float dp = dm.heightPixels/dm.density;
			if (dp<500){
				adsPager.setVisibility(View.GONE);
				pageIndicator.setVisibility(View.GONE);
			} 
			adsPager.setAdapter(new AdPagerAdapter());
			pageIndicator.setViewPager(adsPager);
			sliderRunnable = new HomeBannerRunnable(this);
			bannerTimer = new Timer();
			// The first tick comes after 1000 ms and then every 5000 ms. Timer tasks run on the
			// timer's own background thread, not the UI thread.
			bannerTimer.schedule(new HomeBannerTimerTask(this), 1000, 5000);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		// Kept for retitling by onPrepareOptionsMenu and the login handler; it is null until the
		// menu is created, hence their null checks.
		loginMenuItem = menu.findItem(R.id.action_login);

		CartBadgeUtils.setupCartBadge(menu, this, new View.OnClickListener(){
	
		@Override
		public void onClick(View arg0) {
			// The cart badge opens the cart only when it holds at least one domain; otherwise
			// checkEmptyCart handles the tap.
			if (CrazyDomainApplication.userPrefs.getDomainCount()>0){
				Intent i = new Intent(HomeActivity.this,TransactionActivity.class);
				i.putExtra("state", TransactionActivity.FRAGMENT_CART);
				startActivity(i);
		 	}
			else checkEmptyCart();
		}});
		

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle handles home taps first, and handled taps end here.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		 }
		// Handle presses on the action bar items
		switch (item.getItemId()) {
		case R.id.action_login:
			// A logged-in user is logged out and the title and sidebar are reset at once;
			// otherwise an authentication dialog is shown, whose listener handles a successful
			// login.
			if (CrazyDomainApplication.isLoggedIn()) {
				CrazyDomainApplication.logout();
				loginMenuItem.setTitle("Log In");
				sidebarFragment.refreshUserState();
			}

			else {
				AuthenticationFragment authenticationFragment = AuthenticationFragment
						.newInstance();
				authenticationFragment
						.setLoginListener(new HomeRefreshListener(this));
				authenticationFragment.show(getSupportFragmentManager(), "Auth Frag");
			}
			// Code to run when the account item is clicked
			break;

		case R.id.action_domain:
			Intent i = new Intent(getApplicationContext(), MyDomainActivity.class);
		 	startActivity(i);
			break;

		case R.id.action_cart:
			if(CrazyDomainApplication.userPrefs.getDomainCount()==0) checkEmptyCart();
			else {
				i = new Intent(getApplicationContext(), TransactionActivity.class);
				i.putExtra("state", TransactionActivity.FRAGMENT_CART);
				startActivity(i);
			}
			// The drawer closes after a cart tap whether or not the cart opened.
			drawerLayout.closeDrawer(Gravity.LEFT);
			break;
		default:
			break;
		}
		// Handled items still fall through to the superclass.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Logged-in state gives "Log Out", state 0 gives "Log In", and any other state leaves the
		// title unchanged.
		if (CrazyDomainApplication.getLoginState() == CrazyDomainApplication.LOGIN_STATE_LOGGED_IN && loginMenuItem != null)
			loginMenuItem.setTitle("Log Out");
		else if (CrazyDomainApplication.getLoginState() == 0 && loginMenuItem != null)
			loginMenuItem.setTitle("Log In");
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume rebuilds the menu, so a login or logout made on another screen shows up
		// here.
		supportInvalidateOptionsMenu();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Send a screen view.
		tracker.setScreenName(
				getString(R.string.str_SCREEN_HOME_SCREEN));
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
		
		// Hidden on every start until updatePrices shows and animates them.
		priceTagsLayout.setVisibility(View.INVISIBLE);
		// Three paths: with no config, a plain request; with an unparsed config, a request that
		// adds the currency code; with a parsed config, no request, only a posted update that runs
		// after onStart returns.
		if (CrazyDomainApplication.isConfigured()) {
			if (!CrazyDomainApplication.appConfig.isParsed()) {
				requestConfig();
			} else
				handler.post(new HomeUpdatePricesRunnable(this));
		} 
		else requestConfig();
		
		// If the stored state says logged in but isLoggedIn disagrees, logout brings the two back
		// in line.
		if (CrazyDomainApplication.getLoginState() == CrazyDomainApplication.LOGIN_STATE_LOGGED_IN && !CrazyDomainApplication.isLoggedIn())
			CrazyDomainApplication.logout();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The banner timer would go on firing, holding this activity, after it is gone.
		if (bannerTimer != null)
			bannerTimer.cancel();
	}

	/**
	 * Does nothing until a config exists. It reads entries 0 to 2 of the home screen list, so that
	 * list needs at least three entries.
	 */
	public void updatePrices() {
		if (CrazyDomainApplication.isConfigured()) {
			// The list and a new adapter are replaced together, which keeps spinner positions and
			// list indexes the same for the search button.
			suffixes = CrazyDomainApplication.appConfig.getTldList();
			suffixAdapter = new SearchSpinnerAdapter(getApplicationContext(),0,suffixes);
			suffixSpinner.setAdapter(suffixAdapter);
			AccountInfo[] infoArray = CrazyDomainApplication.appConfig.getHomeScreenTlds();

			p1Prefix.setText(infoArray[0].prefix);
			p1Prefix.setTypeface(CrazyDomainApplication.fontManager.getRoundedBlackTypeface());
			p1Suffix.setText(infoArray[0].suffix);
			p1Price.setText(infoArray[0].price);
			p1PrevPrice.setText(infoArray[0].previousPrice);
			// The strike-through flag is ORed onto the existing flags, so the old price shows
			// crossed out and repeated calls leave it set.
			p1PrevPrice.setPaintFlags(p1PrevPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			p1Currency.setText(infoArray[0].currency);
	
			p2Prefix.setText(infoArray[1].prefix);
			p2Prefix.setTypeface(CrazyDomainApplication.fontManager.getRoundedBlackTypeface());
			p2Suffix.setText(infoArray[1].suffix);
			p2Price.setText(infoArray[1].price);
			p2PrevPrice.setText(infoArray[1].previousPrice);
			p2PrevPrice.setPaintFlags(p2PrevPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			p2Currency.setText(infoArray[1].currency);
			
			p3Prefix.setText(infoArray[2].prefix);
			p3Prefix.setTypeface(CrazyDomainApplication.fontManager.getRoundedBlackTypeface());
			p3Suffix.setText(infoArray[2].suffix);
			p3Price.setText(infoArray[2].price);
			p3PrevPrice.setText(infoArray[2].previousPrice);
			p3PrevPrice.setPaintFlags(p3PrevPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			p3Currency.setText(infoArray[2].currency);
			
			// Undoes the hiding done in onStart and plays the peek-up animation.
			priceTagsLayout.setVisibility(View.VISIBLE);
			priceTagsLayout.startAnimation(
					AnimationUtils.loadAnimation(
						getApplicationContext(),
						R.anim.anim_peekup
					)
				);
			
		}
	}
}
