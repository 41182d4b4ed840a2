/*
 * Builds the support screen: it fills contact addresses and phone numbers from the app config,
 * then hands each tap to an email, dialer or browser intent, or back to the host SupportActivity.
 * onCreateView must run first, because it caches the activity and analytics tracker that onResume,
 * onStart and onClick use. Those lifecycle steps come after view creation in the fragment
 * lifecycle. onStart reports a screen view each time the fragment starts.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.SupportActivity;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.view.CrazyButton;
import com.google.android.gms.analytics.Tracker;

public class SupportFragment extends BaseLoaderFragment implements OnClickListener {

	SupportActivity activity;
	Tracker analyticsTracker;
	TextView helpText;
	TextView salesText;
	TextView accountsText;
	TextView resellersText;
	TextView ausCallersText;
	TextView internationalText;
	TextView localLabelText;

	ImageButton searchButton;
	
	CrazyButton submitTicketButton;
	
	String facebookUrl = "https://www.facebook.com/examplebrand";
	String googlePlusUrl = "https://plus.google.com/+examplebrand/posts";
	String twitterUrl = "https://twitter.com/examplebrand";
	
	/**
	 * It uses no arguments bundle; all content comes from the config in onCreateView.
	 */
	public static SupportFragment newInstance(){
		
		SupportFragment f = new SupportFragment();
		return f;
	}

	@Override
	public void onResume(){
		super.onResume();
		// The host keeps its cart visible while this screen is shown.
		activity.setCartHidden( false );
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate( R.layout.frag_support, null);
		
		// The host must be a SupportActivity, or this cast throws ClassCastException.
		activity = ((SupportActivity)this.getActivity());
		activity.showActionBarTitle("Support");
		analyticsTracker = ((CrazyDomainApplication)activity.getApplication()).getTracker( TrackerType.APP_TRACKER );
		
		this.helpText = (TextView)view.findViewById(R.id.txt_support_help);
		this.salesText = (TextView)view.findViewById(R.id.txt_support_sales);
		this.accountsText = (TextView)view.findViewById(R.id.txt_support_accounts);
		this.resellersText = (TextView)view.findViewById(R.id.txt_support_resellers);
		this.ausCallersText = (TextView)view.findViewById(R.id.txt_support_aus_callers);
		this.internationalText = (TextView)view.findViewById(R.id.txt_support_international);
		this.localLabelText = (TextView)view.findViewById(R.id.txt_support_local_label);
		
		this.searchButton = (ImageButton)view.findViewById(R.id.img_support_icon_search_);

		
		this.submitTicketButton = (CrazyButton)view.findViewById(R.id.btn_support_submit_ticket);
		
		ImageView fbImage = (ImageView)view.findViewById(R.id.img_support_facebook);
		ImageView googleImage = (ImageView)view.findViewById(R.id.img_support_google);
		ImageView twitterImage = (ImageView)view.findViewById(R.id.img_support_twitter);
		
		/* Load settings from session */
		helpText.setText(CrazyDomainApplication.appConfig.getEmail("help"));
		salesText.setText(CrazyDomainApplication.appConfig.getEmail("sales"));
		accountsText.setText(CrazyDomainApplication.appConfig.getEmail("accounts"));
		resellersText.setText(CrazyDomainApplication.appConfig.getEmail("resellers"));
		// The phone entries are keyed "local" and "international". The displayed text is later
		// read back by onClick to dial.
		ausCallersText.setText(CrazyDomainApplication.appConfig.getPhoneNumber("local"));
		internationalText.setText(CrazyDomainApplication.appConfig.getPhoneNumber("international"));

		String localNumberLabel = CrazyDomainApplication.appConfig.getPhoneNumber("local_label");
		// The config label is followed by " Callers", so a label "X" shows as "X Callers".
		localLabelText.setText(localNumberLabel + " Callers");
		
		
		/* Assign on-click handlers */
		fbImage.setOnClickListener(this);
		googleImage.setOnClickListener(this);
		twitterImage.setOnClickListener(this);
		
		helpText.setOnClickListener(this);
		salesText.setOnClickListener(this);
		accountsText.setOnClickListener(this);
		resellersText.setOnClickListener(this);
		ausCallersText.setOnClickListener(this);
		internationalText.setOnClickListener(this);
		
		// The search button is hidden but keeps its listener, which is routed to the activity's
		// search toggle.
		searchButton.setVisibility(ImageButton.INVISIBLE);
		searchButton.setOnClickListener(this);
		
		submitTicketButton.setOnClickListener(this);
		
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		
		return view;
	}	
	
	/**
	 * Launch the stock email client with a defined recipient 
	 * @param target Recipient
	 */
	public void sendEmail(String target){
		// The recipient goes in as a one-element array, because EXTRA_EMAIL takes a list of
		// addresses.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		
		// set the type to 'email'
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{target});
		// The message/rfc822 type narrows the chooser to apps that handle email.
		emailIntent.setType("message/rfc822");
		
		this.startActivity(Intent.createChooser(emailIntent, "Choose an Email client"));
	}
	
	/**
	 * Launch the stock browser with the specified url.
	 * @param url Address to open
	 */
	public void openUrl(String url){
		// CATEGORY_BROWSABLE asks for an app that can open links from a browsable context, such as
		// a browser.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(Uri.parse(url));
		this.startActivity(intent);

	}
	
	/**
	 * Dial the specified phone number.
	 * @param phoneNumber Number to call
	 */
	public void dialPhone(String phoneNumber){
		Intent intent = new Intent();
		
		// ACTION_CALL places the call directly rather than opening the dialer, which requires the
		// CALL_PHONE permission.
		intent.setAction(Intent.ACTION_CALL);

		intent.setData(Uri.parse("tel:"+ phoneNumber));
		
		this.startActivity(intent);
	}
	
	@Override
	public void onStart(){
		super.onStart();

		
		// The screen name is set before the hit is built, so the screen view is tied to the
		// support screen.
		analyticsTracker.setScreenName( getString( R.string.str_SCREEN_CUSTOMER_SUPPORT ));

		
		analyticsTracker.send( new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build() );
	}
	
	@Override
	public void onClick(View view) {
		// Emails and phone numbers are read from the views' current text, so what the user sees is
		// exactly what gets sent or dialled.
		switch (view.getId()){
			case R.id.txt_support_help:
				sendEmail(helpText.getText().toString());
				break;
			case R.id.txt_support_sales:
				sendEmail(salesText.getText().toString());
				break;
			case R.id.txt_support_accounts:
				sendEmail(accountsText.getText().toString());
				break;
			case R.id.txt_support_resellers:
				sendEmail(resellersText.getText().toString());
				break;
			case R.id.txt_support_aus_callers:
				dialPhone(ausCallersText.getText().toString());
				break;
			case R.id.txt_support_international:
				dialPhone(internationalText.getText().toString());
				break;
			case R.id.img_support_facebook:
				openUrl(facebookUrl);
				break;
			case R.id.img_support_google:
				openUrl(googlePlusUrl);
				break;
			case R.id.img_support_twitter:
				openUrl(twitterUrl);
				break;
			// Ticket submission and search are handed to the host activity.
			case R.id.btn_support_submit_ticket:
				activity.showOnlineSupport();
				break;
			case R.id.img_support_icon_search_:
				activity.toggleSearchBar();
				break;
		}
	}
	
}
