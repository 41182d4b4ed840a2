/*
 * Runs the profile-editing screen with a side drawer. onCreate builds the views, sidebar listener,
 * auth fragment and drawer toggle, and shows the profile fragment only when CrazyDomainApplication
 * reports a login. onStart sends the user to HomeActivity when the application is unconfigured or
 * its stored login state disagrees with isLoggedIn. onResume registers login and logout listeners
 * and, with no session, clears the content and shows the auth fragment 200 ms later; onStop
 * removes the logout listener again. The drawer toggle gets the first chance at each menu click,
 * and the done item makes the profile fragment submit.
 */
package com.galneno.crazydomainsapp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galneno.crazydomainsapp.fragment.AuthenticationFragment;
import com.galneno.crazydomainsapp.fragment.SidebarFragment;
import com.galneno.crazydomainsapp.fragment.UpdateProfileFragment;
import com.galneno.crazydomainsapp.view.CrazyButton;

/*
 * The activity to display the Update Profile screen
 */
public class UpdateProfileActivity extends CrazyActivity implements
        android.support.v4.app.LoaderManager.LoaderCallbacks {

	
	protected DrawerLayout drawerLayout;
	protected ActionBarDrawerToggle drawerToggle;

	protected ActionBar actionBar;

	// Fragments
	public static final int PROFILE_FRAGMENT_ID = 1;
	/**
	 * Created once in onCreate with its login and dismiss listeners, then reused each time
	 * showAuthFragment displays it.
	 */
	AuthenticationFragment authFragment;
	/**
	 * Stays null until showFragment runs with PROFILE_FRAGMENT_ID, and is replaced by a new
	 * instance on each such call.
	 */
	UpdateProfileFragment profileFragment;
	SidebarFragment sidebarFragment;

	// Layouts
	LinearLayout contentLayout;
	LinearLayout sidebarLayout;

	Menu optionsMenu;
	MenuItem loginMenuItem;

	FragmentManager fragmentManager;
	EditText emailEditText;
	CrazyButton button;

	/**
	 * Created in onCreate, so it posts to the thread that runs the activity's lifecycle; onResume
	 * uses it to delay showing the auth fragment.
	 */
	Handler handler;

	/**
	 * Sets fades for the enter, exit, pop-enter and pop-exit steps, then only PROFILE_FRAGMENT_ID
	 * commits: a new UpdateProfileFragment replaces whatever the content container holds, with no
	 * back-stack entry. Any other id leaves the transaction uncommitted, so nothing changes on
	 * screen.
	 */
	public void showFragment(int fragmentId, String requestId) {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in,
		        R.anim.anim_fade_out);

		switch (fragmentId) {

		case PROFILE_FRAGMENT_ID:
			profileFragment = UpdateProfileFragment.newInstance();
			ft.replace(R.id.lyt_updateprof_frag_content, profileFragment);
			ft.commit();

			break;
		default:
			break;
		}
	}

	public void setActionBarTitle(String title) {
		actionBar.setTitle(title);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Forwarded so that the drawer toggle can update its indicator for the new configuration.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_profile);
		handler = new Handler();

		fragmentManager = getSupportFragmentManager();
		contentLayout = (LinearLayout) findViewById(R.id.lyt_updateprof_frag_content);

		// The sidebar is looked up by id, not created here, so it must already be attached once
		// setContentView has returned.
		sidebarFragment = (SidebarFragment) getSupportFragmentManager().findFragmentById(R.id.frg_sidebar);
		sidebarFragment.setListener(new UpdateProfileNavigationListener(this));

		authFragment = AuthenticationFragment.newInstance();
		authFragment.setLoginListener(new UpdateProfileRefreshListener(this));
		authFragment.setDismissListener(new UpdateProfileFinishListener(this));

		sidebarFragment.setSelectedIndex(6);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		// Set up the drawer.
		drawerLayout.setDrawerShadow(R.drawable.bg_sidebar_shaddow, Gravity.LEFT);

		// ActionBarDrawerToggle ties together the the proper interactions
		// between the navigation drawer and the action bar app icon.
		drawerToggle = new UpdateProfileDrawerToggle(this, this /* host Activity */
		, drawerLayout /* Drawer Layout object */
		, R.drawable.ic_drawer /* nav drawer icon to replace 'Up' caret */
		, 0, /* "open drawer" description for accessibility */0 /*
																 * "close
																 * drawer" description
																 * for
																 * accessibility
																 */
		);

		drawerToggle.setDrawerIndicatorEnabled(true);
		// Registering the toggle as the drawer listener lets it follow the drawer's open and close
		// events.
		drawerLayout.setDrawerListener(drawerToggle);

		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		setActionBarTitle("Profile");

		// Only a logged-in session gets the profile content here; without one, onResume later
		// clears the content and shows the auth fragment.
		if (CrazyDomainApplication.isLoggedIn()) {
			showFragment(PROFILE_FRAGMENT_ID, null);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.update_profile, menu);

		this.optionsMenu = menu;
		loginMenuItem = menu.findItem(R.id.action_login);

		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// A new intent rebuilds the profile fragment, replacing the one already shown, when the
		// user is logged in.
		if (CrazyDomainApplication.isLoggedIn()) {
			showFragment(PROFILE_FRAGMENT_ID, null);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The ActionBarDrawerToggle will take care of this.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		} else {
			// Only action_done acts here: it calls submitProfile on the fragment that showFragment
			// last created.
			switch (item.getItemId()) {
			case R.id.action_done:
				this.profileFragment.submitProfile();
				break;
			default:
				break;
			}
		}
		// Returns true even for items that neither the toggle nor the switch handled, so the
		// superclass never receives them.
		return true;
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Called after onCreate and state restore, so the drawer indicator matches whether the
		// drawer is open.
		drawerToggle.syncState();

	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return true;

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Both listeners are registered again on every resume; the logout listener set here is
		// cleared in onStop.
		CrazyDomainApplication.addPendingCallback(new UpdateProfileLoggedInListener(this));
		CrazyDomainApplication.setLogoutListener(new UpdateProfileLoggedOutListener(this));

		// Not logged in and the auth fragment is not attached: clear the
		// content and show the auth fragment after a short delay
		if (CrazyDomainApplication.isLoggedIn() != true
		        && authFragment.isVisible() != true) {
			// Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack
			// entry, and the container's views are then dropped, so no profile content stays
			// visible behind the auth fragment.
			fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			contentLayout.removeAllViewsInLayout();
			// After 200 ms the runnable shows the auth fragment.
			handler.postDelayed(new UpdateProfileShowAuthRunnable(this), 200);

		}

	}

	@Override
	protected void onStart() {
		super.onStart();

		// For example, a login state of LOGIN_STATE_LOGGED_IN while isLoggedIn returns false, or
		// any state while isConfigured returns false, logs out and opens HomeActivity.
		if (!CrazyDomainApplication.isConfigured()
		        || (CrazyDomainApplication.getLoginState() == CrazyDomainApplication.LOGIN_STATE_LOGGED_IN && !CrazyDomainApplication
		                .isLoggedIn())) {
			CrazyDomainApplication.logout();
			final Intent homeScreenIntent = new Intent(
			        getApplicationContext(), HomeActivity.class);

			// With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task is brought
			// forward and the activities above it, including this one, are finished.
			homeScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homeScreenIntent);
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Clears the logout listener set in onResume, so it is only held while the activity is
		// started.
		CrazyDomainApplication.setLogoutListener(null);
	}

	/**
	 * Pops one fragment back-stack entry at once when there is one; otherwise it falls back to the
	 * activity's normal Back handling.
	 */
	public void handleBack() {
		if (fragmentManager.getBackStackEntryCount() > 0) {
			getSupportFragmentManager().popBackStackImmediate();
		} else {
			onBackPressed();
		}
	}

	public void showAuthFragment() {
		// Displays the shared authFragment through the support fragment manager under the tag
		// "Auth Frag".
		authFragment.show(getSupportFragmentManager(), "Auth Frag");
	}
}
