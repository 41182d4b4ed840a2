/*
 * Collects a new member's contact, address, account and login details, checks them on the device,
 * and sends them as a member-creation request through a loader. onCreateView binds the widgets,
 * fills the country, identifier-type and owner-class spinners from a RegistrantLookup, and
 * attaches listener objects that each receive this fragment. The continue button runs
 * submitRegistration, which builds a parameter Bundle and passes it to loadUrl with id 4.
 * onCreateLoader expects that request's arguments under "URL" and "PARAM" and turns them into an
 * ApiRequestTask. onLoadResult parses the JSON reply and either stores the user or shows the
 * server's messages, while one session callback is registered with the application only between
 * onResume and onPause.
 */
package com.galneno.crazydomainsapp.fragment;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.TransactionActivity;
import com.galneno.crazydomainsapp.adapter.CartYearSpinnerAdapter;
import com.galneno.crazydomainsapp.callbacks.CancelListener;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.singletons.UserInfo;
import com.galneno.crazydomainsapp.utils.Region;
import com.galneno.crazydomainsapp.utils.RegistrantLookup;
import com.galneno.crazydomainsapp.view.CrazyButton;

import java.util.ArrayList;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own loader callback and button click listener, so this one instance handles both the
 * taps and the result of the request those taps start.
 */
