/*
 * Runs the online support form: it collects a name, domain, email, topic, subject and question,
 * checks them, and sends them as one enquiry request through a loader. onCreateView binds the form
 * views and the topic list, and onClick passes button taps to submitEnquiry, the search-bar toggle
 * or goBack. submitEnquiry builds a parameter Bundle and calls loadUrl with id 13. onCreateLoader
 * turns that Bundle into an ApiRequestTask. onLoadResult reads the JSON reply, shows either an
 * alert or the thank-you layout, and then destroys the loader.
 */
package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.SupportActivity;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.adapter.CartYearSpinnerAdapter;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.view.CrazyButton;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineSupportFragment extends BaseLoaderFragment implements 
		LoaderManager.LoaderCallbacks, View.OnClickListener
{
	final String screenTitle = "SAMPLE WEBHOST- ONLINE SUPPORT";
	
	SupportActivity activity;
	InputMethodManager inputMethodManager;
    
	/**
	 * Obtained in onCreateView and used in onStart, so the view must be created before the
	 * fragment starts.
	 */
	com.google.android.gms.analytics.Tracker tracker;
	
	ApiRequestTask enquiryLoader;
	
	EditText nameField, domainField, emailField, questionField, subjectField;
	Spinner topicSpinner;
	
	/**
	 * The same list backs the spinner and is read by position in submitEnquiry, so its order must
	 * match what the adapter shows.
	 */
	ArrayList topics;
	
	CrazyButton submitButton, goBackButton;
	ImageButton searchButton;
	
	
	LinearLayout loadingLayout, thankYouLayout;
	ProgressBar loadingBar;
	
	/**
	 * Created in onCreate, so goBack can post its runnable to it; goBack also creates it itself if
	 * it is still null.
	 */
	android.os.Handler handler4;

	public static OnlineSupportFragment newInstance() 
	{
		return new OnlineSupportFragment();
	}

	// ===================================PAGE
	// SPECIFIC========================================================
	
	@Override
	public Loader<String> onCreateLoader(int id, Bundle b)
	{
		ApiRequestTask rt = null;
		
		// The Bundle must hold a "URL" string and a "PARAM" Bundle; if either is missing, a null
		// is dereferenced here or in the loop.
		String url = b.getString("URL");
		Bundle data = b.getBundle("PARAM");
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		// Each entry becomes one form pair, so {"data[name]": "Ann"} becomes the pair
		// data[name]=Ann; values are read with getString, so a non-string entry comes out as null.
		for (String key : data.keySet())
		{
			params.add(new BasicNameValuePair(key, data.getString(key)));
		}
		
		switch (id)
		{
			// The id 13 must match the one passed to loadUrl in submitEnquiry and the case in
			// onLoadResult; any other id returns a null loader.
			case 13:
				enquiryLoader = new ApiRequestTask(
						getActivity().getApplicationContext(), url, params, 2);
				rt = enquiryLoader;
				break;
		}

		return rt;
	}
	
	// ============================================================================================================
	// PAGE SPECIFIC METHODS
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
    	// The host must be a SupportActivity, or this cast throws ClassCastException.
    	activity  = (SupportActivity) getActivity();
    	activity.showActionBarTitle("Support");
     	
    	tracker = ((CrazyDomainApplication)activity.getApplication()).getTracker
        		(TrackerType.APP_TRACKER);

     	inputMethodManager = (InputMethodManager) activity
				.getSystemService(activity.INPUT_METHOD_SERVICE);
     	
        // The layout is inflated without a parent, so its layout params are set by hand before the
        // view is returned.
        View view = inflater.inflate(R.layout.frag_support_online, null);
        
        nameField = (EditText) view.findViewById(R.id.edt_online_your_name);
        domainField = (EditText) view.findViewById(R.id.edt_online_domain_name);
        emailField = (EditText) view.findViewById(R.id.edt_online_email);
        questionField = (EditText) view.findViewById(R.id.edt_online_question);
        subjectField = (EditText) view.findViewById(R.id.edt_online_subject);
        topicSpinner = (Spinner) view.findViewById(R.id.spn_online_topic);
        submitButton = (CrazyButton) view.findViewById(R.id.btn_online_submit);
        searchButton = (ImageButton) view
				.findViewById(R.id.img_online_search);
        goBackButton = (CrazyButton) view.findViewById(R.id.btn_online_go_back);
        loadingLayout = (LinearLayout) view.findViewById(R.id.lyt_online_loading);
        thankYouLayout = (LinearLayout) view.findViewById(R.id.lyt_online_thank_you);
        loadingBar = (ProgressBar) view.findViewById(R.id.prg_online_loading);
        
        // The search button is hidden but still gets a click listener below.
        searchButton.setVisibility(View.INVISIBLE);
        
        topics = new ArrayList();
        topics.add("Help");
        topics.add("Sales");
        topics.add("Accounts");
        topics.add("Resellers");
        
        CartYearSpinnerAdapter adapter = new CartYearSpinnerAdapter
				(activity, 0, topics);
        topicSpinner.setAdapter(adapter);
        
        
//      EditText listener for "ENTER" action              
        questionField.setOnEditorActionListener(new SupportEditorActionListener(this));
        
        submitButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        goBackButton.setOnClickListener(this);
        
        view.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return view;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	handler4 = new android.os.Handler();
    }

	@Override
	public void onLoadResult(Loader loader, String result)
	{
		// A null result counts as a failed connection: the spinner overlay is hidden and an alert
		// is shown.
		if (result != null)
		{
			try
			{
				switch (loader.getId())
				{
					case 13:

						// The reply should look like
						// {"errors":[{"message":...}],"data":{"success":...}}; a missing "errors"
						// or "data" key throws JSONException and leads to the generic alert below.
						JSONObject response = new JSONObject(result);
						JSONArray errors = response.getJSONArray("errors");

						if (errors.length() > 0)
						{
							StringBuffer errorMessages = new StringBuffer();
							int length = errors.length();

							for (int i = 0; i < length; i++)
							{
								// With the two errors "Bad email" and "Missing", the alert text
								// becomes "Bad email \nMissing \n".
								errorMessages.append(errors.getJSONObject(i).getString(
										"message")
										+ " \n");
							}

							loadingLayout.setVisibility(View.GONE);
							showAlert(errorMessages.toString()
									);
						} else
						{
							JSONObject data = response.getJSONObject("data");

							// Only whether the "success" key exists is checked, not its value; if
							// it is absent, nothing changes and the loading layout stays visible.
							if (data.has("success"))
							{
								thankYouLayout.setVisibility(View.VISIBLE);
								loadingBar.setVisibility(View.GONE);
							}
						}

						break;
				}

			} catch (JSONException e)
			{
				e.printStackTrace();
				loadingLayout.setVisibility(View.GONE);
				showAlert("Could not connect to service properly");
			}
		} else
		{
			loadingLayout.setVisibility(View.GONE);
			showAlert("Could not connect to service");
		}
		
		// Runs after every outcome, so the next submission does not find the finished loader 13
		// still registered.
		loaderManager.destroyLoader(loader.getId());
	}
    
	public void submitEnquiry()
	{
		StringBuffer missingFields = new StringBuffer();
		
		// Each check only tests for empty text, so a field holding only spaces passes.
		if (nameField.getText().toString().isEmpty())
		{
			missingFields.append("Name \n");
		}

		if (domainField.getText().toString().isEmpty()){
			missingFields.append("Domain Name \n");
		}

		if (emailField.getText().toString().isEmpty())
		{
			missingFields.append("Email \n");
		}
		
		if(subjectField.getText().toString().isEmpty()){
			missingFields.append("Subject \n");
		}
		
		if (questionField.getText().toString().isEmpty())
		{
			missingFields.append("Question \n");
		}
		
		// For example, if the name and email are empty, the alert lists "Name \nEmail \n" after
		// the heading, and no request is sent.
		if(missingFields.length() > 0)
		{
			showAlert(" Please complete the following fields: \n\n"+ missingFields.toString());
		}
		else 
		{
			// The loading layout is shown before the request; only the error paths in onLoadResult
			// hide it again.
			loadingLayout.setVisibility(View.VISIBLE);
			
			Bundle encDomain = new Bundle();
			encDomain.putString("key", "YOUR_SUPPORT_API_KEY");
			encDomain.putString("data[name]", nameField.getText().toString());
			encDomain.putString("data[domain_name]", domainField.getText().toString());
			encDomain.putString("data[email]", emailField.getText().toString());
			// The topic string is taken from the list at the spinner's selected position, so it
			// matches what the user picked.
			encDomain.putString("data[topic]", (String)topics.get(topicSpinner.getSelectedItemPosition()));
			encDomain.putString("data[subject]", subjectField.getText().toString());
			encDomain.putString("data[question]", questionField.getText().toString());
			
			String url = ApiConfig.baseUrl+"support/enquiry";
			// The id must be 13 so that onCreateLoader and onLoadResult act on this request.
			loadUrl(13, url, encDomain);
		}

	}

	public synchronized void goBack()
	{
		if (handler4 == null)
		{
			// Covers a call that comes before onCreate has set the handler.
			handler4 = new Handler();
		}

//		Post the code to be run on the UI thread
		handler4.post(new SupportBackRunnable(this));
	}


	// ==============================================================================================================
//	GENERAL TRACKING & BACK-END SETUP METHODS
	
	@Override
	public void onDetach()
	{
		super.onDetach();
	}


	@Override
	public void onStart()
	{
		super.onStart();
		// The cart is hidden on each start, so it stays hidden when the fragment comes back to the
		// foreground.
		activity.setCartHidden(true);
		
		tracker.setScreenName(getString(R.string.str_SCREEN_ONLINE_SUPPORT));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}
	
	
	// =============================================================================================================
//   ONCLICK METHOD HANDLING
	
	@Override
	public void onClick(View v)
	{
		// The keyboard is hidden on every click, using the submit button's window token whichever
		// button was tapped.
		inputMethodManager.hideSoftInputFromWindow(submitButton.getWindowToken(), 0);

		switch (v.getId())
		{
		
			case R.id.btn_online_submit:
				submitEnquiry();
				break;
			case R.id.img_online_search:
				activity.toggleSearchBar();
				break;
			case R.id.btn_online_go_back:
				goBack();
				break;
		}

	}
}
