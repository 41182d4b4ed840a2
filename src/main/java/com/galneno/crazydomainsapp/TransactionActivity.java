/*
 * Hosts the search, cart and checkout flow in one content area, with a sidebar drawer, a search
 * bar and a loading bar wired in onCreate. showFragment sets the base fragment without a
 * back-stack entry, and showStep pushes each later step on the back stack while updating
 * currentFragment and fragmentCount. Requests run as loaders: id 1 fetches the app config and id 3
 * prices the cart, and handleLoadResult routes each result by id and then destroys that loader.
 * onResume attaches this activity to userPrefs and registers login and logout listeners; onPause
 * detaches it from userPrefs, onStop clears the logout listener, and onStart sends the user home
 * when the config or login is missing.
 */
package com.galneno.crazydomainsapp;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.Loader;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.galneno.crazydomainsapp.callbacks.BooleanListener;
import com.galneno.crazydomainsapp.callbacks.ResultListener;
import com.galneno.crazydomainsapp.fragment.AuthenticationFragment;
import com.galneno.crazydomainsapp.fragment.BaseLoaderFragment;
import com.galneno.crazydomainsapp.fragment.EligibilityFragment;
import com.galneno.crazydomainsapp.fragment.FinishFragment;
import com.galneno.crazydomainsapp.fragment.PaymentFragment;
import com.galneno.crazydomainsapp.fragment.RegisterFragment;
import com.galneno.crazydomainsapp.fragment.SearchResultFragment;
import com.galneno.crazydomainsapp.fragment.ShoppingCartFragment;
import com.galneno.crazydomainsapp.fragment.SidebarFragment;
import com.galneno.crazydomainsapp.fragment.UpgradeFragment;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.utils.CartBadgeUtils;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

/**
 * Search, cart and checkout screen. The "state" extra picks the first fragment: 0 shows the search
 * results for "keyword" and "raw", 1 the shopping cart. The later steps are pushed on the back
 * stack by the show* methods.
 */
public class TransactionActivity extends CrazyActivity {

    //vars
    public static final int FRAGMENT_SEARCH = 0;
    /**
     * showFragment returns without committing for any other value, leaving the content area as it
     * was.
     */
    public static final int FRAGMENT_CART = 1;

    /**
     * Last state given to showFragment; showStep does not change it.
     */
    int transactionState;
    /**
     * Set once a search fragment is built; this class never resets it.
     */
    boolean hasSearchResult = false;
    /**
     * Read by onPrepareOptionsMenu to show or hide the edit item.
     */
    boolean editable = false;
    /**
     * Raised by showFragment and showStep and reset only by clearFragments; back presses do not
     * lower it.
     */
    int fragmentCount = 0;

    //fragments
    public SidebarFragment sidebar;
    FragmentManager fragmentManager;
    /**
     * Last fragment this class put in the content area; back presses do not update it.
     */
    Fragment currentFragment;
    SearchResultFragment searchFragment;
    ShoppingCartFragment cartFragment;
    AuthenticationFragment authFragment;
    /**
     * Gets the outcome of the cart loader; while null, that outcome is dropped.
     */
    BooleanListener cartListener;

    protected DrawerLayout drawerLayout;
    protected ActionBarDrawerToggle drawerToggle;
    protected ActionBar actionBar;

    //views
    MenuItem loginItem;
    /**
     * Both menu items stay null until onCreateOptionsMenu runs.
     */
    MenuItem editItem;
    EditText searchBar;
    ImageView closeImage;
    View progressBar;

 /*
  *      Functions
  */

    public void setActionBarTitle(String title) {
        actionBar.setTitle(title);
    }

    public void showFragment(int state) {
        // Stored before the switch, so an unknown state is still recorded even though nothing is
        // shown.
        transactionState = state;
        FragmentTransaction fragTran = fragmentManager.beginTransaction();

        switch (state) {
            case FRAGMENT_SEARCH:
                // keyword and raw are read from the launching intent each time, so a new search
                // fragment repeats the query the activity was started with.
                searchFragment = SearchResultFragment.newInstance(getIntent().getStringExtra("keyword"), getIntent().getStringExtra("raw"));
                currentFragment = searchFragment;
                hasSearchResult = true;
                break;
            case FRAGMENT_CART:
                cartFragment = ShoppingCartFragment.newInstance();
                currentFragment = cartFragment;
                break;
            default:
                return;
        }
        // No back-stack entry is added, so this fragment is the bottom layer that popping returns
        // to.
        fragTran.replace(R.id.lyt_trans_frag_content, currentFragment);
        fragTran.commit();
        fragmentCount++;
    }

