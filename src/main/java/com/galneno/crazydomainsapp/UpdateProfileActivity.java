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

import com.galneno.crazydomainsapp.callbacks.SyncListener;
import com.galneno.crazydomainsapp.fragment.AuthenticationFragment;
import com.galneno.crazydomainsapp.fragment.SidebarFragment;
import com.galneno.crazydomainsapp.fragment.UpdateProfileFragment;
import com.galneno.crazydomainsapp.view.CrazyButton;

/*
 * The activity to display the Update Profile screen
 */
public class UpdateProfileActivity extends CrazyActivity implements
        android.support.v4.app.bz {

	
	protected DrawerLayout drawerLayout;
	protected ActionBarDrawerToggle drawerToggle;

	protected ActionBar actionBar;

	// Fragments
	public static final int PROFILE_FRAGMENT_ID = 1;
	AuthenticationFragment authFragment;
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

	Handler handler;

	/**
	 * Routes sidebar button presses for this screen. Register passes true to authFragment.show and
	 * login passes false; every other button goes through NavigationHelper.
	 */
	private class UpdateProfileNavigationListener implements
	        INavigationListener {

		Activity activity;

		public UpdateProfileNavigationListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onDomainButtonPressed() {
			((CrazyActivity) activity).toggleDrawer();
		}

		@Override
		public void onProfileButtonPressed() {
			NavigationHelper.showProfile(activity);
		}

		@Override
		public void onOrdersButtonPressed() {
			NavigationHelper.showOrderHistory(activity);
		}

		@Override
		public void onMessageButtonPressed() {

			NavigationHelper.showMessages(activity);
		}

		@Override
		public void onCouponsButtonPressed() {

			NavigationHelper.showCoupons(activity);
		}

		@Override
		public void onSettingsButtonPressed() {

			NavigationHelper.showSettings(activity);
		}

		@Override
		public void onAboutButtonPressed() {

			NavigationHelper.showAbout(activity);
		}

		@Override
		public void onRegisterButtonPressed() {
			authFragment.show(true);
		}

		@Override
		public void onLoginButtonPressed() {

			authFragment.show(false);
		}

		@Override
		public void onTopUpButtonPressed() {
			NavigationHelper.showAddFunds(activity);
		}
	}

	private class UpdateProfileDrawerToggle extends ActionBarDrawerToggle {

		public UpdateProfileDrawerToggle(Activity activity,
		        DrawerLayout layout, int drawerImageRes, int openDescriptionRes,
		        int closeDescriptionRes) {
			super(activity, layout, drawerImageRes, openDescriptionRes,
			        closeDescriptionRes);
		}

		/**
		 * Puts content and the "Profile" title back 100 ms after closing, and collapses the
		 * keyboard at once. Unlike onDrawerOpened, this does not call super.
		 */
		@Override
		/*
		 * Prevent interacting with content on the body while the drawer is
		 * showing
		 */
		public void onDrawerClosed(View drawerView) {
			// handler is created in onCreate before the toggle is registered, so it exists by the
			// time any drawer callback runs.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					UpdateProfileActivity.this.contentLayout
					        .setVisibility(View.VISIBLE);
					UpdateProfileActivity.this.setActionBarTitle("Profile");
				}
			}, 100);
			CrazyDomainApplication.collapseKeyboard(UpdateProfileActivity.this);
		}

		@Override
		public void onDrawerOpened(View drawerView) {
			super.onDrawerOpened(drawerView);
			// Content is hidden 200 ms after opening and shown 100 ms after closing. The two posts
			// are independent and never cancelled.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					UpdateProfileActivity.this.contentLayout
					        .setVisibility(View.INVISIBLE);
				}
			}, 200);
		}
	}

	/**
	 * Pending callback run after a sync. On success it shows the profile only if the user is still
	 * logged in; otherwise it does nothing.
	 */
	private class UpdateProfileLoggedInListener implements SyncListener {

		Activity activity;

		public UpdateProfileLoggedInListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onSuccess() {
			if (CrazyDomainApplication.isLoggedIn()) {
				showFragment(PROFILE_FRAGMENT_ID, null);
			}
		}

		@Override
		public void onError(Object data) {
			String message = Helper.getErrorMessage(data);
			CrazyDomainApplication.showAlert(activity,
			        R.string.string_apperror, message, null, true,
			        new OnClickListener() {

				        @Override
				        public void onClick(DialogInterface dialog, int which) {
					        // Dismissing the error alert leaves this screen through switchToRoot.
					        UpdateProfileActivity.this.switchToRoot();
				        }
			        });
		}

	}

	/**
	 * Logout outcome: on success it goes home, on error it shows an alert and stays here.
	 */
	private class UpdateProfileLoggedOutListener implements SyncListener {

		Activity activity;

		public UpdateProfileLoggedOutListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onSuccess() {
			NavigationHelper.showHome(this.activity);
		}

		@Override
		public void onError(Object data) {

			String message = Helper.getErrorMessage(data);
			CrazyDomainApplication.showAlert(activity, R.string.string_error,
			        message, null, true);
		}

	}

	private class UpdateProfileRefreshListener implements AuthenticationFragment.OnSuccessfulAuthRequestListener {

		Activity activity;

		public UpdateProfileRefreshListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onSuccessfulAuth() {
			// Instead of showing the profile directly, this queues a callback, so the profile
			// appears only once that callback reports success.
			CrazyDomainApplication.addPendingCallback(new UpdateProfileLoggedInListener(this.activity));
		}
		
	}

	private class UpdateProfileUpdateRunnable implements Runnable {

		Activity activity;

		public UpdateProfileUpdateRunnable(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			// false selects the same mode the sidebar login button uses.
			authFragment.show(false);
			CrazyDomainApplication.collapseKeyboard(UpdateProfileActivity.this);
			((UpdateProfileActivity) this.activity).showFragment(1, null);
		}

	}
	
	private class UpdateProfileFinishListener implements AuthenticationFragment.OnFragmentDismissListener {

		Activity activity;

		public UpdateProfileFinishListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onFragmentDismissed() {
			// The listener has to be set before logout so that this listener, and not an older
			// one, receives the result.
			CrazyDomainApplication.setLogoutListener(new UpdateProfileLoggedOutListener(this.activity));
            CrazyDomainApplication.logout();
		}
		
	}

	/**
	 * Only PROFILE_FRAGMENT_ID has an effect; other ids do nothing and requestId is ignored. Each
	 * call builds a new fragment and overwrites profileFragment.
	 */
	public void showFragment(int fragmentId, String requestId) {
		FragmentTransaction ft = fragmentManager.a();
		ft.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in,
		        R.anim.anim_fade_out);

		switch (fragmentId) {

		case PROFILE_FRAGMENT_ID:
			profileFragment = UpdateProfileFragment.newInstance();
			ft.b(R.id.lyt_updateprof_frag_content, profileFragment);
			ft.h();

			break;
		default:
			break;
		}
	}

	public void setActionBarTitle(String title) {
		actionBar.a(title);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// The toggle needs configuration changes to keep its drawer indicator in step.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_profile);
		handler = new Handler();

		fragmentManager = j();
		contentLayout = (LinearLayout) findViewById(R.id.lyt_updateprof_frag_content);

		// The layout must declare R.id.frg_sidebar as a SidebarFragment, or the next line fails.
		sidebarFragment = (SidebarFragment) j().a(R.id.frg_sidebar);
		sidebarFragment.setListener(new UpdateProfileNavigationListener(this));

		// Listeners are attached here, before onResume can post the runnable that shows this
		// fragment.
		authFragment = AuthenticationFragment.newInstance();
		authFragment.setLoginListener(new UpdateProfileRefreshListener(this));
		authFragment.setDismissListener(new UpdateProfileFinishListener(this));

		sidebarFragment.setSelectedIndex(6);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		// Set up the drawer.
		drawerLayout.a(R.drawable.bg_sidebar_shaddow, Gravity.LEFT);

		// ActionBarDrawerToggle ties together the the proper interactions
		// between the navigation drawer and the action bar app icon.
		drawerToggle = new UpdateProfileDrawerToggle(this /* host Activity */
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
		drawerLayout.setDrawerListener(drawerToggle);

		actionBar = l();
		actionBar.c(true);
		actionBar.f(true);
		setActionBarTitle("Profile");

		// When logged out, the profile is not shown; onResume shows authentication instead.
		if (CrazyDomainApplication.isLoggedIn()) {
			showFragment(1, null);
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

		if (CrazyDomainApplication.isLoggedIn()) {
			showFragment(1, null);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The ActionBarDrawerToggle will take care of this.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		} else {
			switch (item.getItemId()) {
			case R.id.action_done:
				// profileFragment is assigned only in showFragment, so this depends on the profile
				// having been shown.
				this.profileFragment.submitProfile();
				break;
			default:
				break;
			}
		}
		// true is returned for every item, so items not handled above are never passed on.
		return true;
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.a();

	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return true;

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Registered on every resume. onStop clears the logout listener, so this re-registers it
		// after each restart.
		CrazyDomainApplication.addPendingCallback(new UpdateProfileLoggedInListener(this));
		CrazyDomainApplication.setLogoutListener(new UpdateProfileLoggedOutListener(this));

		// Not logged in and the auth fragment is not attached: clear the
		// content and show the auth fragment after a short delay
		if (CrazyDomainApplication.isLoggedIn() != true
		        && authFragment.A() != true) {
			fragmentManager.a(null, 1);
			contentLayout.removeAllViewsInLayout();
			// After 200 ms the runnable shows authentication in login mode and collapses the
			// keyboard.
			handler.postDelayed(new UpdateProfileUpdateRunnable(this), 200);

		}

	}

	@Override
	protected void onStart() {
		super.onStart();

		// Logs out and returns to HomeActivity when the app is not configured, or when the login
		// state is 1 but isLoggedIn is false. onStart carries on after startActivity.
		if (!CrazyDomainApplication.isConfigured()
		        || (CrazyDomainApplication.getLoginState() == 1 && !CrazyDomainApplication
		                .isLoggedIn())) {
			CrazyDomainApplication.logout();
			final Intent homeScreenIntent = new Intent(
			        getApplicationContext(), HomeActivity.class);

			// If HomeActivity is already in the task, the activities above it, this one included,
			// are finished.
			homeScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homeScreenIntent);
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// This stops a logout result from reaching this activity while it is stopped.
		CrazyDomainApplication.setLogoutListener((SyncListener) null);
	}

	public void handleBack() {
		// When the count is zero, this falls back to the normal back handling.
		if (fragmentManager.f() > 0) {
			j().e();
		} else {
			onBackPressed();
		}
	}

	public void showAuthFragment() {
		authFragment.handleResponse(j(), "Auth Frag");
	}
}
