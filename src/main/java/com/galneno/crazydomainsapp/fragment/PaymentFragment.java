/*
 * Runs the checkout screen, where the user pays for the cart by card, account credit or PayPal and
 * places the order. Card payment is two requests in a row: the pay button checks the fields and
 * starts loader 11, which fetches one key for the card number and one for the CVV; its result
 * stores them in creditCardKey and cvvKey, and then loader 12 posts the order. The PayPal methods
 * post the same order request with PayPal identifiers instead of card fields. Loader 16, started
 * on every resume, fetches the member balance, and its result decides whether the credits option
 * is shown. Every result goes through onLoadResult, which destroys the loader after handling it.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.TransactionActivity;
import com.galneno.crazydomainsapp.adapter.CartYearSpinnerAdapter;
import com.galneno.crazydomainsapp.callbacks.BooleanListener;
import com.galneno.crazydomainsapp.callbacks.ResultListener;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.utils.Encryptor;
import com.galneno.crazydomainsapp.view.CrazyButton;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentFragment extends BaseLoaderFragment implements LoaderManager.LoaderCallbacks, View.OnClickListener, BooleanListener {
	/**
	 * Null until the first successful key response; every pay tap fetches a new pair and
	 * overwrites both.
	 */
	protected String creditCardKey,cvvKey;
	/**
	 * Set in onCreateLoader according to the loader id: 3, 11 (encryption key), 12 (order) or 16
	 * (balance).
	 */
	ApiRequestTask currentLoader,encryptionKeyLoader,balanceLoader,paymentLoader;
	Animation fadeInAnimation;
	ResultListener paymentListener;
	TransactionActivity activity;
	com.google.android.gms.analytics.Tracker analyticsTracker;
	MessageDialogFragment paymentHelper;
	WhatsThisAlertFragment tooltipHelper;
	final String title = "EXAMPLE SHOP- PAY & ACTIVATE";
	DateFormatSymbols dateSymbols;
	CartYearSpinnerAdapter yearAdapter,monthAdapter,defaultAdapter;
	CrazyButton payButton;
	LinearLayout progressOverlay;
	RadioGroup paymentMethodGroup;
	RadioButton paypalRadio,visaRadio,creditsRadio;
	Spinner yearSpinner,monthSpinner;
	TextView paymentTypeText,currencyText,totalText,creditNoticeText,whatsThisText;
	EditText cvvEdit,cardNumberEdit;
	TableRow cvvRow,creditCardRow,expiryRow;	
	CheckBox autoRenewCheckBox;
	/**
	 * Raw lists filled by loadDateOptions. Month entries keep their "(n) " prefix until
	 * submitPayment strips it.
	 */
	ArrayList yearNames,monthNames;
	/**
	 * Zero-based index of the current month, so March gives 2; it becomes the month spinner's
	 * first selection.
	 */
	int defaultMonthIndex=0;
	
	 @Override
	public void onStart() {
		super.onStart();
		
		// A screen view is sent on every start, not only on the first.
		analyticsTracker.setScreenName(getString(R.string.str_SCREEN_PAYMENT));
		analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
		
		// When the login state reads 0, cart editing is turned off and the cart is reopened before
		// any payment can be made.
		if(CrazyDomainApplication.getLoginState()==0){
			activity.setEditable(false);
			activity.reopenCart();
		}		 
	 }
	
	 @Override
	public void onStop() {
		super.onStop();
		
		// Cart editing is turned off whenever the fragment stops, matching the state onStart sets
		// for a logged-out user.
		activity.setEditable(false);
	}
	 
	 @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}
	
	 @Override
	public void onClick(View v) {
			
		switch (v.getId()) {
			case R.id.txt_pay_whats_this:
				tooltipHelper.show(getFragmentManager(),"Frag");
				break;
			// The pay button does not post the order directly; it first requests encryption keys,
			// and the order follows from that result.
			case R.id.btn_pay_complete:
				requestEncryptionKey();
				break;
		}
	
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	@Override
	public void onSetupComplete() {
		super.onSetupComplete();
		// Repeats the PayPal check made in onCreateView, so the PayPal option stays hidden after
		// setup finishes.
		if(!CrazyDomainApplication.appConfig.isPaypalAllowed()){
			paypalRadio.setVisibility(android.view.View.GONE);
		}
		activity.reopenCart();
	}
	 
	private void requestEncryptionKey() {
		// Hides the soft keyboard using the card number field's window token before the overlay
		// covers the form.
		InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(cardNumberEdit.getWindowToken(), 0);
		// The overlay is shown before validation, so the failed-validation branch must hide it
		// again.
		progressOverlay.setVisibility(android.view.View.VISIBLE);
		
		StringBuffer buffer = new StringBuffer();
		// Only the card method needs these fields. Credits and PayPal leave the buffer empty and
		// go straight to the key request. The expiry spinners always hold a selection, so they are
		// not checked.
		if(visaRadio.isChecked()){
			
			if(cardNumberEdit.getText().toString().isEmpty())
				buffer.append("Card Number \n");

			if(cvvEdit.getText().toString().isEmpty())
				buffer.append("CVV Number \n");
		}
		
		// With both fields empty, the alert reads "Please complete the fields", then a "Card
		// Number" line and a "CVV Number" line.
		if(buffer.length() > 0){
			progressOverlay.setVisibility(android.view.View.GONE);
			showAlert("Please complete the fields \n\n"+buffer.toString());
		} else {		
			Bundle bundle = new Bundle();
			bundle.putString("key", "YOUR_API_KEY");
			// Id 11 makes onCreateLoader build encryptionKeyLoader; case 11 of onLoadResult
			// handles the reply.
			loadUrl(11, ApiConfig.baseUrl+"encryption/key", bundle);		
		}
		
	}
	
	/**
	 * Sends the order with card details encrypted under the keys fetched by requestEncryptionKey,
	 * so it must run only after creditCardKey and cvvKey are set. The card number uses
	 * creditCardKey and the CVV cvvKey. The parameters are signed before posting.
	 */
	final void submitPayment(){
		Bundle bundle = new Bundle();
		bundle.putString("key", "YOUR_API_KEY");
		bundle.putString("data[member_id]", CrazyDomainApplication.getMember().getMemberId());
		// The checkbox maps to "1" or "0"; the PayPal methods always send "0".
		bundle.putString("data[auto_renew]", autoRenewCheckBox.isChecked()?"1":"0");
		bundle.putString("data[payment][currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
				
		// For non-card methods, such as credits, the order goes out with no card fields.
		if(visaRadio.isChecked()){
			bundle.putString("data[payment][credit_card][number]", Encryptor.encrypt(cardNumberEdit.getText().toString(), creditCardKey));
			bundle.putString("data[payment][credit_card][cvv]", Encryptor.encrypt(cvvEdit.getText().toString(), cvvKey));
			// month items carry a "(n) " prefix that is stripped before sending
			bundle.putString("data[payment][credit_card][expiry_date]", ((String) monthSpinner.getSelectedItem()).replaceAll("\\(\\d+\\)\\s", "")+" "+(String) yearSpinner.getSelectedItem());
		}
		
		// Only the bundle returned by addCheckoutParams is posted, not the one built above.
		Bundle signedBundle = CrazyDomainApplication.userPrefs.addCheckoutParams(bundle);
		loadUrl(12, ApiConfig.baseUrl+"order/process", signedBundle);
	}
	
	void processAdaptivePayment(String payKey, String status, String tranId, String appId){
		// All four values must be non-null; if any is null, nothing is sent and the overlay is
		// left as it was.
		if(payKey != null && status != null && tranId != null && appId != null) {
			progressOverlay.setVisibility(android.view.View.VISIBLE);
			
			Bundle bundle = new Bundle();
			bundle.putString("key", "YOUR_API_KEY");
			bundle.putString("data[member_id]", CrazyDomainApplication.getMember().getMemberId());
			// Auto-renew is fixed at "0" on this path, whatever the checkbox shows.
			bundle.putString("data[auto_renew]", "0");
			bundle.putString("data[payment][currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
			
			bundle.putString("data[payment][paypal][adaptive_payment][pay_key]", payKey);
			bundle.putString("data[payment][paypal][adaptive_payment][payment_exec_status]", status);
			// The transaction id is sent under the timestamp key.
			bundle.putString("data[payment][paypal][adaptive_payment][timestamp]", tranId);			
			bundle.putString("data[payment][paypal][adaptive_payment][app_id]", appId);
			
			Bundle signedBundle = CrazyDomainApplication.userPrefs.addCheckoutParams(bundle);
			loadUrl(12, ApiConfig.baseUrl+"order/process", signedBundle);
		}
	}
	
	
	void processPayPalPayment(String state, String paymentId){
		// Both values must be non-null, or no order is sent.
		if(paymentId != null && state != null){
			progressOverlay.setVisibility(android.view.View.VISIBLE);
			
			Bundle bundle = new Bundle();
			bundle.putString("key", "YOUR_API_KEY");
			bundle.putString("data[member_id]", CrazyDomainApplication.getMember().getMemberId());
			bundle.putString("data[auto_renew]", "0");
			bundle.putString("data[payment][currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
			
			// Uses the rest_api fields, not the adaptive_payment ones set by
			// processAdaptivePayment; both post to the same order endpoint under id 12.
			bundle.putString("data[payment][paypal][rest_api][state]", state);
			bundle.putString("data[payment][paypal][rest_api][payment_id]", paymentId);
			
			Bundle signedBundle = CrazyDomainApplication.userPrefs.addCheckoutParams(bundle);
			loadUrl(12, ApiConfig.baseUrl+"order/process", signedBundle);
		}
	}
	
	public static PaymentFragment newInstance() {
		PaymentFragment frag = new PaymentFragment();
		
		
		return frag;
	}
	
	/**
	 * Builds the year list from the current year through 15 years later, 16 entries in all. The
	 * month list uses the default locale's month names, each prefixed with its 1-based number;
	 * the empty thirteenth name that the date symbols end with is left out.
	 */
	private void loadDateOptions(){
		yearNames = new ArrayList();
		SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
		SimpleDateFormat monthFormat = new SimpleDateFormat("M", Locale.getDefault());
		Calendar cal = Calendar.getInstance();
		
		// The current year is formatted as "yyyy" and parsed back to an int to serve as the range
		// start.
		int currentYear = Integer.parseInt(yearFormat.format(cal.getTime()));
		int maxYear = currentYear + 15;
		for(int i=currentYear; i <= maxYear; i++){
			yearNames.add(i+"");
		}
		
		// The "M" format is 1-based, so subtracting 1 turns it into a spinner index.
		defaultMonthIndex = Integer.parseInt(monthFormat.format(cal.getTime())) - 1;
		monthNames = new ArrayList();
		
		
		dateSymbols = new DateFormatSymbols();
		// i counts only non-empty names, so the prefixes run from (1) to (12) even though the
		// empty entry is skipped.
		int i = 0;
		for (String month : dateSymbols.getMonths()) {
			if (month.isEmpty()) continue;
			monthNames.add("("+(i+1)+") "+month);
			i++;
		}
	}

	@Override
	public Loader onCreateLoader(int id, Bundle args) {
		// Every parameter value is read with getString, so each entry of the PARAM bundle is
		// expected to be a String.
		String url = args.getString("URL");
		Bundle parameters = args.getBundle("PARAM");
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		
		for(String key : parameters.keySet())
			params.add(new BasicNameValuePair(key, parameters.getString(key)));
		
		// Each known id builds an ApiRequestTask with the application context and mode 2 and keeps
		// it in the matching field. An unknown id returns null.
		switch(id){
			case 3:
				currentLoader = new ApiRequestTask(getActivity().getApplicationContext(), url, params, 2);
				return currentLoader;
			case 11:
				encryptionKeyLoader = new ApiRequestTask(getActivity().getApplicationContext(), url, params, 2);
				return encryptionKeyLoader;
			case 12:
				paymentLoader = new ApiRequestTask(getActivity().getApplicationContext(), url, params, 2);
				return paymentLoader;
			case 16:
				balanceLoader = new ApiRequestTask(getActivity().getApplicationContext(), url, params, 2);
				return balanceLoader;
		}
		return null;
	}
	
	@Override
	public void onLoadFinished(Loader loader, Object data) {
		// The loader result is cast to String, so each loader here must deliver its response as
		// text.
		onLoadResult(loader, (String) data);
	}
	
	@Override
	public void onLoadResult(Loader loader, String data) {
		JSONObject dataJson;
		// A null response skips all handling, but the loader below is still destroyed.
		if(data != null){
		try {	
			
			dataJson = new JSONObject(data);
			// Every response must contain an "errors" array. A missing one throws JSONException,
			// and that leads to the catch block.
			JSONArray error = dataJson.getJSONArray("errors");
			StringBuffer buffer;
			int i, count;
			
			switch(loader.getId()){
				case 16:	
					// On a balance error the credits option is hidden, and if it was selected, the
					// selection moves to the card option.
					if(error.length() > 0){
						creditsRadio.setVisibility(android.view.View.GONE);
						if(creditsRadio.isChecked()) visaRadio.setChecked(true);
					} else {
						// The "raw" field is parsed as a number, "long" is stored on the current
						// user, and "short" becomes the radio label.
						double credits = Double.parseDouble(dataJson.getJSONObject("data").getJSONObject("balance").getString("raw"));
						CrazyDomainApplication.currentUser.setCreditBalance(dataJson.getJSONObject("data").getJSONObject("balance").getString("long"));
						// Credits are offered only when the balance covers the cart total: a raw
						// "50.00" against a total of "49.95" shows the option, and "40.00" hides
						// it.
						if(credits >= Double.parseDouble(CrazyDomainApplication.userPrefs.getTotal())){
							creditsRadio.setVisibility(android.view.View.VISIBLE);
							creditsRadio.setText("My Credit "+dataJson.getJSONObject("data").getJSONObject("balance").getString("short"));
							visaRadio.setButtonDrawable(R.drawable.select_radio);
							// Above API 16 the card option gets 10 px of left padding, otherwise
							// 30.
							if(Build.VERSION.SDK_INT>16){
								visaRadio.setPadding(10, 0, 0, 0);}else{visaRadio.setPadding(30, 0, 0, 0);}
						} else {
							creditsRadio.setVisibility(android.view.View.GONE);
							if(creditsRadio.isChecked()) visaRadio.setChecked(true);
						}
					}
					break;
				case 11:					
					if(error.length() > 0){
						progressOverlay.setVisibility(android.view.View.GONE);
						buffer = new StringBuffer();
						// The error messages are joined, each followed by " \n", into one alert.
						for(i = 0, count = error.length(); i < count; i++){
							buffer.append(error.getJSONObject(i).getString("message")+" \n");
						}
						showAlert(buffer.toString());
					} else {
						creditCardKey = dataJson.getJSONObject("data").getJSONObject("keys").getString("credit_card");
						cvvKey = dataJson.getJSONObject("data").getJSONObject("keys").getString("cvv");
						// Both keys are stored before the post, so they are already set when the
						// posted runnable runs.
						handler.post(new PaymentSubmitRunnable(PaymentFragment.this));
					}
					break;
				case 12:
					if(error.length() > 0){
						progressOverlay.setVisibility(android.view.View.GONE);
						buffer = new StringBuffer();
						for(i = 0, count = error.length(); i < count; i++){
							buffer.append(error.getJSONObject(i).getString("message")+" \n");
						}
						showAlert(buffer.toString());
						// After a failed order the card option is selected again, which fires
						// PaymentMethodListener if the selection changes.
						paymentMethodGroup.check(R.id.rad_pay_visa);
					} else {
						// Only a success value of 1 moves on. Any other value leaves the overlay
						// visible and shows no alert.
						if(dataJson.getJSONObject("data").getInt("success") == 1)
							handler.post(new PaymentCompleteRunnable(PaymentFragment.this));
					}					
					break;
			}
			} catch (JSONException e) {
				e.printStackTrace();
				progressOverlay.setVisibility(android.view.View.GONE);
				Log.e("EXAMPLE SHOP- PAY & ACTIVATE", "Error parsing JSON");
				showAlert("Could not connect to service");
				handler.post(new PaymentFinishRunnable(PaymentFragment.this));
			}
		}	
		// Destroying the loader means the next request under the same id starts a new loader
		// instead of getting the cached result.
		loaderManager.destroyLoader(loader.getId());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		// The host activity must be a TransactionActivity, or this cast throws ClassCastException.
		activity = (TransactionActivity) getActivity();
		activity.setActionBarTitle("Pay & Activate");
		// Registers this fragment as the cart listener; onResult is the BooleanListener callback.
		activity.setCartListener(this);
		analyticsTracker = ((CrazyDomainApplication) activity.getApplication()).getTracker(TrackerType.APP_TRACKER);
		fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_fade_in);
		tooltipHelper = WhatsThisAlertFragment.newInstance(); 
		// The view is inflated without a parent, so its layout params are set by hand before it is
		// returned.
		View view = inflater.inflate(R.layout.frag_payment, null);
		progressOverlay = (LinearLayout) view.findViewById(R.id.lyt_pay_translucent_progress);
		creditsRadio = (RadioButton) view.findViewById(R.id.rad_pay_credits);
		visaRadio = (RadioButton) view.findViewById(R.id.rad_pay_visa);
		paypalRadio = (RadioButton) view.findViewById(R.id.rad_pay_paypal);
		paymentTypeText = (TextView) view.findViewById(R.id.txt_pay_payment_type);
		// On API 17 and above, the radios and the payment-type label get the smaller padding.
		if(Build.VERSION.SDK_INT>16){
		creditsRadio.setPadding(10, 0, 0, 0);
		visaRadio.setPadding(10, 0, 0, 0);
		paypalRadio.setPadding(10, 0, 0, 0);
		paymentTypeText.setPadding(0, 0, 0, 0);
		}
		creditNoticeText = (TextView) view.findViewById(R.id.txt_pay_credit_notice);
		// Credits stay hidden until a balance response shows that they cover the total.
		creditsRadio.setVisibility(android.view.View.GONE);
		creditNoticeText.setVisibility(android.view.View.GONE);
		creditCardRow = (TableRow) view.findViewById(R.id.row_pay_card_number);
		cvvRow = (TableRow) view.findViewById(R.id.row_pay_cvv_num);
		expiryRow = (TableRow) view.findViewById(R.id.row_pay_card_expiry);
		cardNumberEdit = (EditText) view.findViewById(R.id.edt_pay_card_number);
		cvvEdit = (EditText) view.findViewById(R.id.edt_pay_cvv_number);
		monthSpinner = (Spinner) view.findViewById(R.id.spn_pay_month);
		yearSpinner = (Spinner) view.findViewById(R.id.spn_pay_year);
		paymentMethodGroup = (RadioGroup) view.findViewById(R.id.radgroup_payment);
		autoRenewCheckBox = (CheckBox) view.findViewById(R.id.chk_pay_auto_renew);
		payButton = (CrazyButton) view.findViewById(R.id.btn_pay_complete);
		totalText = (TextView) view.findViewById(R.id.txt_pay_total);
		currencyText = (TextView) view.findViewById(R.id.txt_thank_currency);
		whatsThisText = (TextView) view.findViewById(R.id.txt_pay_whats_this);
		whatsThisText.setOnClickListener(this);

		payButton.setOnClickListener(this);
		// Without PayPal, the card option loses its radio drawable and padding and no longer looks
		// like a radio button.
		if(!CrazyDomainApplication.appConfig.isPaypalAllowed()){			
			paypalRadio.setVisibility(android.view.View.GONE);
			visaRadio.setButtonDrawable(null);
			
			
			
			visaRadio.setPadding(0, 0, 0, 0);
		} else{
			visaRadio.setButtonDrawable(R.drawable.select_radio);
		}

		totalText.setText(CrazyDomainApplication.userPrefs.getTotalDisplay());
		currencyText.setText(CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
		
		paymentListener = new PaymentResultCallback(this);
		
		paypalRadio.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				creditCardRow.setVisibility(android.view.View.GONE);
				cvvRow.setVisibility(android.view.View.GONE);
				expiryRow.setVisibility(android.view.View.GONE);
				
				autoRenewCheckBox.setVisibility(android.view.View.GONE);
				creditNoticeText.setVisibility(android.view.View.GONE);
				// The card rows and notices are hidden on every PayPal click, but the payment
				// starts only when the cart holds at least one domain.
				if(CrazyDomainApplication.userPrefs.getDomainCount() > 0)
					activity.startPayment(CrazyDomainApplication.userPrefs.getTotal(), CrazyDomainApplication.appConfig.getDefaultCurrencyCode(), paymentListener);
			}
		});
		
		paymentMethodGroup.setOnCheckedChangeListener(new PaymentMethodListener(this));
		
		// Must run before the adapters are built, because they take yearNames and monthNames.
		loadDateOptions();
		
		defaultAdapter = new CartYearSpinnerAdapter(activity.getApplicationContext(), 0, monthNames);
		yearAdapter = new CartYearSpinnerAdapter(activity.getApplicationContext(), 0, yearNames);
		yearSpinner.setAdapter(yearAdapter);
		monthSpinner.setAdapter(defaultAdapter);
		
		yearSpinner.setOnItemSelectedListener(new ExpiryYearSelectedListener(this));
		// The item listeners are attached before the initial selections are set.
		yearSpinner.setSelection(0);
		monthSpinner.setOnItemSelectedListener(new ExpiryMonthSelectedListener(this));
		monthSpinner.setSelection(defaultMonthIndex);
		
		view.setLayoutParams(new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		
		return view;
	}
	
	@Override
	public void onResult(boolean success) {
		// On failure, a CartUpdateRunnable is posted. On success, the overlay is hidden, the
		// button shows "Complete" and is disabled, and the total is shown with the currency code.
		if(!success){
			handler.post(new CartUpdateRunnable(this));
		} else {
			progressOverlay.setVisibility(android.view.View.GONE);
			payButton.setText("Complete");
			payButton.setEnabled(false);
			payButton.setFocusable(false);
			payButton.startAnimation(fadeInAnimation);
			totalText.setText(CrazyDomainApplication.userPrefs.getTotalDisplay()+" "+CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
		}
	}
	
	/**
	 * Disables the pay button while the activity updates the cart, so no payment can start against
	 * a stale price.
	 */
	protected void showUpdatingPrice(){
		payButton.setText("Updating Price");
		payButton.setEnabled(false);
		payButton.setFocusable(false);
		payButton.startAnimation(fadeInAnimation);
		activity.updateCart();
	}
	
	protected void refreshCreditBalance(){
		// The credits option is hidden before the request, so a stale balance is not offered while
		// the reply from loader 16 is pending.
		creditsRadio.setVisibility(android.view.View.GONE);
		Bundle bundle = new Bundle();
		bundle.putString("key", "YOUR_API_KEY");
		bundle.putString("data[currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
		bundle.putString("data[member_id]", CrazyDomainApplication.getMember().getMemberId());									
		loadUrl(16, ApiConfig.baseUrl+"member/balance", bundle);
	}
	
	/**
	 * Synchronized so the handler is created only once if it is null, then a
	 * PaymentDismissRunnable is posted to it.
	 */
	public synchronized void postUiUpdate(){
		if (handler == null)
            handler = new Handler();
		handler.post(new PaymentDismissRunnable(this));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Fetches the balance again on every resume, so the credits option matches the current
		// balance and total.
		refreshCreditBalance();
	}

}
