/*
 * Runs the My Domains screen: onCreate wires the sidebar drawer, the action bar, the reused login
 * dialog and the search bar, and shows the domain list only when a user is already logged in.
 * Picking a domain pushes its details over the list on the back stack, so back returns to the
 * list. onResume registers login and logout listeners with CrazyDomainApplication and, while
 * logged out, posts the login dialog after a short delay; onStop clears only the logout listener.
 * The search bar opens and shuts through openSearch, which flips searchShown and stores the
 * measured height in expandedHeight before building an animation that is handed this activity.
 */
package com.galneno.crazydomainsapp;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galneno.crazydomainsapp.fragment.AuthenticationFragment;
import com.galneno.crazydomainsapp.fragment.DomainDetailsFragment;
import com.galneno.crazydomainsapp.fragment.MyDomainFragment;
import com.galneno.crazydomainsapp.fragment.SidebarFragment;

import java.util.ArrayList;

/**
 * My Domains screen with a sidebar drawer, a search bar that slides open and shut, and a content
 * area holding the domain list or one domain's details.
 */
public class MyDomainActivity extends CrazyActivity {

    //vars
    public static final int FRAGMENT_DOMAINS = 1;
    /**
     * Codes for showFragment: 1 shows the domain list and 2 one domain's details; any other value
     * begins a transaction but never commits it.
     */
    public static final int FRAGMENT_DETAILS = 2;

    /**
     * Flipped by each openSearch call, so calls alternate between expanding and collapsing.
     */
    boolean searchShown = false;
    boolean showingDomainList = false;
    /**
     * Whatever list setDomains last stored; null until then.
     */
    ArrayList domains;

    //fragments
    SidebarFragment sidebarFragment;
    FragmentManager fragmentManager;
    DrawerLayout drawerLayout;
    protected ActionBarDrawerToggle drawerToggle;
    protected ActionBar actionBar;
    AuthenticationFragment authFragment;
    /**
     * Created in onCreate on the main thread, so the login runnable that onResume posts runs on
     * the UI thread.
     */
    Handler handler;

    //searchbar
    View searchLayout;
    EditText searchEditText;
    ImageView closeButton;
    /**
     * Full height of the search bar in pixels, stored by openSearch just before each animation is
     * built.
     */
    int expandedHeight;

    /**
     * Null until onCreateOptionsMenu runs, which is why onPrepareOptionsMenu checks it.
     */
    MenuItem loginMenuItem;

    /**
     * actionBar is set in onCreate, so this works only after onCreate.
     */
    public void setActionBarTitle(String title) {
        actionBar.setTitle(title);
    }

    //the domain list, or the details of the domain whose id is given
    public void showFragment(int fragmentId, String requestId) {
        FragmentTransaction fragTran = fragmentManager.beginTransaction();
        // Fade animations are set for both entering and popping, so going back from the details
        // also fades.
        fragTran.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);