public class RegisterFragment extends BaseLoaderFragment implements
        android.support.v4.app.LoaderManager.LoaderCallbacks, View.OnClickListener
{
    /**
     * Used only for the log line written when the success payload cannot be parsed.
     */
    final String logTag = "CRAZY DOMAINS- REGISTER"; 
    /**
     * Set in onCreateView by casting the host, and later used for the title, the tracker, adapter
     * contexts, the toast and setEditable in onStop.
     */
    TransactionActivity activity;
    
    EditText firstNameInput;
    EditText lastNameInput;
    EditText addressInput;
    EditText cityInput;
    EditText stateInput;
    EditText postcodeInput;
    EditText phoneInput;
    EditText emailInput;
    EditText businessNameInput;
    EditText businessNumberInput;
    EditText usernameInput;
    EditText passwordInput;
    Spinner stateSpinner;
    
    TextView stateLabel;
    TextView businessTypeLabel;
    TextView cartCountLabel;
    TextView prefixLabel;
    
    LinearLayout phoneLayout;
    LinearLayout progressLayout;
    Spinner countrySpinner;
    
    Spinner businessTypeSpinner;
    RadioGroup memberRadioGroup;
    RadioGroup accountRadioGroup;
    
    RadioButton newMemberRadio;
    RadioButton existingMemberRadio;

    TableRow businessNameRow;
    TableRow businessNumberRow;
    
    CrazyButton goBackButton;
    CrazyButton continueButton;

    /**
     * Supplies the country, region, identifier-type and owner-class data. It is created in
     * onCreateView, so submitRegistration only works after the view has been built.
     */
    RegistrantLookup locationHelper;
    /**
     * Positions here match the country spinner's positions because its adapter is built from this
     * list, so submitRegistration can read the chosen name by the selected position.
     */
    ArrayList countryNames;
    /**
     * Starts empty and is the same list object the state adapter wraps. When the chosen country
     * has regions, submitRegistration reads it by the state spinner's position, so by then it must
     * hold that country's region names.
     */
    ArrayList stateNames;
    ArrayList businessTypeNames;
    ArrayList userTypeNames;
    
    final int BUSINESS_TYPE_OTHER = 0; 
    final int BUSINESS_TYPE_VAT = 1; 
    final int BUSINESS_TYPE_CUSTOM = 2;
    /**
     * Picks the data[business_type] value in submitRegistration. It starts at BUSINESS_TYPE_OTHER,
     * so "other" is sent unless something changes it, and a value outside the three constants
     * sends no business type.
     */
    protected int businessTypeIndex = 0;
    
    CartYearSpinnerAdapter stateAdapter;
    Spinner userTypeSpinner;
    
    /**
     * Holds the last task built for loader id 4.
     */
    ApiRequestTask registerLoader;
    
    AuthenticationFragment authFragment;
    MessageDialogFragment alertHelper;
    /**
     * Created in onCreateView as a RegisterSuccessCallback. It is both the pending callback
     * registered in onResume and the login listener of authFragment.
     */
    CancelListener sessionCallback;
    
    com.google.android.gms.analytics.Tracker tracker;
    
    /**
     * Created in onCreate, so it posts to the thread that ran onCreate. goBack recreates it if it
     * is still null.
     */
    Handler handler5;
    
    public static RegisterFragment newInstance()
    {
        return new RegisterFragment();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        // A user who is already logged in makes the callback fire at once instead of being queued.
        // Otherwise the queue is cleared first, so only this callback waits there.
        if(CrazyDomainApplication.isLoggedIn())
        {
            sessionCallback.onCancel();
        }
        else
        {
            CrazyDomainApplication.clearPendingCallbacks();
            CrazyDomainApplication.addPendingCallback(sessionCallback);
        }
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        // Undoes the registration made in onResume, so the callback is not queued while the
        // fragment is paused.
        CrazyDomainApplication.clearPendingCallbacks();
    }
    
    @Override
    public android.support.v4.content.Loader onCreateLoader(
            int id, Bundle args)
    {
        // The args must carry a String under "URL" and a Bundle under "PARAM". A missing PARAM
        // bundle makes the loop below throw.
        String url = args.getString("URL");
        Bundle params = args.getBundle("PARAM");
        
        ArrayList paramList = new ArrayList();
        
        // Each Bundle entry becomes one pair; for example "data[city]" with value "Perth" becomes
        // BasicNameValuePair("data[city]", "Perth").
        for(String key : params.keySet())
        {
            paramList.add(new BasicNameValuePair(key, params.getString(key)));
        }
        
        android.support.v4.content.Loader loader = null;
        
        switch(id)
        {
            // Only id 4 builds a task, and any other id returns null. The task gets the
            // application context rather than the activity.
            case 4:
            {
                registerLoader = new ApiRequestTask(
                        getActivity().getApplicationContext(), url, paramList, 2);

                loader = registerLoader;
                break;
            }
            default:
                break;
        }
        
        return loader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // Throws ClassCastException if the host is not a TransactionActivity.
        activity = (TransactionActivity) getActivity();
        activity.setActionBarTitle("Registration");    
        
        tracker = ((CrazyDomainApplication)activity.getApplication()).getTracker(
                TrackerType.APP_TRACKER);
        
        // Inflating with a null parent drops the root's XML layout attributes, which is why
        // explicit FILL_PARENT params are set before the view is returned.
        View rootview = inflater.inflate(R.layout.frag_register, null);

        stateLabel = (TextView) rootview.findViewById(R.id.txt_register_state);
        businessTypeLabel = (TextView) rootview
                .findViewById(R.id.txt_register_business_type);
        cartCountLabel = (TextView) rootview
                .findViewById(R.id.txt_shop_cart_count);
        prefixLabel = (TextView) rootview
                .findViewById(R.id.txt_register_prefix);
        phoneLayout = (LinearLayout) rootview
                .findViewById(R.id.lyt_register_phone);
        progressLayout = (LinearLayout) rootview
                .findViewById(R.id.lyt_register_translucent_progress);
        
        firstNameInput = (EditText) rootview
                .findViewById(R.id.edt_register_first_name);
        lastNameInput = (EditText) rootview
                .findViewById(R.id.edt_register_last_name);
        addressInput = (EditText) rootview
                .findViewById(R.id.edt_register_address);
        cityInput = (EditText) rootview.findViewById(R.id.edt_register_city);
        
        postcodeInput = (EditText) rootview
                .findViewById(R.id.edt_register_postcode);
        phoneInput = (EditText) rootview.findViewById(R.id.edt_register_phone);
        emailInput = (EditText) rootview.findViewById(R.id.edt_register_email);
        businessNameInput = (EditText) rootview
                .findViewById(R.id.edt_register_bus_name);
        businessNumberInput = (EditText) rootview
                .findViewById(R.id.edt_register_bus_number);
        usernameInput = (EditText) rootview
                .findViewById(R.id.edt_register_username);
        passwordInput = (EditText) rootview
                .findViewById(R.id.edt_register_password);
        stateInput = (EditText) rootview
                .findViewById(R.id.edt_register_state);

        countrySpinner = (Spinner) rootview
                .findViewById(R.id.spn_register_country);
        stateSpinner = (Spinner) rootview
                .findViewById(R.id.spn_register_state);
        businessTypeSpinner = (Spinner) rootview
                .findViewById(R.id.spn_register_bus_type);
        
        userTypeSpinner = (Spinner) rootview
                .findViewById(R.id.spn_register_usertype);
        memberRadioGroup = (RadioGroup) rootview
                .findViewById(R.id.radgroup_member);
        
        newMemberRadio = (RadioButton) rootview
                .findViewById(R.id.rad_register_new_member);
        existingMemberRadio = (RadioButton) rootview
                .findViewById(R.id.rad_register_existing_member);

        businessNameRow = (TableRow) rootview
                .findViewById(R.id.row_register_bus_name);
        businessNumberRow = (TableRow) rootview
                .findViewById(R.id.row_register_bus_number);

        goBackButton = (CrazyButton) rootview
                .findViewById(R.id.btn_register_go_back);
        continueButton = (CrazyButton) rootview
                .findViewById(R.id.btn_register_continue);

        goBackButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // The padding change applies only from API 17 upward.
        if(Build.VERSION.SDK_INT > 16)
        {
            newMemberRadio.setPadding(5, 0, 0, 0);
            existingMemberRadio.setPadding(5, 0, 0, 0);
        }
        
        int itemCount = CrazyDomainApplication.userPrefs.getDomainCount();
        
        // Picks singular or plural: 1 gives "1 item", 3 gives "3 items", and 0 gives "0 item"
        // because only counts above 1 take the plural.
        if(itemCount > 1)
        {
            cartCountLabel.setText(itemCount+" items");
        }
        else
        {
            cartCountLabel.setText(itemCount+" item");
        }
        
        // The business rows, free-text state field and progress overlay all start hidden.
        businessNameRow.setVisibility(View.GONE);
        businessNumberRow.setVisibility(View.GONE);
        stateInput.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        
        // Keeps the default font on the password field while the transformation masks each
        // character.
        passwordInput.setTypeface(Typeface.DEFAULT);
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        
        sessionCallback = new RegisterSuccessCallback(this);
        locationHelper = new RegistrantLookup();
        
        countryNames = new ArrayList();
        int defaultCountryIndex = 0;
        int countIndex = 0;
        // This holds a country name looked up from the configured country code,
        // because it is compared against the spinner's name entries. If nothing matches, the
        // default stays at index 0. If several names match ignoring case, the last one wins.
        String countryDisplayName = locationHelper
                .findCountryNameByCode(CrazyDomainApplication.appConfig.getDefaultCountry());
        
        // The iteration order of the lookup's set fixes the spinner order. For example, if the
        // configured country is the third name seen, the default index becomes 2.
        for(String key: (Set<String>) locationHelper.getCountryNames())
        {
            countryNames.add(key);
            if(key.equalsIgnoreCase(countryDisplayName))
            {
                defaultCountryIndex = countIndex;
            }
            countIndex++;
        }
        
        CartYearSpinnerAdapter countrySpinnerAdapter = new CartYearSpinnerAdapter(
                activity.getApplicationContext(), 0, countryNames);

        countrySpinner.setAdapter(countrySpinnerAdapter);
        // The default country is selected before the country listener is attached below.
        countrySpinner.setSelection(defaultCountryIndex);

        stateNames = new ArrayList();
        stateAdapter = new CartYearSpinnerAdapter(
                activity.getApplicationContext(), 0, stateNames);

        stateSpinner.setAdapter(stateAdapter);
        // The state spinner and the country spinner each get a listener object holding this
        // fragment.
        stateSpinner.setOnItemSelectedListener(new CountryCodeSelectedListener(this));
        
        countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(this));

        businessTypeNames = new ArrayList();
        // Taken straight from the lookup and wrapped by the owner-class adapter. Its entries are
        // later compared with "Business".
        userTypeNames = this.locationHelper.getOwnerClassNames();
        
        // Business types follow the iteration order of the lookup's identifier-type set, and that
        // order is how submitRegistration indexes them by spinner position.
        for(String key : (Set<String>) locationHelper.getIdentifierTypes())
        {
            businessTypeNames.add(key);
        }
        
        final CartYearSpinnerAdapter businessTypeAdapter = new CartYearSpinnerAdapter(
                activity.getApplicationContext(), 0, businessTypeNames);

        businessTypeSpinner.setAdapter(businessTypeAdapter);
        
        final CartYearSpinnerAdapter userTypeAdapter = new CartYearSpinnerAdapter(
                activity.getApplicationContext(), 0, userTypeNames);

        userTypeSpinner.setAdapter(userTypeAdapter);
        userTypeSpinner.setOnItemSelectedListener(new AccountTypeSelectedListener(this));
        // Starts on the second owner-class entry, so the lookup must return at least two names.
        userTypeSpinner.setSelection(1);
        
        // Shares sessionCallback, so a login through this fragment reaches the same handler as the
        // onResume path.
        authFragment = AuthenticationFragment.newInstance();
        authFragment.setLoginListener(sessionCallback);
        
        memberRadioGroup.setOnCheckedChangeListener(new MemberTypeCheckedListener(this));
        
        rootview.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, 
                LinearLayout.LayoutParams.FILL_PARENT));
        
        return rootview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView because goBack and onLoadResult post to it.
        handler5 = new Handler();
    }
    
    @Override
    public void onLoadFinished(android.support.v4.content.Loader loader, Object data)
    {
        // The loader must deliver a String or null, otherwise the cast throws.
        onLoadResult(loader, (String) data);
    }
    
    /**
     * A null reply, a reply without an "errors" array, or unparseable JSON each hide the overlay
     * and show the generic connection message.
     */
    @Override
    public void onLoadResult(android.support.v4.content.Loader loader, String data)
    {
        JSONObject response;
        JSONArray errors;
        if(data != null)
        {
            try
            {
                response = new JSONObject(data);
                errors = response.getJSONArray("errors");
                
                UserInfo userData;
                
                if(errors.length() > 0)
                {
                    progressLayout.setVisibility(View.GONE);
                    StringBuffer errorBuffer = new StringBuffer();
                    
                    // Each message is followed by " \n"; for example, two errors "Username taken"
                    // and "Email invalid" give "Username taken \nEmail invalid \n".
                    for(int errorIndex = 0, length = errors.length(); 
                            errorIndex < length; 
                            errorIndex++)
                    {
                        errorBuffer.append(errors.getJSONObject(errorIndex)
                                .getString("message")
                                +" \n");
                    }
                
                    showAlert(errorBuffer.toString());
                }
                else
                {
                    // The "data" object is turned back into text for UserInfo.parseJson. A false
                    // result is treated like a connection failure.
                    userData = new UserInfo();
                    if(userData.parseJson(response.getJSONObject("data").toString()))
                    {
                        // On success the overlay stays visible, and the completion step is posted
                        // to the handler instead of running inside the loader callback.
                        CrazyDomainApplication.setUser(userData);
                        Toast.makeText(activity, "Registered", Toast.LENGTH_SHORT).show();
                        handler5.post(new RegisterCompleteRunnable(this));
                    }
                    else
                    {
                        Log.e(logTag, "PARSING ERROR");
                        progressLayout.setVisibility(View.GONE);
                        showAlert("Could not connect to service");
                    }
                }
                
            }
            catch(JSONException exc)
            {
                loaderManager.destroyLoader(4);
                exc.printStackTrace();
                progressLayout.setVisibility(View.GONE);
                showAlert("Could not connect to service");
            }
        }
        else
        {
            progressLayout.setVisibility(View.GONE);
            showAlert("Could not connect to service");
        }
        
        // Runs on every path, so a later request with id 4 goes through onCreateLoader again
        // instead of reusing this loader.
        loaderManager.destroyLoader(4);
    }
    
    /**
     * Checks every required field before stopping, so one dialog lists all problems. Empty first
     * name and city give "Please Complete the following fields \n\n First Name\n City".
     */
    public void submitRegistration()
    {
        boolean hasError = false;
        // The country's code is sent as data[country] and used for region lookups, while the
        // display name decides whether the country has regions.
        String countryCode = locationHelper.getCountry((String) countryNames.get(
                countrySpinner.getSelectedItemPosition())).value;
        String country = (String) countryNames.get(countrySpinner.getSelectedItemPosition()); 
        StringBuffer errorBuffer = new StringBuffer();
        
        errorBuffer.append("Please Complete the following fields \n");
        
        if(firstNameInput.getText().toString().isEmpty())
        {
            errorBuffer.append("\n First Name");
            hasError = true;
        }
        
        if(lastNameInput.getText().toString().isEmpty())
        {
            errorBuffer.append("\n Last Name");
            hasError = true;
        }

        if(addressInput.getText().toString().isEmpty())
        {
            errorBuffer.append("\n Address");
            hasError = true;
        }
        
        if(cityInput.getText().toString().isEmpty())
        {
            errorBuffer.append("\n City");
            hasError = true;
        }

        if(postcodeInput.getText().toString().isEmpty())
        {
            errorBuffer.append("\n Postcode");
            hasError = true;
        }
        
        if(phoneInput.getText().toString().isEmpty())
        {
            errorBuffer.append("\n Phone");
            hasError = true;
        }
        
        if(emailInput.getText().toString().isEmpty())
        {
            errorBuffer.append("\n Email");
            hasError = true;
        }
        else if(!Patterns.EMAIL_ADDRESS.matcher(emailInput.getText()).matches())
        {
            errorBuffer.append("\n Invalid email format");
            hasError = true;
        }

        // Business name and number are required only in the branch taken for the "Business"
        // owner-class entry.
        if(userTypeNames.get(userTypeSpinner.getSelectedItemPosition()) == "Business")
        {
            if(businessNameInput.getText().toString().isEmpty())
            {
                errorBuffer.append("\n Business Name");
                hasError = true;
            }
            
            if(businessNumberInput.getText().toString().isEmpty())
            {
                errorBuffer.append("\n Business Number");
                hasError = true;
            }
        }

        // Free-text state is required only for countries without regions. The message uses the
        // label's current text, so it reads whatever stateLabel shows.
        if(stateInput.getText().toString().isEmpty())
        {
            if(!locationHelper.hasRegions(country))
            {
                errorBuffer.append("\n "+stateLabel.getText());
                hasError = true;
            }            
        }
        
        if(usernameInput.getText().toString().isEmpty())
        {
            errorBuffer.append("\n Username");
            hasError = true;
        }
        
        if(passwordInput.getText().toString().isEmpty())
        {
            errorBuffer.append("\n Password");
            hasError = true;
        }
        
        if(hasError)
        {
            // No request is sent while any field fails.
            MessageDialogFragment errMessage = MessageDialogFragment.newInstance(errorBuffer.toString());
            errMessage.show(getFragmentManager(), "Alert");
        }
        else
        {
            // The overlay appears before the request starts. onLoadResult hides it again unless the
            // registration succeeds.
            progressLayout.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            
            bundle.putString("key", "YOUR_API_KEY");
            bundle.putString("data[first_name]", firstNameInput.getText().toString());
            bundle.putString("data[last_name]", lastNameInput.getText().toString());
            bundle.putString("data[address]", addressInput.getText().toString());
            bundle.putString("data[city]", cityInput.getText().toString());
            bundle.putString("data[country]", countryCode);
            
            // For countries with regions, the selected region name plus the country code are
            // resolved to a region code. Otherwise the typed state text is sent.
            if(locationHelper.hasRegions(country))
            {
                bundle.putString("data[state]", 
                        locationHelper.getRegion(
                                (String)stateNames.get(stateSpinner.getSelectedItemPosition()),
                                countryCode).getCode());
            }
            else
            {
                bundle.putString("data[state]", stateInput.getText().toString());
            }
            
            bundle.putString("data[post_code]", postcodeInput.getText().toString());
            // The dialling code is sent as its own field, separate from data[phone].
            bundle.putString("data[country_code]", 
                    locationHelper.getCountry(country).diallingCode);
         
            // For countries with regions, the string returned by getAreaCode() on the selected
            // region is put directly in front of the typed number, with no separator.
            // Countries without regions send the number as typed.
            if(locationHelper.hasRegions(country))
            {
                bundle.putString("data[phone]", 
                        ((Region)locationHelper.getRegionsForCountry(countryCode).get(
                                stateNames.get(stateSpinner.getSelectedItemPosition())))
                                .getAreaCode() + 
                                phoneInput.getText().toString());
            }
            else
            {
                bundle.putString("data[phone]", phoneInput.getText().toString());
            }
            
            bundle.putString("data[email]", emailInput.getText().toString());
            bundle.putString("data[username]", usernameInput.getText().toString());
            bundle.putString("data[password]", passwordInput.getText().toString());
            
            // Business accounts add name, number and a business type chosen by businessTypeIndex.
            // Only the custom case reads the identifier spinner, mapping its selected entry
            // through getIdentifierDisplayName.
            if(userTypeNames.get(userTypeSpinner.getSelectedItemPosition()) == "Business")
            {
                bundle.putString("data[account_type]", "business");
                bundle.putString("data[business_name]", businessNameInput.getText().toString());
                bundle.putString("data[business_number]", businessNumberInput.getText().toString());
                
                switch(businessTypeIndex)
                {
                    case BUSINESS_TYPE_OTHER:
                        bundle.putString("data[business_type]", "other");
                        break;
                        
                    case BUSINESS_TYPE_VAT :
                        bundle.putString("data[business_type]", "VAT");
                        break;
                        
                    case BUSINESS_TYPE_CUSTOM:
                        bundle.putString("data[business_type]", 
                                locationHelper.getIdentifierDisplayName((String)businessTypeNames
                                        .get(businessTypeSpinner.getSelectedItemPosition())));
                        break;                       
                }
            }
            else
            {
                // Any other owner-class entry registers a personal account and sends no business
                // fields.
                bundle.putString("data[account_type]", "personal");
            }

            // Loader id 4 must match the case in onCreateLoader and the loaderManager.destroyLoader(4)
            // calls in onLoadResult.
            loadUrl(4, 
                    ApiConfig.baseUrl + "member/create", 
                    bundle);
        }
    }
    
    /**
     * Clears pending callbacks before posting the dismissal, so the session callback cannot fire
     * while the dismissal waits. The handler is created here if goBack runs before onCreate.
     */
    public synchronized void goBack()
    {
        CrazyDomainApplication.clearPendingCallbacks();
        if(handler5 == null) {handler5 = new Handler();}
        handler5.post(new RegisterDismissRunnable(this));
    }
    
    @Override
    public void onStart()
    {
        super.onStart();
        // Sends a screen view on every start, so returning to this fragment counts again.
        trackScreenView();
    }
    
    public void trackScreenView()
    {
        // tracker is set in onCreateView, which the fragment lifecycle runs before onStart.
        tracker.setScreenName(getString(R.string.str_SCREEN_REGISTRATION));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }
    
    @Override
    public void onStop()
    {
        super.onStop();
        // Tells the host to turn editing off whenever this fragment stops.
        activity.setEditable(false);
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        CrazyDomainApplication.clearPendingCallbacks();
    }

    @Override
    public void onClick(View viewTag)
    {
        // Dispatches on the view id; clicks from any other view do nothing.
        switch(viewTag.getId())
        {
            case R.id.btn_register_go_back:
            {
                goBack();
                break;
            }
            
            case R.id.btn_register_continue :
            {
                submitRegistration();
                break;
            }
        }
    }

}