    //puts a checkout step on top of the current one, so back returns to it
    void showStep(Fragment fragment) {
        FragmentTransaction fragTran = fragmentManager.beginTransaction();
        fragTran.replace(R.id.lyt_trans_frag_content, fragment);
        fragTran.addToBackStack(null);
        fragTran.commit();
        // currentFragment is set right away, although the commit itself runs later.
        currentFragment = fragment;
        fragmentCount++;
    }

    public void clearBackStack() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack entry,
        // leaving the base fragment from showFragment.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void clearFragments() {
        clearBackStack();
        // The base fragment stays on screen but is no longer counted.
        fragmentCount = 0;
    }

    public void showCart() {
        cartFragment = ShoppingCartFragment.newInstance();
        // A new cart is built each time and pushed as a step, so back returns to the fragment
        // below it.
        showStep(cartFragment);
    }

    public void reopenCart() {
        // All steps are popped and a new cart replaces the base, so the cart becomes the bottom
        // layer instead of the search results.
        clearFragments();
        showFragment(FRAGMENT_CART);
    }

    public void showRegister() {
        // A member who is logged in already skips the registration form.
        if (CrazyDomainApplication.isLoggedIn()) {
            showStep(UpgradeFragment.newInstance());
        } else {
            showStep(RegisterFragment.newInstance());
        }
    }

    public void showEligibility() {
        showStep(EligibilityFragment.newInstance());
    }

    public void showPayment() {
        showStep(PaymentFragment.newInstance());
    }

    /**
     * Eligibility and upgrade both lead straight on to payment.
     */
    public void onEligibilityConfirmed() {
        showPayment();
    }

    public void onUpgradeFinished() {
        showPayment();
    }

    public void onRegisterComplete() {
        // Only the options menu is rebuilt here; the flow stays on the current step.
        supportInvalidateOptionsMenu();
    }

    //the order went through: the cart is emptied and the finish screen shown
    public void completePayment() {
        CrazyDomainApplication.userPrefs.clearCart();
        supportInvalidateOptionsMenu();
        // Steps are cleared before the finish screen is pushed, so back from it returns to the
        // base fragment rather than into checkout.
        clearFragments();
        showStep(FinishFragment.newInstance());
    }

    //PayPal is not available here, so the payment is reported as not made
    public void startPayment(String total, String currencyCode, ResultListener listener) {
        // The listener is called before this method returns, with null for both of its other
        // arguments.
        listener.onResponse(false, null, null);
    }

    public void showHome() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // CLEAR_TOP reuses a Home activity already in the task and finishes the activities above
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    //shows the loading bar, or fades it out
    public void setLoading(boolean loading) {
        if (loading) {
            // Showing is instant; hiding runs the fade-out and leaves its end to
            // TransactionFadeOutListener.
            progressBar.setVisibility(View.VISIBLE);
        } else if (progressBar.getVisibility() == View.VISIBLE) {
            Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
            fadeOut.setAnimationListener(new TransactionFadeOutListener(this));
            progressBar.startAnimation(fadeOut);
        }
    }

    //the edit menu item is only offered while a fragment allows it
    public void setEditable(boolean editable) {
        this.editable = editable;
        // Invalidating makes onPrepareOptionsMenu run again and apply the flag to the edit item.
        supportInvalidateOptionsMenu();
    }

    public void setNavigationEnabled(boolean enabled) {
        drawerToggle.setDrawerIndicatorEnabled(enabled);
        // Disabling hides the drawer indicator and locks the drawer closed; onBackPressed turns
        // both back on.
        drawerLayout.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void setCartListener(BooleanListener listener) {
        cartListener = listener;
    }

    //prices the cart; the listener set by setCartListener gets the outcome
    public void updateCart() {
        Bundle param = new Bundle();
        param.putString("key", "API_KEY_PLACEHOLDER");
        // Prices come in the config's default currency code, and a promo code is sent only when
        // one is stored.
        param.putString("data[currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
        if (CrazyDomainApplication.userPrefs.hasPromo()) {
            param.putString("data[promo_code]", CrazyDomainApplication.userPrefs.getPromoCode());
        }
        // The earlier cart loader is destroyed first so a new request is made rather than an old
        // loader being reused.
        getSupportLoaderManager().destroyLoader(3);
        // The URL is the base address plus cart/update, and the bundle passes through
        // userPrefs.addCartParams before the request starts.
        startLoader(3, ApiConfig.baseUrl + "cart/update", CrazyDomainApplication.userPrefs.addCartParams(param));
    }

    //after a search result was added or removed
    public void refreshCart() {
        // The loading bar is shown before the cart is priced.
        setLoading(true);
        updateCart();
    }

    //called by the cart whenever its contents change
    public void onCartUpdated() {
        supportInvalidateOptionsMenu();
    }

    //the config is requested again only after a currency change cleared it
    public void requestConfig() {
        if (!CrazyDomainApplication.appConfig.isParsed()) {
            Bundle param = new Bundle();
            param.putString("key", "YOUR_API_KEY");
            param.putString("data[currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
            // As with the cart, any earlier config loader is destroyed before a new one starts.
            getSupportLoaderManager().destroyLoader(1);
            startLoader(1, ApiConfig.baseUrl + "application/config", param);
        }
    }

    @Override
    public Loader onCreateLoader(int id, Bundle bundle) {
        // The bundle must carry URL and PARAM; each parameter is read with getString, so a value
        // stored as another type comes out as null.
        String url = bundle.getString("URL");
        Bundle param = bundle.getBundle("PARAM");
        ArrayList nameValuePair = new ArrayList();
        for (String key : param.keySet()) {
            nameValuePair.add(new BasicNameValuePair(key, param.getString(key)));
        }
        return new ApiRequestTask(this, url, nameValuePair, 2);
    }

    @Override
    public void handleLoadResult(Loader loader, String data) {
        // Routes by loader id: 1 is the config and 3 the cart, while any other id is only
        // destroyed.
        switch (loader.getId()) {
            case 1:
                if (data != null) {
                    // A null result skips setRawJson, and the fragment on screen is not told.
                    CrazyDomainApplication.appConfig.setRawJson(data);
                    // The fragment on screen reloads its prices in the new currency.
                    Fragment fragment = fragmentManager.findFragmentById(R.id.lyt_trans_frag_content);
                    if (fragment instanceof BaseLoaderFragment) {
                        ((BaseLoaderFragment) fragment).onSetupComplete();
                    }
                }
                break;
            case 3:
                // Null data gives false without calling parseCartResponse, so a failed request
                // reaches the listener as onResult(false).
                boolean success = data != null && CrazyDomainApplication.userPrefs.parseCartResponse(data);
                if (cartListener != null) {
                    cartListener.onResult(success);
                }
                break;
        }
        // Destroying the loader after its result keeps that finished result from being delivered
        // again.
        getSupportLoaderManager().destroyLoader(loader.getId());
    }

    //opens the cart, or reports an empty one
    void openCart() {
        // An empty cart goes to checkEmptyCart, and a cart already visible is not pushed a second
        // time.
        if (CrazyDomainApplication.userPrefs.getDomainCount() == 0) {
            checkEmptyCart();
        } else if (cartFragment == null || !cartFragment.isVisible()) {
            showCart();
        }
    }

    //handles when configuration like screen orientation changes
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The toggle must be told of the change to keep the drawer indicator in step.
        drawerToggle.onConfigurationChanged(configuration);
    }

    //when this activity is first created
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);

        fragmentManager = getSupportFragmentManager();

        //setup sidebar
        sidebar = (SidebarFragment) fragmentManager.findFragmentById(R.id.frg_sidebar);
        sidebar.setListener(new TransactionNavigationListener(this));
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.bg_sidebar_shaddow, Gravity.LEFT);
        drawerToggle = new TransactionDrawerToggle(this, this, drawerLayout, R.drawable.ic_drawer, 0, 0);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerLayout.setDrawerListener(drawerToggle);

        //setup action bar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        //setup search bar
        searchBar = (EditText) findViewById(R.id.edt_searchbar_search);
        searchBar.setOnEditorActionListener(new TransactionSearchActionListener(this));
        closeImage = (ImageView) findViewById(R.id.img_trans_close);
        closeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The close image only empties the search box; the fragment on screen stays as it
                // is.
                searchBar.setText("");
            }
        });

        progressBar = findViewById(R.id.prg_trans_loading);
        // The loading bar stays hidden until setLoading(true).
        progressBar.setVisibility(View.GONE);

        // The dialog is created now, but its login listener is set only when login is chosen from
        // the menu.
        authFragment = AuthenticationFragment.newInstance();

        // Without a state extra the search results are shown, for the keyword and raw extras.
        showFragment(getIntent().getIntExtra("state", FRAGMENT_SEARCH));
    }

    //create the options menu for this activity
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.transaction, menu);

        // Taps on the cart badge go through openCart, the same as the cart menu item.
        CartBadgeUtils.setupCartBadge(menu, this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCart();
            }
        });

        loginItem = menu.findItem(R.id.action_login);
        editItem = menu.findItem(R.id.action_edit);
        return true;
    }

    //called when an item in the action bar is selected
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (!drawerToggle.onOptionsItemSelected(menuItem)) {
            switch (menuItem.getItemId()) {
                case R.id.action_edit:
                    // cartFragment is the last cart built here; the edit item is shown only while
                    // editable is true.
                    cartFragment.setSelectionMode(true);
                    break;
                case R.id.action_cart:
                    openCart();
                    break;
                case R.id.action_login:
                    if (CrazyDomainApplication.isLoggedIn()) {
                        CrazyDomainApplication.logout();
                        sidebar.refreshUserState();
                    } else {
                        // The login listener is set again just before each show.
                        authFragment.setLoginListener(new TransactionRefreshListener(this));
                        authFragment.show(getSupportFragmentManager(), "Auth Frag");
                    }
                    break;
                default:
                    break;
            }
        }

        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    //modify options menu at runtime
    public boolean onPrepareOptionsMenu(Menu menu) {
        editItem.setVisible(editable);

        //set logged in/ logged out state
        if (CrazyDomainApplication.getLoginState() == CrazyDomainApplication.LOGIN_STATE_LOGGED_IN && loginItem != null) {
            loginItem.setTitle("Log Out");
        } else if (CrazyDomainApplication.getLoginState() == 0 && loginItem != null) {
            loginItem.setTitle("Log In");
        }

        return true;
    }

    //callback for when back button is hit
    public void onBackPressed() {
        super.onBackPressed();
        // After the back press pops a step, the drawer is enabled again in case that step had
        // locked it.
        setNavigationEnabled(true);
    }

    //when comes out of onStop, onPause, or just first created
    protected void onResume() {
        super.onResume();

        // userPrefs holds this activity only between onResume and onPause.
        CrazyDomainApplication.userPrefs.setActivity(this);
        CrazyDomainApplication.addPendingCallback(new TransactionLoggedInListener(this));
        CrazyDomainApplication.setLogoutListener(new TransactionLoggedOutListener(this));
        // The menu is rebuilt on every resume so the login title and cart badge reflect changes
        // made on other screens.
        supportInvalidateOptionsMenu();
    }

    protected void onPause() {
        super.onPause();
        CrazyDomainApplication.userPrefs.clearActivity();
    }

    //when coming out of onStop or if just first created
    protected void onStart() {
        super.onStart();

        // Without a config, or with a stale login, the user is logged out and sent home.
        if (!CrazyDomainApplication.isConfigured() || (CrazyDomainApplication.getLoginState() == CrazyDomainApplication.LOGIN_STATE_LOGGED_IN
                && !CrazyDomainApplication.isLoggedIn())) {
            CrazyDomainApplication.logout();
            showHome();
        }
    }

    //when activity is no longer visible
    protected void onStop() {
        super.onStop();
        // With the logout listener set to null, a logout while this screen is stopped no longer
        // calls into it.
        CrazyDomainApplication.setLogoutListener(null);
    }
}
