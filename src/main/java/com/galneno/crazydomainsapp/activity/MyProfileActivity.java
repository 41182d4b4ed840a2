/*
 * Profile screen with a sliding sidebar drawer, a collapsible search bar, an options menu and an
 * authentication dialog. onCreate wires helper classes to this activity: the drawer toggle and
 * sidebar listener, the search action listener, and two listeners on the auth fragment, one
 * finishing the screen on dismiss and one loading the profile on login. onResume decides the
 * content: a logged-in member gets a fresh ProfileFragment, otherwise the auth dialog is posted
 * through the Handler. The search bar is resized by separate collapse and expand animation
 * classes, which read searchBar, while this class keeps the searchShown flag.
 */
package com.galneno.crazydomainsapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galneno.crazydomainsapp.AppLog;
import com.galneno.crazydomainsapp.CrazyActivity;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TransactionActivity;
import com.galneno.crazydomainsapp.UpdateProfileActivity;
import com.galneno.crazydomainsapp.fragment.AuthenticationFragment;
import com.galneno.crazydomainsapp.fragment.ProfileFragment;
import com.galneno.crazydomainsapp.fragment.SidebarFragment;
import com.galneno.crazydomainsapp.utils.CartBadgeUtils;

public class MyProfileActivity extends CrazyActivity
{
    private static final String TAG = MyProfileActivity.class.getSimpleName();
    
    private android.support.v4.app.ActionBarDrawerToggle drawerToggle;
    private ActionBar actionBar;

    
    /**
     * Package-private so the search bar animations can resize and hide it.
     */
    View searchBar;
    private EditText searchEditText;
    
    /**
     * Captured in onCreateOptionsMenu; ProfileSidebarListener retitles it, so it stays null until
     * the menu has been created.
     */
    MenuItem loginMenuItem;
    
    /**
     * Tracks whether the bar is shown or animating toward shown; it flips when an animation
     * starts, not when it ends.
     */
    private boolean searchShown = true;
    
    SidebarFragment sidebarFragment;
    
    protected AuthenticationFragment authFragment;
    
    DrawerLayout drawerLayout;
    
    /**
     * Created first in onCreate, before any code can post to it; used for the delayed auth dialog.
     */
    Handler handler;
    
    /**
     * Shared by the search button and the keyboard search action. Does nothing on an empty query;
     * otherwise hides the keyboard, opens TransactionActivity in FRAGMENT_SEARCH state with the
     * text under both "raw" and "keyword", and finishes this screen.
     */
    final void performSearch()
    {
        if(!searchEditText.getText().toString().isEmpty())
        {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);  
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);  

