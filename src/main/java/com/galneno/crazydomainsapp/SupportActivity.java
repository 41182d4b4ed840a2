/*
 * Hosts the support screen: onCreate wires a sidebar drawer, the action bar, a collapsible search
 * bar and the support fragment into activity_support, then shows the support fragment.
 * showFragment swaps the support or online-support fragment into one content container, and only
 * the online one goes on the back stack, so goBack pops it before falling back to normal back
 * handling. The options menu reads the cartHidden flag and the application login state each time
 * it is invalidated, and its action items open the cart, domains, search bar or login dialog.
 * searchBarOpen, expandedHeight and collapsedHeight are shared between the show and hide methods
 * and the animation objects that receive this activity. onStart sends the user to HomeActivity
 * when the application is not configured or a logged-in state has no live login.
 */
package com.galneno.crazydomainsapp;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galneno.crazydomainsapp.fragment.AuthenticationFragment;
import com.galneno.crazydomainsapp.fragment.OnlineSupportFragment;
import com.galneno.crazydomainsapp.fragment.SidebarFragment;
import com.galneno.crazydomainsapp.fragment.SupportFragment;
import com.galneno.crazydomainsapp.utils.CartBadgeUtils;
import com.galneno.crazydomainsapp.view.CrazyButton;

public class SupportActivity extends CrazyActivity {

    //vars
    public static final int FRAGMENT_SUPPORT = 0;
    public static final int FRAGMENT_ONLINE = 1;

    /**
     * Records whether the search bar was last shown or hidden, so toggleSearchBar picks the
     * opposite action; it starts false because onCreate sets the bar GONE.
     */
    boolean searchBarOpen = false;
    /**
     * Read by onPrepareOptionsMenu; change it through setCartHidden so the menu is prepared again.
     */
    boolean cartHidden = false;

    //fragments
    SidebarFragment sidebarFragment;
    FragmentManager fragmentManager;
    protected DrawerLayout drawerLayout;
    protected ActionBarDrawerToggle drawerToggle;
    Menu menu;
    protected ActionBar actionBar;
    AuthenticationFragment authFragment;

    //searchbar
    LinearLayout searchLayout;
    Animation showSearchAnimation;
    Animation hideSearchAnimation;
    /**
     * Heights for the expand and collapse animations, which receive this activity; expandedHeight
     * is set in showSearchBar and collapsedHeight in hideSearchBar, each just before its animation
     * starts.
     */
    int expandedHeight;
    int collapsedHeight;

    //views
    LinearLayout contentLayout;
    /**
     * Assigned in onCreateOptionsMenu, so these are null until the menu has been created.
     */
    MenuItem loginItem;
    MenuItem searchItem;
    MenuItem domainItem;
    MenuItem cartItem;

    /**
     * Replaced with a new instance on each showFragment call for its type.
     */
    SupportFragment supportFragment;
    OnlineSupportFragment onlineSupportFragment;
    EditText searchBox;
    CrazyButton searchButton;
    ImageView clearButton;
    ImageView closeButton;

 /*
  *      Functions
  */

    public void showActionBarTitle(String title) {
        actionBar.setTitle(title);
    }

    /**
     * Each call builds a fresh fragment and replaces whatever is in lyt_support_frag_content, with
     * a fade in and out for both the enter and pop transitions. The support fragment is not added
     * to the back stack, so back leaves the activity from it, while the online fragment is added.
     * For example, showFragment(FRAGMENT_ONLINE) followed by back pops back to the support
     * fragment.
     */
    public void showFragment(int type) {
        final FragmentTransaction fragTran = fragmentManager.beginTransaction();
        fragTran.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);

