/*
 * Shows a sign-in dialog with three panels (login form, password reset form, reset notice) plus a
 * progress bar, and runs the network calls behind them through the activity's support
 * LoaderManager. Each submit packs form fields into a Bundle, startLoader wraps it with the URL,
 * and onCreateLoader turns it into an ApiRequestTask keyed by loader id. onLoadFinished hands the
 * reply string to handleResponse, which switches on the same id. A successful login saves the
 * username, hands the login listener on, then chains a balance request whose reply publishes the
 * user and plays the exit animations. loginSucceeded decides in onDismiss whether the dismiss
 * listener is told.
 */
package com.galneno.crazydomainsapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyActivity;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.callbacks.CancelListener;
import com.galneno.crazydomainsapp.callbacks.RefreshListener;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.singletons.UserInfo;
import com.galneno.crazydomainsapp.view.CrazyButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationFragment extends DialogFragment
  implements LoaderCallbacks, View.OnClickListener
{
  Animation fadeInAnimation;
  Animation fadeOutAnimation;
  /**
   * A separate instance from fadeOutAnimation and never given a listener, so fading a panel out
   * during a panel switch does not reach the AuthAnimationListener that fadeOutAnimation carries.
   */
  Animation lostPasswordFadeOutAnimation;
  CrazyButton loginButton;
  CrazyButton cancelButton;
  CrazyButton restoreButton;
  CrazyButton closeButton;
  ProgressBar progressBar;
  EditText usernameField;
  EditText passwordField;
  EditText emailField;
  TextView lostPasswordText;
  Button closeXButton;
  LinearLayout backgroundLayout;
  LinearLayout contentLayout;
  LinearLayout loginLayout;
  LinearLayout lostPasswordLayout; // reset password
  LinearLayout noticeLayout;
  MessageDialogFragment messageDialog;
  boolean alertShown;
  CancelListener loginListener;
  SharedPreferences preferences;
  protected LoaderManager loaderManager;
  Animation peekUpAnimation;
  Animation peekDownAnimation;
  CrazyActivity activity;
  Handler handler;
  /**
   * Each holds the loader most recently built for its id (5, 16 and 6); onCreateLoader replaces it
   * every time it runs for that id.
   */
  ApiRequestTask loginTask;
  ApiRequestTask balanceTask;
  ApiRequestTask resetTask;
  /**
   * Text for the next alert; handleResponse sets it right before each showError call.
   */
  String errorMessage;

  final String LOG_TAG = "SAMPLE APP-LOG IN";
  final String PREFS_NAME = "CRAZYDOMAINS_AUTH";
  final String USERNAME_KEY = "CRAZY_USERNAME";
  /**
   * Set only after a login reply parses into UserInfo, reset in onCreateView, and read by
   * onDismiss to skip the dismiss listener after a successful login.
   */
  private boolean loginSucceeded = false;
  /**
   * Null until a login succeeds; fetchBalance reads its member id, and the balance reply fills in
   * the balance before it goes to CrazyDomainApplication.setUser.
   */
  private UserInfo userInfo;
  private RefreshListener dismissListener;

  public static AuthenticationFragment newInstance() {
    AuthenticationFragment fragment = new AuthenticationFragment();
    return fragment;
  }

  /**
   * Does nothing when either field is empty, so no request and no message; otherwise swaps in the
   * progress bar and posts the username and password as form-style keys to member/auth under
   * loader id 5.
   */
  final synchronized void submitLogin() {
    if (usernameField.getText().length() > 0
      && passwordField.getText().length() > 0) {
      showProgress();
      Bundle localBundle = new Bundle();
      localBundle.putString("key", "API_KEY_PLACEHOLDER");
      localBundle.putString("data[username]", usernameField.getText()
        .toString());
      localBundle.putString("data[password]", passwordField.getText()
        .toString());
      startLoader(5, ApiConfig.baseUrl + "member/auth", localBundle);
    }
  }

  final synchronized void submitPasswordReset() {
    // The reset form sends the email text under the data[username] key; an empty field sends
    // nothing and shows nothing.
    if (emailField.getText().length() > 0) {
      showProgress();
      Bundle localBundle = new Bundle();
      localBundle.putString("key", "API_KEY_PLACEHOLDER");
      localBundle.putString("data[username]", emailField.getText()
        .toString());
      startLoader(6, ApiConfig.baseUrl + "member/reset-password",
        localBundle);
    }
  }

  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);

    // INVISIBLE keeps the login panel's space in the layout while the spinner shows, whereas GONE
    // removes the other two panels entirely.
    loginLayout.setVisibility(View.INVISIBLE);

    lostPasswordLayout.setVisibility(View.GONE);
    noticeLayout.setVisibility(View.GONE);
  }

  @Override
  public Loader onCreateLoader(int paramInt, Bundle paramBundle) {
    // Expects the args built by startLoader: a "URL" string and a nested "PARAM" bundle whose
    // entries each become one name-value pair, read with getString.
    String str = paramBundle.getString("URL");
    Bundle localBundle = paramBundle.getBundle("PARAM");
    ArrayList localArrayList = new ArrayList();
    Iterator localIterator = localBundle.keySet().iterator();
    while (localIterator.hasNext()) {
      String key = (String) localIterator.next();
      localArrayList.add(new BasicNameValuePair(key, localBundle
        .getString(key)));
    }

    Object localObject = null;
    // Ids 5, 6 and 16 each store their task in their own field and return it; any other id leaves
    // localObject null, so the method returns null.
    switch (paramInt) {
    case 5:
      loginTask = new ApiRequestTask(getActivity().getApplicationContext(),
        str, localArrayList, 2);
      localObject = loginTask;
      break;
    case 6:
      resetTask = new ApiRequestTask(getActivity().getApplicationContext(),
        str, localArrayList, 2);
      localObject = resetTask;
      break;

    case 16:
      balanceTask = new ApiRequestTask(getActivity().getApplicationContext(),
        str, localArrayList, 2);
      localObject = balanceTask;
      break;
    }

    return (Loader) localObject;
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater,
    ViewGroup paramViewGroup, Bundle paramBundle) {
    alertShown = false;
    activity = (CrazyActivity) getActivity();
    // The same file name as PREFS_NAME; USERNAME_KEY in it holds the last username that logged in
    // successfully.
    preferences = this.activity.getSharedPreferences(
      "CRAZYDOMAINS_AUTH", Context.MODE_PRIVATE);
    loaderManager = this.activity.getSupportLoaderManager();
    peekUpAnimation = AnimationUtils.loadAnimation(activity,
      R.anim.anim_peekup_400);
    fadeInAnimation = AnimationUtils.loadAnimation(activity,
      R.anim.anim_fade_in);
    peekDownAnimation = AnimationUtils.loadAnimation(activity,
      R.anim.anim_peekdown_400);
    fadeOutAnimation = AnimationUtils.loadAnimation(activity,
      R.anim.anim_fade_out);
    lostPasswordFadeOutAnimation = AnimationUtils.loadAnimation(activity,
      R.anim.anim_fade_out);
    View localView = paramLayoutInflater.inflate(
      R.layout.frag_authentication, paramViewGroup, false);
    usernameField = ((EditText) localView
      .findViewById(R.id.edt_auth_username));
    passwordField = ((EditText) localView
      .findViewById(R.id.edt_auth_password));
    emailField = ((EditText) localView.findViewById(R.id.edt_auth_email));
    lostPasswordText = ((TextView) localView
      .findViewById(R.id.txt_auth_lost_password));
    closeXButton = ((Button) localView.findViewById(R.id.btn_auth_close_x));
    loginButton = ((CrazyButton) localView.findViewById(R.id.btn_auth_login));
    restoreButton = ((CrazyButton) localView
      .findViewById(R.id.btn_auth_restore));
    cancelButton = ((CrazyButton) localView
      .findViewById(R.id.btn_auth_cancel));
    closeButton = ((CrazyButton) localView.findViewById(R.id.btn_auth_close));
    progressBar = ((ProgressBar) localView.findViewById(R.id.prg_auth));
    loginLayout = ((LinearLayout) localView
      .findViewById(R.id.lyt_auth_login));
    lostPasswordLayout = ((LinearLayout) localView
      .findViewById(R.id.lyt_auth_lost_password));
    noticeLayout = ((LinearLayout) localView
      .findViewById(R.id.lyt_auth_notice));
    backgroundLayout = ((LinearLayout) localView
      .findViewById(R.id.lyt_auth_bg));
    contentLayout = ((LinearLayout) localView
      .findViewById(R.id.lyt_auth_content));
    // Prefills the username saved on the last successful login, or empty on first use; the
    // password field always starts empty.
    usernameField.setText(preferences.getString(USERNAME_KEY, ""));
    passwordField.setText("");
    passwordField.setHint("Password");
    lostPasswordText.setOnClickListener(this);
    loginButton.setOnClickListener(this);
    closeXButton.setOnClickListener(this);
    cancelButton.setOnClickListener(this);
    restoreButton.setOnClickListener(this);
    closeButton.setOnClickListener(this);
    lostPasswordLayout.setVisibility(View.GONE);
    noticeLayout.setVisibility(View.GONE);
    backgroundLayout.startAnimation(fadeInAnimation);
    contentLayout.startAnimation(peekUpAnimation);
    // fadeOutAnimation is the exit animation, played by the close X button and by both balance
    // outcomes in handleResponse.
    fadeOutAnimation
      .setAnimationListener(new AuthAnimationListener(this));

    passwordField
      .setOnEditorActionListener(new LoginEditorListener(this));
    emailField
      .setOnEditorActionListener(new PasswordResetEditorListener(this));

    handler = new Handler();

    // Keeps the soft keyboard hidden when the dialog first appears.
    this.getDialog().getWindow()
      .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    this.getDialog().setOnKeyListener(new AuthKeyListener(this));
    // Reset for each new view so an earlier successful login does not suppress the dismiss
    // listener this time.
    loginSucceeded = false;
    userInfo = null;

    localView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.MATCH_PARENT));
    return localView;
  }

  /**
   * Loader ids in use are 5 for login, 6 for reset and 16 for balance. They must match the
   * switches in onCreateLoader(int, Bundle) and handleResponse.
   */
  void startLoader(int loaderId, String url, Bundle params) {
    Bundle args = new Bundle();
    args.putString("URL", url);
    args.putBundle("PARAM", params);
    // initLoader reuses a loader already registered under the same id rather than starting a new
    // request, which is why handleResponse destroys each id once its reply is handled; otherwise a
    // second submit would get the old result.
    loaderManager.initLoader(loaderId, args, this);
  }

  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // Frameless dialog on a translucent theme, so the inflated layout and its animations make up
    // what is drawn.
    this.setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
  }

  @Override
  public void onLoaderReset(Loader paramLoader) {

  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    handleResponse(loader, (String) data);
  }

  /**
   * A null string means the request produced no reply. A JSON reply must carry an "errors" array,
   * or getJSONArray throws and the catch path runs.
   */
  public void handleResponse(Loader paramLoader, String paramString) {
    if (paramString != null) {
      JSONObject localJSONObject;
      JSONArray localJSONArray;
      try {
        localJSONObject = new JSONObject(paramString);
        localJSONArray = localJSONObject.getJSONArray("errors");

        switch (paramLoader.getId()) {

        // User Login
        case 5:
          if (localJSONArray.length() > 0) {
            // Adds every error message followed by " \n", so errors [{"message":"Bad
            // user"},{"message":"Locked"}] become "Bad user \nLocked \n".
            StringBuffer sf = new StringBuffer();
            for (int i = 0, n = localJSONArray.length(); i < n; i++) {
              sf.append(localJSONArray.getJSONObject(i)
                .getString("message") + " \n");
            }

            errorMessage = sf.toString();
            showError();

            lostPasswordLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            noticeLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
          } else {
            // When parseJson returns false, the user stays on the login panel with a generic
            // message and loginSucceeded stays false.
            userInfo = new UserInfo();
            if (userInfo.parseJson(localJSONObject.getJSONObject(
              "data").toString())) {

              loginSucceeded = true;

              // The saved value is read from usernameField, so this save must run before the
              // fields are cleared below; commit() writes synchronously.
              preferences
                .edit()
                .putString(USERNAME_KEY,
                  usernameField.getText().toString())
                .commit();
              usernameField.setText("");
              passwordField.setText("");

              // The listener is not called here; it is passed to
              // CrazyDomainApplication.addPendingCallback instead.
              if (loginListener != null) {
                CrazyDomainApplication
                  .addPendingCallback(loginListener);
              }

              // Chains the balance request under loader 16; the progress bar stays visible until
              // that reply arrives.
              fetchBalance();
            } else {
              Log.e(LOG_TAG, "PARSING ERROR USER INFO");
              errorMessage = "Could not connect to service";
              showError();

              lostPasswordLayout.setVisibility(View.GONE);
              loginLayout.setVisibility(View.VISIBLE);
              noticeLayout.setVisibility(View.GONE);
              progressBar.setVisibility(View.GONE);
            }
          }

          loaderManager.destroyLoader(5);

          break;

        // Reset Password
        case 6:
          if (localJSONArray.length() > 0) {
            StringBuffer sf = new StringBuffer();
            for (int i = 0, n = localJSONArray.length(); i < n; i++) {
              sf.append(localJSONArray.getJSONObject(i)
                .getString("message") + " \n");
            }
            errorMessage = sf.toString();
            showError();

            lostPasswordLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            noticeLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

          } else {
            // data.success must be the string "1" to show the notice panel; any other value
            // returns to the reset form, and a missing key throws into the catch path.
            if (localJSONObject.getJSONObject("data")
              .getString("success").equals("1")) {

              lostPasswordLayout.setVisibility(View.GONE);
              loginLayout.setVisibility(View.GONE);
              noticeLayout.setVisibility(View.VISIBLE);
              progressBar.setVisibility(View.GONE);
            } else {
              Log.e(LOG_TAG, "FAILED PASSWORD RESET");

              lostPasswordLayout.setVisibility(View.VISIBLE);
              loginLayout.setVisibility(View.GONE);
              noticeLayout.setVisibility(View.GONE);
              progressBar.setVisibility(View.GONE);
            }
          }

          loaderManager.destroyLoader(6);

          break;

        case 16:
          // Balance errors do not block completion: the balance is left unset, but the user is
          // still published and the exit animations still run; data.balance.long is read as a
          // string.
          if (localJSONArray.length() <= 0) {
            userInfo.setBalance(localJSONObject
              .getJSONObject("data")
              .getJSONObject("balance")
              .getString("long"));
          }
          CrazyDomainApplication.setUser(userInfo);

          contentLayout.startAnimation(peekDownAnimation);
          backgroundLayout.startAnimation(fadeOutAnimation);

          break;
        }
      } catch (JSONException e) {
        loaderManager.destroyLoader(paramLoader.getId());
        e.printStackTrace();
        Log.e(LOG_TAG,
          "Could not parse LOADER ID:" + paramLoader.getId());
        // Parse failures take the null response's path: the same message and the same panels.
        handleResponse(paramLoader, null);
      }
    } else {
      Log.e(LOG_TAG,
        "Returns Null in LOADER ID:" + paramLoader.getId());
      errorMessage = "Could not connect to service";
      showError();

      // Login and reset both return to the login panel, so a failed reset also lands on login,
      // not on the reset panel. A failed balance request still publishes the user who has logged
      // in, and closes the dialog.
      switch (paramLoader.getId()) {
      // User Login
      case 5:
        lostPasswordLayout.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        noticeLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        break;
      case 6:
        lostPasswordLayout.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        noticeLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        break;
      case 16:
        CrazyDomainApplication.setUser(userInfo);
        contentLayout.startAnimation(peekDownAnimation);
        backgroundLayout.startAnimation(fadeOutAnimation);
        break;
      }
    }

    // Runs on every path, including those that already destroyed their id, so ids 16 and the
    // null-reply path are also cleared before a later request under the same id.
    loaderManager.destroyLoader(paramLoader.getId());
  }

  public void setLoginListener(CancelListener paramAlertCallback) {
    loginListener = paramAlertCallback;
  }

  public void setDismissListener(RefreshListener paramAuthDismissCallback) {
    dismissListener = paramAuthDismissCallback;
  }

  /**
   * Uses the member id from userInfo, so it runs only after a successful login; it also sends the
   * app's default currency code.
   */
  protected synchronized void fetchBalance() {
    Bundle localBundle = new Bundle();
    localBundle.putString("key", "API_KEY_PLACEHOLDER");
    localBundle.putString("data[currency_code]",
      CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
    localBundle.putString("data[member_id]", userInfo.getMemberId());
    startLoader(16, ApiConfig.baseUrl + "member/balance", localBundle);
  }

  /**
   * Posting to the handler, created in onCreateView on the UI thread, defers the alert until the
   * current callback has returned.
   */
  public void showError() {
    handler.post(new AuthAlertRunnable(this));
  }

  @Override
  public Dialog onCreateDialog(Bundle paramBundle) {
    return super.onCreateDialog(paramBundle);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  public void onClick(View paramView) {
    switch (paramView.getId()) {
    // Switches from login to the reset form, fading the login panel with the listener-free
    // fade-out and clearing any earlier email.
    case R.id.txt_auth_lost_password:
      loginLayout.startAnimation(lostPasswordFadeOutAnimation);
      lostPasswordLayout.setVisibility(View.VISIBLE);
      loginLayout.setVisibility(View.GONE);
      noticeLayout.setVisibility(View.GONE);
      lostPasswordLayout.startAnimation(fadeInAnimation);
      emailField.setText("");
      break;
    case R.id.btn_auth_login:
      submitLogin();
      break;
    // Plays the same exit animations as a finished login, without sending any request.
    case R.id.btn_auth_close_x:
      contentLayout.startAnimation(peekDownAnimation);
      backgroundLayout.startAnimation(fadeOutAnimation);
      break;
    // Cancel, shown on the reset form, and Close below, shown on the notice panel, both return to
    // the login panel.
    case R.id.btn_auth_cancel:
      lostPasswordLayout.startAnimation(lostPasswordFadeOutAnimation);
      lostPasswordLayout.setVisibility(View.GONE);
      loginLayout.setVisibility(View.VISIBLE);
      noticeLayout.setVisibility(View.GONE);
      loginLayout.startAnimation(fadeInAnimation);
      break;
    case R.id.btn_auth_close:
      noticeLayout.startAnimation(lostPasswordFadeOutAnimation);
      lostPasswordLayout.setVisibility(View.GONE);
      loginLayout.setVisibility(View.VISIBLE);
      noticeLayout.setVisibility(View.GONE);
      loginLayout.startAnimation(fadeInAnimation);
      break;
    case R.id.btn_auth_restore:
      submitPasswordReset();
      break;
    }
  }

  public void onConfigurationChanged(Configuration paramConfiguration) {
    super.onConfigurationChanged(paramConfiguration);
  }

  /**
   * onRefresh runs only when the dialog closes without a successful login since the view was
   * created.
   */
  public void onDismiss(DialogInterface paramDialogInterface) {
    super.onDismiss(paramDialogInterface);
    if (!loginSucceeded && dismissListener != null) {
      dismissListener.onRefresh();
    }
  }
}