            Intent intent = new Intent(getApplicationContext(), TransactionActivity.class);
            intent.putExtra("raw", searchEditText.getText().toString());
            intent.putExtra("keyword", searchEditText.getText().toString());
            intent.putExtra("state", TransactionActivity.FRAGMENT_SEARCH);
            startActivity(intent);
            this.finish();
        }        
    }
    
    public void setActionBarTitle(String title)
    {
        this.actionBar.setTitle(title);
    }
    
    
    public void onClickSearchBarClear(View v)
    {
        // Requesting focus after clearing keeps the user in the field to type a new query.
        searchEditText.setText("");
        searchEditText.requestFocus();
    }
    
    public void onClickSearchBarSearch(View v)
    {
        performSearch();
    }
    
    public void onClickUpdateProfile(View v)
    {
        Intent intent = new Intent(this, UpdateProfileActivity.class);
        startActivity(intent);
    }
   
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        setContentView(R.layout.act_my_profile);
        searchBar = findViewById(R.id.lyt_myProfile_search);

        // The dismiss listener finishes this screen; the login listener swaps in the profile
        // content.
        authFragment = AuthenticationFragment.newInstance();        
        authFragment.setDismissListener(new ProfileFinishListener(this));
        authFragment.setLoginListener(new ProfileContentRefreshListener(this));
        
        sidebarFragment = (SidebarFragment)getSupportFragmentManager().findFragmentById(R.id.frg_sidebar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        sidebarFragment.setListener(new ProfileSidebarListener(this));
        
        sidebarFragment.setSelectedIndex(6);
        
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.bg_sidebar_shaddow, Gravity.LEFT);     
        // The two zero arguments are the open and close content description resources.
        drawerToggle = new ProfileDrawerToggle(this, this, drawerLayout, R.drawable.ic_drawer, 0, 0);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerLayout.setDrawerListener(drawerToggle);
        
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("");
        
        searchEditText = (EditText)findViewById(R.id.edt_searchbar_search);
        searchEditText.setOnEditorActionListener(new ProfileSearchActionListener(this));
        
        // The search bar starts shown, so this collapses it
        if(searchShown)
            toggleSearchBar();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.myprofile, menu);
        loginMenuItem = menu.findItem(R.id.action_login);
        // Clicking the cart badge opens the cart in FRAGMENT_CART state and finishes this screen
        // when getDomainCount() is above zero. With zero domains it calls checkEmptyCart() instead
        // and stays.
        CartBadgeUtils.setupCartBadge(menu, this, new View.OnClickListener(){
            @Override
            public void onClick(View v) 
            {
                Intent i = new Intent(MyProfileActivity.this, TransactionActivity.class);
                if(CrazyDomainApplication.userPrefs.getDomainCount() > 0) {
                    i.putExtra("state", TransactionActivity.FRAGMENT_CART);
                    MyProfileActivity.this.startActivity(i);
                    MyProfileActivity.this.finish();
                }
                else
                {
                    MyProfileActivity.this.checkEmptyCart();
                }
            }});
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The drawer toggle sees each item first, so the home button opens or closes the drawer,
        // and other items fall to the switch. True is returned for every item, matched or not.
        if (!drawerToggle.onOptionsItemSelected(item)) {
            switch(item.getItemId())
            {
                case R.id.action_edit:
                    Intent i = new Intent(this, UpdateProfileActivity.class);
                    startActivity(i);
                    break;
                case R.id.action_search:
                    toggleSearchBar();
                    break;
                // Unlike the badge click, this path keeps the profile screen open.
                case R.id.action_cart:
                    if(CrazyDomainApplication.userPrefs.getDomainCount() == 0)
                        checkEmptyCart();
                    else{
                        Intent intent = new Intent(getApplicationContext(), TransactionActivity.class);
                        intent.putExtra("state", TransactionActivity.FRAGMENT_CART);
                        startActivity(intent);
                    }
                    break;
                case R.id.action_login:
                    // The login item toggles: when logged in it logs out and refreshes the
                    // sidebar, otherwise it shows the auth dialog.
                    if(CrazyDomainApplication.isLoggedIn())
                    {
                        CrazyDomainApplication.logout();
                        sidebarFragment.refreshUserState();
                    }
                    else
                        authFragment.show(getSupportFragmentManager(), "Auth Frag");
                    break;
            }
        }
        return true;
    }
    
    @Override
    protected void onPostCreate(Bundle savedInstanceState) 
    {
        super.onPostCreate(savedInstanceState);
        // Syncing in onPostCreate makes the drawer indicator match the drawer state after saved
        // state has been applied.
        drawerToggle.syncState();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        
        // When not logged in, the auth fragment is posted with a 200 ms delay, and only when
        // authFragment.isVisible() is false.
        if(!CrazyDomainApplication.isLoggedIn())
        {
            if(!authFragment.isVisible())
                handler.postDelayed(new ShowAuthRunnable(this), 200);
        }
        else
        {
            // When logged in, a fresh profile fragment replaces the content on every resume, so it
            // reflects getMember() at that moment.
            getSupportFragmentManager().beginTransaction().replace(R.id.lyt_myProfile_content, ProfileFragment.newInstance(CrazyDomainApplication.getMember())).commit();
        }
    }
    
    /**
     * Chooses the direction from searchShown, so repeated calls alternate between collapsing and
     * expanding.
     */
    public void toggleSearchBar()
    {
        if(searchShown)
        {
            AppLog.log(Log.INFO, TAG, "to collapse");
            collapseSearchBar();
            AppLog.log(Log.INFO, TAG, "isSearchShown: "+searchShown);
        }
        else
        {
            Log.d(TAG, "to expand");
            expandSearchBar();
            Log.d(TAG, "isSearchShown: "+searchShown);
        }        
    }
    
    public void collapseSearchBar()
    {
        // The current measured height is where the collapse starts; e.g. 120 shrinks through 60 at
        // time 0.5 and is hidden at the end.
        final int initialHeight = searchBar.getMeasuredHeight();
        Animation a = new SearchBarCollapseAnimation(this, initialHeight);
        // Both search bar animations run for 400 ms with deceleration.
        a.setDuration(400);
        a.setInterpolator(new DecelerateInterpolator());
        searchBar.startAnimation(a);
        searchShown = false;
    }
    
    public void expandSearchBar()
    {
        // Measures the bar's full height up front, then sets its height to 0 and makes it visible
        // so the expansion starts from nothing. Collapse leaves the bar INVISIBLE, so the
        // visibility step is needed.
        searchBar.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int fullHeight = searchBar.getMeasuredHeight();
        searchBar.getLayoutParams().height = 0;
        searchBar.setVisibility(View.VISIBLE);
        Animation a = new SearchBarExpandAnimation(this, fullHeight);
        a.setDuration(400);
        a.setInterpolator(new DecelerateInterpolator());
        searchBar.startAnimation(a);
        searchShown = true;
    }
}
