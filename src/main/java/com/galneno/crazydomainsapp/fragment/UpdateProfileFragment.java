/*
 * Lets a logged-in member edit their account profile and send it to the member/update API.
 * onCreateView binds the form views, then onActivityCreated builds the name lists behind each
 * spinner and calls populateFields to copy the current UserInfo into the form; spinner positions
 * index straight into these shared lists. Pressing continue runs submitProfile, which validates
 * the fields, packs them into a Bundle of data[...] keys and starts loader 18; onCreateLoader
 * turns that Bundle into an ApiRequestTask, and onLoadResult parses the JSON reply, stores the new
 * UserInfo and posts the next step on handler8. onResume either fires sessionListener at once,
 * when a member is logged in, or registers it with the application's pending callbacks; onPause,
 * goBack and onDestroy clear those callbacks.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.AppLog;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.UpdateProfileActivity;
import com.galneno.crazydomainsapp.adapter.CartYearSpinnerAdapter;
import com.galneno.crazydomainsapp.model.DomainRecord;
import com.galneno.crazydomainsapp.callbacks.CancelListener;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.singletons.UserInfo;
import com.galneno.crazydomainsapp.utils.RegistrantLookup;
import com.galneno.crazydomainsapp.view.CrazyButton;
import com.google.android.gms.analytics.Tracker;

import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.util.ArrayList;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LoaderCallbacks for the single update request and OnClickListener for the two
 * buttons; loadUrl, loaderManager and showAlert are not declared here and come from
 * BaseLoaderFragment.
 */
