/*
 * Drives the account screens in Robolectric against the test API as a user would: logging in from
 * Home's menu or sidebar, a refused password, replies from pageServer() during login, a lost
 * password, viewing, recreating and updating My Profile, logging out and a password mismatch. Most
 * tests open a screen, let its login dialog appear, fill it with the jdoe account and wait for the
 * outcome; jdoe with secret123 is the login these tests expect to succeed, and any other password
 * is expected to be refused.
 */
package com.galneno.crazydomainsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galneno.crazydomainsapp.activity.MyProfileActivity;
import com.galneno.crazydomainsapp.fragment.AuthenticationFragment;
import com.galneno.crazydomainsapp.fragment.MessageDialogFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends ScreenTest {

	private HomeActivity home() throws InterruptedException {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Later steps need the app configuration, so the helper does not return until appConfig
		// reports it is parsed.
		waitFor(() -> CrazyDomainApplication.appConfig.isParsed());
		return home;
	}

	/** The login dialog a screen opened (by its menu, its sidebar or by itself after 200 ms). */
	private View loginDialog(FragmentActivity activity) {
		// Moving the main looper's clock on by 200 ms lets a dialog posted with that delay be
		// shown; if no fragment is tagged Auth Frag by then, getView is called on null and throws.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		return ((AuthenticationFragment) activity.getSupportFragmentManager().findFragmentByTag("Auth Frag")).getView();
	}

	private void logIn(View dialog, String password) {
		((EditText) dialog.findViewById(R.id.edt_auth_username)).setText("jdoe");
		((EditText) dialog.findViewById(R.id.edt_auth_password)).setText(password);
		dialog.findViewById(R.id.btn_auth_login).performClick();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** My Profile, logged in through the dialog it opens. */
	private MyProfileActivity profile() throws InterruptedException {
		MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
		logIn(loginDialog(profile), "secret123");
		// My Profile's fields are not in the view tree until the login has gone through, so the
		// member ID view turning up marks the end of it.
		waitFor(() -> profile.findViewById(R.id.txt_myProfile_memberId) != null);
		return profile;
	}

	@Test
	public void logInFromTheMenu() throws Exception {
		HomeActivity home = home();
		home.onOptionsItemSelected(home.loginMenuItem);
		logIn(loginDialog(home), "secret123");
		// The dialog is removed once the login is done, so the sidebar and menu are checked only
		// after that.
		waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Auth Frag") == null);
		assertEquals("Jane D.", text(home, R.id.txt_sidebar_login_name));
		assertEquals("M. ID: 100001", text(home, R.id.txt_sidebar_credit));
		assertEquals("Log Out", home.loginMenuItem.getTitle().toString());
		assertEquals("AUD $150.00", CrazyDomainApplication.getMember().getBalance());
	}

	@Test
	public void aWrongPasswordShowsTheServersMessage() throws Exception {
		HomeActivity home = home();
		// The sidebar's login row opens the same dialog that the menu item does.
		home.findViewById(R.id.lyt_sidebar_login).performClick();
		logIn(loginDialog(home), "wrong");
		waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Alert Authentication") != null);
		MessageDialogFragment alert = (MessageDialogFragment) home.getSupportFragmentManager().findFragmentByTag("Alert Authentication");
		// The server's text is passed on as it is, trailing space and newline included, under the
		// MESSAGE argument.
		assertEquals("Invalid username or password \n", alert.getArguments().getString("MESSAGE"));
		assertFalse(CrazyDomainApplication.isLoggedIn());
	}

	@Test
	public void anUnreadableLoginReplyReturnsToTheLoginPanel() throws Exception {
		HomeActivity home = home();
		home.onOptionsItemSelected(home.loginMenuItem);
		View dialog = loginDialog(home);
		// Switching after the dialog is open and before the click sends the login request itself
		// to pageServer(); the dialog must then be back on its form with the progress view gone.
		ApiConfig.baseUrl = pageServer();
		logIn(dialog, "secret123");
		waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Alert Authentication") != null);
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.lyt_auth_login).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.prg_auth).getVisibility());
	}

	@Test
	public void anUnreadableBalanceReplyStillLogsIn() throws Exception {
		HomeActivity home = home();
		home.onOptionsItemSelected(home.loginMenuItem);
		logIn(loginDialog(home), "secret123");
		// The login has gone to the API; the balance request after it gets the page.
		ApiConfig.baseUrl = pageServer();
		waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Auth Frag") == null);
		// The sidebar name is set even though the balance request went to pageServer().
		assertEquals("Jane D.", text(home, R.id.txt_sidebar_login_name));
	}

	@Test
	public void resetALostPassword() throws Exception {
		HomeActivity home = home();
		home.onOptionsItemSelected(home.loginMenuItem);
		View dialog = loginDialog(home);
		// The lost password link switches the dialog to its email form; the notice panel becoming
		// visible is the only outcome checked.
		dialog.findViewById(R.id.txt_auth_lost_password).performClick();
		((EditText) dialog.findViewById(R.id.edt_auth_email)).setText("jane@example.com");
		dialog.findViewById(R.id.btn_auth_restore).performClick();
		waitFor(() -> dialog.findViewById(R.id.lyt_auth_notice).getVisibility() == View.VISIBLE);
	}

	@Test
	public void viewMyProfile() throws Exception {
		MyProfileActivity profile = profile();
		assertEquals("100001", text(profile, R.id.txt_myProfile_memberId));
		assertEquals("Jane Doe", text(profile, R.id.txt_myProfile_name));
		assertEquals("1 Main St", text(profile, R.id.txt_myProfile_address));
		assertEquals("jane@example.com", text(profile, R.id.txt_myProfile_email));
		assertEquals("Active", text(profile, R.id.txt_myProfile_enewsSubscription));
	}

	@Test
	public void myProfileKeepsTheUserWhenRecreated() throws Exception {
		ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class).setup();
		logIn(loginDialog(controller.get()), "secret123");
		waitFor(() -> controller.get().findViewById(R.id.txt_myProfile_memberId) != null);
		// recreate destroys the activity and builds a new one, and controller.get() then returns
		// the new instance, so the member ID has to come back without a second login.
		controller.recreate();
		assertEquals("100001", text(controller.get(), R.id.txt_myProfile_memberId));
	}

	@Test
	public void logOutFromTheSidebarClosesMyProfile() throws Exception {
		MyProfileActivity profile = profile();
		profile.findViewById(R.id.lyt_sidebar_logout).performClick();
		assertFalse(CrazyDomainApplication.isLoggedIn());
		assertTrue(profile.isFinishing());
	}

	@Test
	public void updateMyProfile() throws Exception {
		// Home is started only so the app configuration is parsed before Update Profile opens; its
		// result is not kept.
		home();
		UpdateProfileActivity update = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
		logIn(loginDialog(update), "secret123");
		waitFor(() -> update.findViewById(R.id.edt_updateprof_address) != null);
		assertEquals("Jane", ((EditText) update.findViewById(R.id.edt_updateprof_first_name)).getText().toString());
		((EditText) update.findViewById(R.id.edt_updateprof_address)).setText("2 High St");
		update.findViewById(R.id.btn_updateprof_continue).performClick();
		// Update Profile finishes itself after the save; a fresh My Profile then shows the new
		// address without asking for a login again.
		waitFor(update::isFinishing);
		assertEquals("Profile Updated", ShadowToast.getTextOfLatestToast());
		MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
		assertEquals("2 High St", text(profile, R.id.txt_myProfile_address));
	}

	@Test
	public void passwordsThatDifferAreRefused() throws Exception {
		home();
		UpdateProfileActivity update = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
		logIn(loginDialog(update), "secret123");
		waitFor(() -> update.findViewById(R.id.edt_updateprof_password) != null);
		((EditText) update.findViewById(R.id.edt_updateprof_password)).setText("newpass1");
		((EditText) update.findViewById(R.id.edt_updateprof_confirm_password)).setText("newpass2");
		// Here the done action in the options menu submits the form rather than the continue
		// button, and idle then runs the posted work so the mismatch dialog is added before it is
		// looked up.
		update.onOptionsItemSelected(update.optionsMenu.findItem(R.id.action_done));
		shadowOf(Looper.getMainLooper()).idle();
		MessageDialogFragment alert = (MessageDialogFragment) update.getSupportFragmentManager().findFragmentByTag("Password Mismatch");
		assertEquals("Please ensure that your passwords match.", alert.getArguments().getString("MESSAGE"));
	}
}