        switch(fragmentId) {
            case FRAGMENT_DOMAINS:
                // The list is not added to the back stack, so back does not return to whatever it
                // replaced.
                fragTran.replace(R.id.lyt_domain_frag_content, MyDomainFragment.newInstance());
                fragTran.commit();
                break;
            case FRAGMENT_DETAILS:
                fragTran.replace(R.id.lyt_domain_frag_content, DomainDetailsFragment.newInstance(requestId));
                // Only details are put on the back stack, so back removes them and shows the list
                // again.
                fragTran.addToBackStack("Domain Details");
                fragTran.commit();
                break;
            default:
                break;
        }
    }

    //asks for a login, which the domain list needs
    public void showAuthFragment() {
        // The same dialog instance from onCreate is shown each time, so its login and dismiss
        // listeners stay attached.
        authFragment.show(getSupportFragmentManager(), "Auth Frag");
    }

    public ArrayList getDomains() {
        return domains;
    }

    public void setDomains(ArrayList domains) {
        this.domains = domains;
    }

    public void onDomainSelected(String domainId) {
        // For example, domainId "42" pushes DomainDetailsFragment.newInstance("42") on the back
        // stack.
        showFragment(FRAGMENT_DETAILS, domainId);
    }

    public void setShowingDomainList(boolean showing) {
        showingDomainList = showing;
    }

    public void openSettings() {
        startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
    }

    //shows the search bar, or hides it when shown
    public void openSearch() {
        Animation animation;
        if(searchShown) {
            // When closing, the collapse starts from the bar's current measured height.
            expandedHeight = searchLayout.getMeasuredHeight();
            animation = new MyDomainCollapseAnimation(this);
            searchShown = false;
        } else {
            // The hidden bar is measured first to learn its full height before it becomes visible.
            searchLayout.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            expandedHeight = searchLayout.getMeasuredHeight();
            // The height is forced to 0 before the bar is made visible, so the expand grows it
            // from nothing instead of flashing at full size.
            searchLayout.getLayoutParams().height = 0;
            searchLayout.setVisibility(View.VISIBLE);
            animation = new DomainExpandAnimation(this);
            searchShown = true;
        }
        // Both directions take 400 ms and slow toward the end.
        animation.setDuration(400);
        animation.setInterpolator(new DecelerateInterpolator());
        searchLayout.startAnimation(animation);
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
        setContentView(R.layout.activity_my_domain);
        handler = new Handler();

        fragmentManager = getSupportFragmentManager();

        //setup sidebar
        sidebarFragment = (SidebarFragment) getSupportFragmentManager().findFragmentById(R.id.frg_sidebar);
        sidebarFragment.setListener(new MyDomainNavigationListener(this));
        // Index 2 is this screen in the sidebar; SupportNavigationListener also opens
        // MyDomainActivity from position 2.
        sidebarFragment.setSelectedIndex(2);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.bg_sidebar_shaddow, Gravity.LEFT);
        drawerToggle = new MyDomainDrawerToggle(this, this, drawerLayout, R.drawable.ic_drawer, 0, 0);
        drawerToggle.setDrawerIndicatorEnabled(true);
        // With the toggle as drawer listener, the indicator follows the drawer opening and
        // closing.
        drawerLayout.setDrawerListener(drawerToggle);

        //setup action bar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // These let the home icon receive taps, which onOptionsItemSelected passes to drawerToggle
        // first.
        actionBar.setHomeButtonEnabled(true);

        //setup auth fragment: a login shows the list, closing it leaves this screen
        authFragment = AuthenticationFragment.newInstance();
        authFragment.setLoginListener(new DomainRefreshListener(this));
        authFragment.setDismissListener(new DomainFinishListener(this));

        //setup search bar
        searchEditText = (EditText) findViewById(R.id.edt_searchbar_search);
        searchEditText.setOnEditorActionListener(new DomainSearchActionListener(this));
        closeButton = (ImageView) findViewById(R.id.img_domain_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button toggles the bar the same way the search menu item does.
                openSearch();
            }
        });
        searchLayout = findViewById(R.id.lyt_domain_search);
        // The bar starts GONE while searchShown is false, so the first openSearch expands it.
        searchLayout.setVisibility(View.GONE);

        // While logged out the content area stays empty here, and onResume prompts for a login
        // instead.
        if (CrazyDomainApplication.isLoggedIn()) {
            showFragment(FRAGMENT_DOMAINS, null);
        }
    }

    //create the options menu for this activity
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mydomains, menu);
        // Kept so onPrepareOptionsMenu can retitle it later.
        loginMenuItem = menu.findItem(R.id.action_login);
        return true;
    }

    //called when an item in the action bar is selected
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The drawer toggle gets each item first, and only items it does not consume reach the
        // switch; true is returned either way.
        if (!drawerToggle.onOptionsItemSelected(menuItem)) {
            switch (menuItem.getItemId()) {
                case R.id.action_search:
                    openSearch();
                    break;
                case R.id.action_login:
                    if(CrazyDomainApplication.isLoggedIn()) {
                        CrazyDomainApplication.logout();
                        // After logout the sidebar is refreshed here directly so its user area
                        // matches the new state.
                        sidebarFragment.refreshUserState();
                    } else {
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
        // Called after any saved state is restored, so the indicator matches whether the drawer is
        // open.
        drawerToggle.syncState();
    }

    //modify options menu at runtime
    public boolean onPrepareOptionsMenu(Menu menu) {
        // LOGIN_STATE_LOGGED_IN gives "Log Out" and state 0 gives "Log In"; any other state leaves
        // the title unchanged.
        if (CrazyDomainApplication.getLoginState() == CrazyDomainApplication.LOGIN_STATE_LOGGED_IN && loginMenuItem != null) {
            loginMenuItem.setTitle("Log Out");
        } else if (CrazyDomainApplication.getLoginState() == 0 && loginMenuItem != null) {
            loginMenuItem.setTitle("Log In");
        }
        return true;
    }

    //when comes out of onStop, onPause, or just first created
    protected void onResume() {
        super.onResume();

        // Both listeners are registered again on every resume; onStop removes only the logout
        // listener.
        CrazyDomainApplication.addPendingCallback(new MyDomainLoggedInListener(this));
        CrazyDomainApplication.setLogoutListener(new MyDomainLoggedOutListener(this));

        //logged out: the login dialog opens after a short delay
        if (!CrazyDomainApplication.isLoggedIn() && !authFragment.isVisible()) {
            // The 200 ms delay lets the resume finish before the dialog appears, and isVisible
            // skips the post when the dialog is already up.
            handler.postDelayed(new MyDomainShowAuthRunnable(this), 200);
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