        switch(type) {
            case FRAGMENT_SUPPORT:
                supportFragment = SupportFragment.newInstance();
                fragTran.replace(R.id.lyt_support_frag_content, supportFragment);
                fragTran.commit();
                break;
            case FRAGMENT_ONLINE:
                onlineSupportFragment = OnlineSupportFragment.newInstance();
                fragTran.replace(R.id.lyt_support_frag_content, onlineSupportFragment);
                fragTran.addToBackStack("Online Support");
                fragTran.commit();
                break;
            default:
                break;
         }
    }

    /**
     * Invalidating the options menu makes onPrepareOptionsMenu run again and apply the new flag to
     * the cart item.
     */
    public void setCartHidden(boolean hidden) {
        cartHidden = hidden;
        supportInvalidateOptionsMenu();
    }

    //callback for when back button is hit
    public void onBackPressed() {
        super.onBackPressed();
    }

    //handles when configuration like screen orientation changes
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // Lets the drawer toggle update its indicator for the new configuration.
        drawerToggle.onConfigurationChanged(configuration);
    }

    //when this activity is first created
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        fragmentManager = getSupportFragmentManager();

        //setup fragments
        contentLayout = (LinearLayout) findViewById(R.id.lyt_support_frag_content);
        // The sidebar is declared in the layout, so it is looked up rather than created; index 3
        // marks this screen's entry as selected.
        sidebarFragment = (SidebarFragment) getSupportFragmentManager().findFragmentById(R.id.frg_sidebar);
        sidebarFragment.setListener(new SupportNavigationListener(this));
        sidebarFragment.setSelectedIndex(3);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.bg_sidebar_shaddow, Gravity.LEFT);
        // The toggle is also the drawer's listener, so open and close events reach it;
        // onPostCreate later syncs its indicator with the drawer state.
        drawerToggle = new SupportDrawerToggle(this, this, drawerLayout, R.drawable.ic_drawer, 0, 0);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerLayout.setDrawerListener(drawerToggle);

        //setup action bar
        actionBar = getSupportActionBar();
        // Enabling home-as-up and the home button routes taps on the app icon to
        // onOptionsItemSelected, where the drawer toggle handles them.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        //setup search layout
        searchBox = (EditText) findViewById(R.id.edt_searchbar_search);
        searchBox.addTextChangedListener(new SupportSearchTextWatcher(this));
        //delegate what happens when the search button is clicked on the keyboard
        searchBox.setOnEditorActionListener(new SupportSearchActionListener(this));
        //when the search button is clicked
        searchButton = (CrazyButton) findViewById(R.id.btn_searchbar_search);
        searchButton.setTypeface(CrazyDomainApplication.fontManager.getBoldTypeface());
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing; otherwise the keyboard is hidden and the same text is
                // sent as both raw and keyword to TransactionActivity in its search state.
                if(!searchBox.getText().toString().isEmpty()) {
                    //hide keyboard
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
                    Intent intent = new Intent(getApplicationContext(), TransactionActivity.class);
                    intent.putExtra("raw", searchBox.getText().toString());
                    intent.putExtra("keyword", searchBox.getText().toString());
                    intent.putExtra("state", TransactionActivity.FRAGMENT_SEARCH);
                    startActivity(intent);
                }
            }
        });

        //clear button on search
        clearButton = (ImageView) findViewById(R.id.img_searchbar_clear);
        // INVISIBLE rather than GONE, so the clear icon keeps its space in the search bar layout.
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                searchBox.setText("");
            }
        });

        //setup auth fragment
        authFragment = AuthenticationFragment.newInstance();

        //when close button clicked
        closeButton = (ImageView) findViewById(R.id.img_support_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearchBar();
            }
        });

        //setup search bar
        searchLayout = (LinearLayout) findViewById(R.id.lyt_support_search);
        // Kept hidden until showSearchBar measures it and makes it visible.
        searchLayout.setVisibility(View.GONE);

        // Initial content; onNewIntent also calls this, so reaching the activity again shows a
        // fresh support fragment.
        showFragment(FRAGMENT_SUPPORT);
    }

    //create the options menu for this activity
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.support, menu);

        //cart badge opens the cart, or reports an empty cart
        CartBadgeUtils.setupCartBadge(menu, this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as the cart action item: a positive domain count opens
                // TransactionActivity in its cart state, and otherwise checkEmptyCart runs.
                if (CrazyDomainApplication.userPrefs.getDomainCount() > 0) {
                    Intent intent = new Intent(SupportActivity.this, TransactionActivity.class);
                    intent.putExtra("state", TransactionActivity.FRAGMENT_CART);
                    startActivity(intent);
                } else {
                    checkEmptyCart();
                }
            }
        });

        // Kept so the items found below can be changed later in onPrepareOptionsMenu.
        this.menu = menu;

        loginItem = menu.findItem(R.id.action_login);
        searchItem = menu.findItem(R.id.action_search);
        cartItem = menu.findItem(R.id.action_cart);
        return true;
    }

    //when this activity is destroyed
    protected void onDestroy() {
        super.onDestroy();
    }

    //called when a new intent is delivered to this activity
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the current content with a new support fragment whenever a new intent arrives.
        showFragment(FRAGMENT_SUPPORT);
    }

    //called when an item in the action bar is selected
    //use to handle user interaction with the action bar
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The drawer toggle gets the first chance at the item, such as the home icon; only items
        // it does not consume reach the switch, and true is returned in every case.
        if (!drawerToggle.onOptionsItemSelected(menuItem)) {
            switch (menuItem.getItemId()) {
                case R.id.action_search:
                    toggleSearchBar();
                    break;
                case R.id.action_cart:
                    // With no domains, checkEmptyCart runs instead of opening TransactionActivity
                    // in its cart state.
                    if (CrazyDomainApplication.userPrefs.getDomainCount() == 0) {
                        checkEmptyCart();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), TransactionActivity.class);
                        intent.putExtra("state", TransactionActivity.FRAGMENT_CART);
                        startActivity(intent);
                    }
                    break;
                case R.id.action_domain:
                    Intent intent = new Intent(getApplicationContext(), MyDomainActivity.class);
                    startActivity(intent);
                    break;
                case R.id.action_login:
                    // While logged in, the item logs out and the sidebar refreshes its user
                    // display; otherwise the authentication dialog is shown with a listener that
                    // receives this activity.
                    if(CrazyDomainApplication.isLoggedIn()) {
                        CrazyDomainApplication.logout();
                        sidebarFragment.refreshUserState();
                    } else {
                        authFragment.setLoginListener(new SupportRefreshListener(this));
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
        // Runs after each invalidation, for example from setCartHidden.
        if (cartHidden) {
            cartItem.setVisible(false);
        } else {
            cartItem.setVisible(true);
        }

        //set logged in/ logged out state
        if (CrazyDomainApplication.getLoginState() == CrazyDomainApplication.LOGIN_STATE_LOGGED_IN && loginItem != null) {
            loginItem.setTitle("Log Out");
        } else if (CrazyDomainApplication.getLoginState() == 0 && loginItem != null) {
            loginItem.setTitle("Log In");
        }

        return true;
    }

    //when comes out of onStop, onPause, or just first created
    protected void onResume() {
        super.onResume();

        // Registered on each resume; the logout listener is cleared in onStop, so logout callbacks
        // reach this activity only between these two points.
        CrazyDomainApplication.addPendingCallback(new SupportLoggedInListener(this));
        CrazyDomainApplication.setLogoutListener(new SupportLoggedOutListener(this));
    }

    //when coming out of onStop or if just first created
    protected void onStart() {
        super.onStart();

        // Forces a logout and a return to HomeActivity when the app is not configured, or when the
        // stored state says logged in but isLoggedIn disagrees; FLAG_ACTIVITY_CLEAR_TOP clears
        // activities above an existing HomeActivity in the task.
        if (!CrazyDomainApplication.isConfigured() || (CrazyDomainApplication.getLoginState() == CrazyDomainApplication.LOGIN_STATE_LOGGED_IN
                && !CrazyDomainApplication.isLoggedIn())) {
            CrazyDomainApplication.logout();
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    //when activity is no longer visible
    protected void onStop() {
        super.onStop();

        CrazyDomainApplication.setLogoutListener(null);
    }

    //go back
    public void goBack() {
        // Pops the online fragment if one is on the back stack; with an empty stack it falls back
        // to the normal back handling.
        if(fragmentManager.getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            onBackPressed();
        }
    }

    //handles showing and hiding the search bar
    public void toggleSearchBar() {
        if(searchBarOpen) {
            //close search bar
            hideSearchBar();
        } else {
            //open search bar
            showSearchBar();
        }
    }

    //function for hiding searchbar
    public void hideSearchBar() {
        // Takes the bar's current on-screen height before collapsing, so the collapse animation
        // starts from its real size.
        collapsedHeight = searchLayout.getMeasuredHeight();

        hideSearchAnimation = new SupportCollapseAnimation(this);
        hideSearchAnimation.setDuration(400);
        hideSearchAnimation.setInterpolator(new DecelerateInterpolator());
        searchLayout.startAnimation(hideSearchAnimation);

        // Set at once, not when the animation ends, so a quick second toggle reverses the action
        // while the animation is still running.
        searchBarOpen = false;
    }

    //function for showing the searchbar
    public void showSearchBar() {
        // expandedHeight gets the height measured here, before the bar is shown. hideSearchBar
        // stores collapsedHeight from the bar as it is on screen. Keep these assignments in step
        // with the animation classes that receive this activity.
        searchLayout.measure(View.MeasureSpec.makeMeasureSpec(((View) searchLayout.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measuring at the parent's exact width with unbounded height gives the height the bar's
        // content needs; if that is 120px, expandedHeight becomes 120. The layout height is then
        // set to 0 before the bar becomes visible, so the expand animation can grow it from 0 to
        // 120.
        expandedHeight = searchLayout.getMeasuredHeight();
        searchLayout.getLayoutParams().height = 0;
        searchLayout.setVisibility(View.VISIBLE);

        showSearchAnimation = new SupportExpandAnimation(this);
        showSearchAnimation.setDuration(400);
        showSearchAnimation.setInterpolator(new DecelerateInterpolator());
        searchLayout.startAnimation(showSearchAnimation);

        searchBarOpen = true;
    }

    /**
     * The online fragment goes on the back stack, so goBack or the back key returns to the support
     * fragment.
     */
    public void showOnlineSupport() {
        showFragment(FRAGMENT_ONLINE);
    }
}