public class UpdateProfileFragment extends BaseLoaderFragment implements
        LoaderManager.LoaderCallbacks, View.OnClickListener {

    /**
     * Form inputs bound in onCreateView; stateTextField is the free-text state used for countries
     * without a region list, while countries with regions use stateSpinner.
     */
    EditText firstNameField, lastNameField, addressField, cityField,
            postcodeField, phoneField, emailField, businessNameField,
            businessNumberField, usernameField, passwordField,
            confirmPasswordField, stateTextField;
    /**
     * Each spinner position indexes the matching list below: countrySpinner into countryNames,
     * stateSpinner into stateNames, businessTypeSpinner into businessTypeNames, userTypeSpinner
     * into userTypeNames, and currencySpinner into both currencyNames and currencies.
     */
    Spinner businessTypeSpinner, userTypeSpinner, currencySpinner,
            stateSpinner, countrySpinner;
    CheckBox newsletterCheckBox;
    CrazyButton continueButton, goBackButton;
    TextView stateLabel, businessTypeLabel;
    /**
     * Adapter over the stateNames list; populateFields calls notifyDataSetChanged on it after
     * appending regions so the spinner shows them.
     */
    CartYearSpinnerAdapter stateAdapter;

    TableRow businessNameRow, businessNumberRow;
    ApiRequestTask updateLoader;
    UpdateProfileActivity activity;
    RegistrantLookup locationData;
    Tracker analyticsTracker;
    /**
     * Final ints with constant initializers, so they are compile-time constants and can serve as
     * case labels in submitProfile's switch on businessType, mapping to "other", "VAT" and the
     * selected identifier name.
     */
    final int typeOther = 0, typeVat = 1, typeSelected = 2;
    /**
     * Starts as typeOther (0); submitProfile reads it only inside the Business branch when
     * building the request.
     */
    protected int businessType = 0;
    /**
     * Raw ArrayLists of display names; each element is cast to String where it is read.
     */
    ArrayList businessTypeNames;
    ArrayList userTypeNames;
    ArrayList countryNames;
    ArrayList stateNames;
    /**
     * currencies holds DomainRecord items and currencyNames their name fields in the same order,
     * so one spinner position indexes both lists.
     */
    ArrayList currencies;
    ArrayList currencyNames;
    /**
     * Fired at once in onResume when a member is logged in, otherwise left with the application as
     * a pending callback until cleared.
     */
    CancelListener sessionListener;

    /**
     * Created in onCreate on the main thread, so runnables posted from onLoadResult and goBack run
     * there after the current callback returns.
     */
    Handler handler8;
    MessageDialogFragment alertHelper;

    View rootView;

    LinearLayout phoneLayout, progressLayout;
    final static String TAG = UpdateProfileFragment.class.getSimpleName();

    /**
     * Takes no arguments; the form gets its data from the logged-in member in populateFields.
     */
    public static UpdateProfileFragment newInstance() {
        UpdateProfileFragment f = new UpdateProfileFragment();
        return f;
    }

    /**
     * Copies the logged-in member's UserInfo into the form and does nothing when no member is
     * logged in. It must run after onActivityCreated has built the lists and adapters, since it
     * searches countryNames, userTypeNames, businessTypeNames and currencies and appends to
     * stateNames. Each lookup loop stops at the first case-insensitive match and leaves its
     * spinner unchanged when none matches.
     */
    private void populateFields() {
        if (CrazyDomainApplication.isLoggedIn()) {
            UserInfo currentUser = CrazyDomainApplication.getMember();
            // The member stores a country code while the spinner lists names, so the code is
            // turned into a display name before matching.
            String country = locationData
                    .findCountryNameIgnoreCase(currentUser.getCountryCode());
            AppLog.log(Log.DEBUG, TAG, "country " + country);
            // Regions are appended to stateNames, adding to whatever it already holds; a country
            // with no region map leaves the list as it is.
            if (locationData.getRegionsForCountry(locationData.getCountry(country).value) != null) {
                stateNames.addAll(locationData
                        .getRegionsForCountry(locationData.getCountry(country).value).keySet());
                stateAdapter.notifyDataSetChanged();
            }
            // The found flag ends the loop at the first match, e.g. countryNames [Australia,
            // Austria] with country "austria" selects index 1.
            int temp = countryNames.size();
            boolean found = false;
            for (int i = 0; (!found) && i < temp; i++) {
                if (((String) countryNames.get(i)).equalsIgnoreCase(country)) {
                    countrySpinner.setSelection(i);
                    found = true;
                }
            }

            // regionCode is the region name found for the member's state within this country; null
            // means no region matched, and the raw state text goes into stateTextField instead.
            String regionCode = locationData.findRegionName(
                    currentUser.getState(),
                    locationData.getCountry(country).value);

            if (regionCode != null) {
                int currentEntry = 0;

                // currentEntry counts the entries passed before the match, e.g. stateNames [A, B,
                // C] with regionCode "b" stops at 1 and selects index 1. If no entry matches, the
                // spinner keeps its selection and stateTextField is not filled either.
                for (String state : (ArrayList<String>) stateNames) {
                    AppLog.log(Log.DEBUG, TAG, "index " + currentEntry + ": "
                            + state);
                    if (state.equalsIgnoreCase(regionCode)) {
                        AppLog.log(Log.DEBUG, TAG, "FOUND");
                        // From here the spinner uses this new adapter rather than stateAdapter,
                        // though both wrap the same stateNames list.
                        stateSpinner.setAdapter(new CartYearSpinnerAdapter(getActivity(), 0,
                                stateNames));
                        stateSpinner.setSelection(currentEntry, true);
                        break;
                    } else {
                        currentEntry++;
                    }
                }
            } else {
                stateTextField.setText(currentUser.getState());
            }

            temp = userTypeNames.size();
            found = false;
            for (int i = 0; (!found) && i < temp; i++) {
                if (((String) userTypeNames.get(i)).equalsIgnoreCase(
                        currentUser.getAccountType())) {
                    userTypeSpinner.setSelection(i);
                    found = true;
                }
            }

            temp = businessTypeNames.size();
            found = false;
            for (int i = 0; (!found) && i < temp; i++) {
                if (((String) businessTypeNames.get(i)).equalsIgnoreCase(
                        currentUser.getBusinessType())) {
                    businessTypeSpinner.setSelection(i);
                    found = true;
                }
            }

            temp = currencies.size();
            found = false;
            for (int i = 0; (!found) && i < temp; i++) {
                // Matches on the record's currencyCode, not the displayed name, so the position
                // found is also valid for currencyNames.
                if (((DomainRecord) currencies.get(i)).currencyCode.equalsIgnoreCase(currentUser.getCurrencyCode())) {
                    currencySpinner.setSelection(i);
                    found = true;
                }
            }

            // Only the value 1 counts as subscribed; any other value unchecks the box.
            if (currentUser.isSubscribedToNewsletters() == 1) {
                newsletterCheckBox.setChecked(true);
            } else {
                newsletterCheckBox.setChecked(false);
            }

            firstNameField.setText(currentUser.getFirstname());
            lastNameField.setText(currentUser.getLastname());
            addressField.setText(currentUser.getAddress());
            cityField.setText(currentUser.getCity());
            postcodeField.setText(currentUser.getPostcode());
            phoneField.setText(currentUser.getPhone());
            emailField.setText(currentUser.getEmail());
            businessNameField.setText(currentUser.getBusinessName());
            businessNumberField.setText(currentUser.getBusinessId());

            usernameField.setText(currentUser.getUsername());
            // Password boxes start empty; submitProfile skips the match check when the password
            // stays empty.
            passwordField.setText("");
            confirmPasswordField.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CrazyDomainApplication.isLoggedIn()) {
            sessionListener.onCancel();
        } else {
            CrazyDomainApplication.clearPendingCallbacks();
            CrazyDomainApplication.addPendingCallback(sessionListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CrazyDomainApplication.clearPendingCallbacks();
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loaderReal = null;
        String url = args.getString("URL");
        Bundle parameters = args.getBundle("PARAM");
        ArrayList<NameValuePair> values = new ArrayList<NameValuePair>();
        // Values are read with getString, so a non-String entry in the bundle becomes a pair with
        // a null value.
        Set<String> names = parameters.keySet();
        for (String key : names) {
            values.add(new BasicNameValuePair(key, parameters.getString(key)));
        }
        switch (id) {
            case 18:
                // The application context is passed so the loader, which LoaderManager may keep
                // beyond this activity, does not hold the activity.
                this.updateLoader = new ApiRequestTask(getActivity()
                        .getApplicationContext(), url, values, 2);
                loaderReal = updateLoader;
                break;

        }
        return loaderReal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from the XML are not applied; the
        // MATCH_PARENT params set before returning stand in for them.
        View v = inflater.inflate(R.layout.frag_profile_update, null);
        stateLabel = (TextView) v.findViewById(R.id.txt_updateprof_state);
        businessTypeLabel = (TextView) v
                .findViewById(R.id.txt_updateprof_business_type);
        phoneLayout = (LinearLayout) v.findViewById(R.id.lyt_updateprof_phone);
        progressLayout = (LinearLayout) v
                .findViewById(R.id.lyt_updateprof_translucent_progress);

        firstNameField = (EditText) v
                .findViewById(R.id.edt_updateprof_first_name);
        lastNameField = (EditText) v.findViewById(R.id.edt_updateprof_last_name);
        addressField = (EditText) v.findViewById(R.id.edt_updateprof_address);
        cityField = (EditText) v.findViewById(R.id.edt_updateprof_city);
        postcodeField = (EditText) v.findViewById(R.id.edt_updateprof_postcode);
        phoneField = (EditText) v.findViewById(R.id.edt_updateprof_phone);
        emailField = (EditText) v.findViewById(R.id.edt_updateprof_email);
        businessNameField = (EditText) v
                .findViewById(R.id.edt_updateprof_bus_name);
        businessNumberField = (EditText) v
                .findViewById(R.id.edt_updateprof_bus_number);
        usernameField = (EditText) v.findViewById(R.id.edt_updateprof_username);
        passwordField = (EditText) v.findViewById(R.id.edt_updateprof_password);
        confirmPasswordField = (EditText) v
                .findViewById(R.id.edt_updateprof_confirm_password);
        stateTextField = (EditText) v.findViewById(R.id.edt_updateprof_state);

        countrySpinner = (Spinner) v.findViewById(R.id.spn_updateprof_country);
        stateSpinner = (Spinner) v.findViewById(R.id.spn_updateprof_state);
        businessTypeSpinner = (Spinner) v
                .findViewById(R.id.spn_updateprof_bus_type);
        userTypeSpinner = (Spinner) v
                .findViewById(R.id.spn_updateprof_usertype);
        currencySpinner = (Spinner) v
                .findViewById(R.id.spn_updateprof_defCurrency);

        businessNameRow = (TableRow) v
                .findViewById(R.id.row_updateprof_bus_name);
        businessNumberRow = (TableRow) v
                .findViewById(R.id.row_updateprof_bus_number);

        goBackButton = (CrazyButton) v.findViewById(R.id.btn_updateprof_go_back);
        continueButton = (CrazyButton) v.findViewById(R.id.btn_updateprof_continue);

        newsletterCheckBox = (CheckBox) v
                .findViewById(R.id.chk_updateprof_enews);

        goBackButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        if (Build.VERSION.SDK_INT > 16) {
            newsletterCheckBox.setPadding(10, 0, 0, 0);
        }

        // Business rows, the free-text state box and the progress overlay start hidden;
        // submitProfile shows the overlay while the request runs.
        businessNameRow.setVisibility(View.GONE);
        businessNumberRow.setVisibility(View.GONE);
        stateTextField.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);

        // Setting the default typeface and then a PasswordTransformationMethod keeps the
        // characters masked while drawing them in the normal font.
        passwordField.setTypeface(Typeface.DEFAULT);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());

        sessionListener = new UpdateProfileDoneListener(this);

        confirmPasswordField.setTypeface(Typeface.DEFAULT);
        confirmPasswordField.setTransformationMethod(new PasswordTransformationMethod());

        // This assignment replaces the one above, so onResume passes an UpdateProfileAltListener
        // to onCancel or to the pending-callback list.
        sessionListener = new UpdateProfileAltListener(this);

        rootView = v;
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handler() binds to the looper of the calling thread, which is the main thread in
        // onCreate.
        handler8 = new Handler();
    }

    @Override
    public void onLoaderReset(Loader arg0) {
        super.onLoaderReset(arg0);
    }

    @Override
    public void onLoadFinished(Loader loader, Object d) {
        // The loader's result must be a String; any other type fails the cast here.
        onLoadResult(loader, (String) d);
    }

    /**
     * Handles the member/update response. A null result means no response arrived and shows a
     * connection alert. Otherwise the JSON must hold an "errors" array; if it is missing, a
     * JSONException is thrown and caught, and the same alert is shown.
     * loaderManager.destroyLoader(18) is reached on every path.
     */
    @Override
    public void onLoadResult(Loader l, String result) {
        // The overlay is hidden first, so every outcome below, success or error, leaves the form
        // usable.
        progressLayout.setVisibility(View.GONE);
        if (result != null) {
            try {
                JSONObject updateObject = new JSONObject(result);
                JSONArray errors = updateObject.getJSONArray("errors");
                if (errors.length() > 0) {
                    progressLayout.setVisibility(View.GONE);
                    StringBuffer errorMessage = new StringBuffer();
                    // Each message is followed by " \n", e.g. errors "A" and "B" give "A \nB \n";
                    // an error object without a "message" string sends control to the
                    // JSONException path.
                    for (int i = 0, temp = errors.length(); i < temp; i++) {
                        JSONObject currentError = errors.getJSONObject(i);
                        errorMessage.append(currentError.getString("message")
                                + " \n");
                    }
                    this.showAlert(errorMessage.toString());
                } else {
                    // With no errors, the "data" object is parsed into a fresh UserInfo; only a
                    // successful parse replaces the application's member, and a missing "data" key
                    // goes to the JSONException path.
                    UserInfo newUserInfo = new UserInfo();
                    JSONObject userObject = updateObject.getJSONObject("data");
                    boolean isUserParsed = newUserInfo.parseJson(userObject
                            .toString());
                    if (isUserParsed) {
                        CrazyDomainApplication.setUser(newUserInfo);
                        Toast.makeText(activity, "Profile Updated",
                                Toast.LENGTH_SHORT).show();
                        // Posting defers ContinueCheckoutRunnable until this callback finishes, so
                        // destroyLoader(18) below runs before it.
                        handler8.post(new ContinueCheckoutRunnable(this));
                    } else {
                        Log.e(TAG, "PARSING ERROR");
                        this.showAlert("Could not connect to service");
                    }

                }

            } catch (JSONException e) {
                loaderManager.destroyLoader(18);
                e.printStackTrace();
                this.showAlert("Could not connect to service");
            }

        } else {
            this.showAlert("Could not connect to service");
        }
        // Removes loader 18 from loaderManager so the finished request and its result are not kept
        // registered.
        loaderManager.destroyLoader(18);
    }

    /**
     * Validates the form, then shows one alert or sends the update. Missing fields are collected
     * into one message instead of stopping at the first, e.g. empty City and Phone give "Please
     * Complete the following fields \n\n City\n Phone". The password match check runs only once
     * every required field passes, and the request only when both checks pass.
     */
    public void submitProfile() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard so the alert or progress overlay that follows is not covered by it.
        imm.hideSoftInputFromWindow(firstNameField.getWindowToken(), 0);

        // countryCode is the selected country record's value field and goes into data[country].
        String countryCode = locationData.getCountry(
                (String) countryNames.get(countrySpinner
                        .getSelectedItemPosition())).value;
        String countryName = (String) countryNames.get(countrySpinner
                .getSelectedItemPosition());
        // hasError is set whenever a field fails, and a true value shows the alert and stops
        // the request.
        boolean hasError = false;
        StringBuffer message = new StringBuffer();
        message.append("Please Complete the following fields \n");

        if (this.firstNameField.getText().toString().isEmpty()) {
            hasError = true;
            message.append("\n First Name");
        }
        if (this.lastNameField.getText().toString().isEmpty()) {
            hasError = true;
            message.append("\n Last Name");
        }
        if (this.addressField.getText().toString().isEmpty()) {
            hasError = true;
            message.append("\n Address");
        }
        if (this.cityField.getText().toString().isEmpty()) {
            hasError = true;
            message.append("\n City");
        }
        if (this.postcodeField.getText().toString().isEmpty()) {
            hasError = true;
            message.append("\n Postcode");
        }
        if (this.phoneField.getText().toString().isEmpty()) {
            hasError = true;
            message.append("\n Phone");
        }
        // Format is checked only for a non-empty email, so at most one email entry is added to the
        // message.
        if (this.emailField.getText().toString().isEmpty()) {
            hasError = true;
            message.append("\n Email");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(
                emailField.getText()).matches()) {
            hasError = true;
            message.append("\n Invalid email format");
        }

        if (userTypeNames.get(userTypeSpinner.getSelectedItemPosition()) == "Business") {
            if (this.businessNameField.getText().toString().isEmpty()) {
                hasError = true;
                message.append("\n Business Name");
            }
            if (this.businessNumberField.getText().toString().isEmpty()) {
                hasError = true;
                message.append("\n Business Number");
            }
        }
        // Typed state text is required only for countries without a region list; for countries
        // with regions the state comes from the spinner and the text box is not checked.
        if (this.stateTextField.getText().toString().isEmpty()
                && !locationData.hasRegions(countryName)) {
            hasError = true;
            message.append("\n " + stateLabel.getText());
        }
        if (this.usernameField.getText().toString().isEmpty()) {
            hasError = true;
            message.append("\n Username");
        }

        if (hasError) {
            // The alert lists every missing field collected above; no request is sent.
            MessageDialogFragment alert = MessageDialogFragment
                    .newInstance(message.toString());
            alert.show(getFragmentManager(), "Alert");
        } else if (!TextUtils.isEmpty(this.passwordField.getText().toString())
                && !this.passwordField.getText().toString()
                .equals(this.confirmPasswordField.getText().toString())) {
            // Reached only when the password is non-empty and differs from the confirmation, e.g.
            // "abc" and "abd"; an empty password skips this check.
            MessageDialogFragment alert = MessageDialogFragment
                    .newInstance("Please ensure that your passwords match.");
            alert.show(getFragmentManager(), "Password Mismatch");
        } else {
            progressLayout.setVisibility(View.VISIBLE);
            Bundle profileBundle = new Bundle();
            profileBundle.putString("key", "API_KEY_PLACEHOLDER");
            profileBundle.putString("data[first_name]", firstNameField.getText()
                    .toString());
            profileBundle.putString("data[last_name]", lastNameField.getText()
                    .toString());
            profileBundle.putString("data[address]", addressField.getText()
                    .toString());
            profileBundle.putString("data[city]", cityField.getText()
                    .toString());
            profileBundle.putString("data[country]", countryCode);
            // For countries with regions, data[state] carries the selected region's code rather
            // than its display name; otherwise it carries the typed text.
            if (locationData.hasRegions(countryName)) {
                profileBundle.putString("data[state]", locationData.getRegion(
                        (String) stateNames.get(stateSpinner
                                .getSelectedItemPosition()), countryCode)
                        .getCode());
            } else {
                profileBundle.putString("data[state]", stateTextField.getText()
                        .toString());
            }

            profileBundle.putString("data[post_code]", postcodeField.getText()
                    .toString());
            // data[country] and data[country_code] come from two different fields of the country
            // record: value and diallingCode.
            profileBundle.putString("data[country_code]", locationData.getCountry(countryName).diallingCode);
            profileBundle.putString("data[phone]", phoneField.getText()
                    .toString());
            profileBundle.putString("data[email]", emailField.getText()
                    .toString());
            profileBundle.putString("data[username]", usernameField.getText()
                    .toString());
            // An empty password is sent as an empty string, since the match check above was
            // skipped for it.
            profileBundle.putString("data[password]", passwordField.getText()
                    .toString());

            // Business Type
            if (userTypeNames.get(userTypeSpinner.getSelectedItemPosition()) == "Business") {
                profileBundle.putString("data[account_type]", "business");

                profileBundle.putString("data[business_name]",
                        businessNameField.getText().toString());
                profileBundle.putString("data[business_number]",
                        businessNumberField.getText().toString());
                // Only typeOther, typeVat and typeSelected add data[business_type]; any other
                // businessType value leaves the key out.
                switch (businessType) {
                    case typeOther:
                        profileBundle.putString("data[business_type]", "other");
                        break;
                    case typeVat:
                        profileBundle.putString("data[business_type]", "VAT");
                        break;
                    case typeSelected:
                        profileBundle
                                .putString(
                                        "data[business_type]",
                                        locationData
                                                .getIdentifierDisplayName((String) businessTypeNames
                                                        .get(businessTypeSpinner
                                                                .getSelectedItemPosition())));
                        break;
                }
            } else {
                profileBundle.putString("data[account_type]", "personal");
            }

            // The position indexes currencies directly because currencyNames, which the spinner
            // shows, was built from it in the same order.
            int userCurrencySelection = currencySpinner
                    .getSelectedItemPosition();
            DomainRecord selectedCurrency = (DomainRecord) currencies
                    .get(userCurrencySelection);
            profileBundle.putString("data[currency_code]",
                    selectedCurrency.currencyCode);

            profileBundle.putString("data[newsletter]", newsletterCheckBox
                    .isChecked() ? "1" : "0");
            // member_id is taken from the member stored in the application, not from any form
            // field.
            profileBundle.putString("data[member_id]", CrazyDomainApplication
                    .getMember().getMemberId());

            // Loader id 18 must match the case in onCreateLoader and the loaderManager.destroyLoader(18)
            // calls in onLoadResult.
            loadUrl(18, ApiConfig.baseUrl
                    + "member/update", profileBundle);
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears pending callbacks first so sessionListener cannot fire once the user leaves, then
     * posts UpdateProfileBackRunnable to run after this click handler returns. handler8 is created
     * here if onCreate has not set it, and synchronized keeps two concurrent callers from each
     * creating one.
     */
    public synchronized void goBack() {
        CrazyDomainApplication.clearPendingCallbacks();
        if (handler8 == null) {
            handler8 = new Handler();
        }

        handler8.post(new UpdateProfileBackRunnable(this));

    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        // Builds every spinner list and adapter, then fills the form; populateFields runs last
        // because it searches these lists and appends to stateNames. locationData is created here,
        // so populateFields and submitProfile both depend on this having run.
        super.onActivityCreated(arg0);
        activity = ((UpdateProfileActivity) getActivity());
        analyticsTracker = ((CrazyDomainApplication) getActivity()
                .getApplication()).getTracker(TrackerType.APP_TRACKER);
        locationData = new RegistrantLookup();

        // currencyNames is built by walking currencies in order, which keeps both lists
        // index-aligned for the currency spinner.
        currencies = CrazyDomainApplication.appConfig.getAllCurrencies();
        currencyNames = new ArrayList();
        for (DomainRecord thisCurrency : (ArrayList<DomainRecord>) this.currencies) {
            currencyNames.add(thisCurrency.name);
        }

        CartYearSpinnerAdapter currencyAdapter = new CartYearSpinnerAdapter(
                getActivity(), 0, currencyNames);
        this.currencySpinner.setAdapter(currencyAdapter);

        countryNames = new ArrayList();
        int defaultCountryIndex = 0;
        String countryDisplayName = locationData
                .findCountryNameByCode(CrazyDomainApplication.appConfig.getDefaultCountry());

        int i = 0;
        // defaultCountryIndex is the position of the app's country in getCountryNames iteration
        // order. It stays 0 when there is no match, and the last case-insensitive match wins.
        for (String country : (Set<String>) locationData.getCountryNames()) {
            countryNames.add(country);
            if (country.equalsIgnoreCase(countryDisplayName)) {
                defaultCountryIndex = i;
            }
            i++;
        }

        CartYearSpinnerAdapter countryAdapter = new CartYearSpinnerAdapter(
                getActivity(), 0, countryNames);
        this.countrySpinner.setAdapter(countryAdapter);
        this.countrySpinner.setSelection(defaultCountryIndex);

        // stateNames starts empty and is the same instance stateAdapter wraps, so appending to it
        // and calling notifyDataSetChanged updates the spinner without a new adapter.
        stateNames = new ArrayList();
        stateAdapter = new CartYearSpinnerAdapter(getActivity(), 0,
                stateNames);
        this.stateSpinner.setAdapter(stateAdapter);

        stateSpinner
                .setOnItemSelectedListener(new UpdateProfileSpinnerListener(this));
        countrySpinner.setOnItemSelectedListener(new UpdateProfileCountryListener(this));

        businessTypeNames = new ArrayList();
        // The list returned by getOwnerClassNames is used directly as the spinner data rather than
        // copied.
        userTypeNames = locationData.getOwnerClassNames();

        // Business type names follow the iteration order of the returned set, and spinner
        // positions depend on that order.
        Set<String> temp = locationData.getIdentifierTypes();
        for (String name : temp) {
            businessTypeNames.add(name);
        }
        CartYearSpinnerAdapter businessTypeAdapter = new CartYearSpinnerAdapter(
                getActivity(), 0, businessTypeNames);
        this.businessTypeSpinner.setAdapter(businessTypeAdapter);
        CartYearSpinnerAdapter userTypeAdapter = new CartYearSpinnerAdapter(
                getActivity(), 0, userTypeNames);
        this.userTypeSpinner.setAdapter(userTypeAdapter);
        this.userTypeSpinner.setOnItemSelectedListener(new UpdateProfileAccountTypeListener(this));
        // Index 1 is the default account type; populateFields then changes it only when the
        // member's account type matches one of the names.
        this.userTypeSpinner.setSelection(1);
        populateFields();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here means the application no longer holds sessionListener, which was built
        // with a reference to this fragment.
        CrazyDomainApplication.clearPendingCallbacks();

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any other view fall through the switch and are
        // ignored.
        switch (v.getId()) {
            case R.id.btn_updateprof_go_back:
                this.goBack();
                break;
            case R.id.btn_updateprof_continue:
                this.submitProfile();
                break;

        }
    }
}
