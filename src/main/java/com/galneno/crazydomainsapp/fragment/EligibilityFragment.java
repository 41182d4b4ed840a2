/*
 * Collects registrant eligibility details for the domains in the cart and sends them to the
 * eligibility validation service. When the view is created, the fragment scans the sorted cart
 * domains and records in countryCodes which registry rules apply: id.au, other .au names, .it and
 * .no. Only the matching form sections are then shown, and the matching required-info text is
 * built into requiredInfo. The lookup focus and spinner listeners and the continue button start
 * loaders whose JSON replies come back through onLoadResult. A successful validation posts a save
 * runnable, and the back button posts a cancel runnable.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.TransactionActivity;
import com.galneno.crazydomainsapp.adapter.CartYearSpinnerAdapter;
import com.galneno.crazydomainsapp.model.TldInfo;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.utils.RegistrantLookup;
import com.galneno.crazydomainsapp.view.CrazyButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the support LoaderManager through BaseLoaderFragment, whose loadUrl, loaderManager, handler
 * and showAlert members are used here. It also handles the clicks of both buttons.
 */
public class EligibilityFragment extends BaseLoaderFragment implements android.support.v4.app.LoaderManager.LoaderCallbacks, View.OnClickListener{
	RegistrantLookup lookupHelper;
	CartYearSpinnerAdapter tradingNumTypeAdapter;
	CartYearSpinnerAdapter busNumTypeAdapter;
	CartYearSpinnerAdapter entityAdapter;
	CartYearSpinnerAdapter busTypeAdapter;
	CartYearSpinnerAdapter countryAdapter;
	TransactionActivity activity;
	MessageDialogFragment helper;
	EditText ebrInput;
	/**
	 * Builds the text for the info banner. Each section's text is separated from the one before it
	 * by a blank line.
	 */
	StringBuffer requiredInfo;
	/**
	 * Identifier type names copied from a Set, so their order is that Set's iteration order.
	 * Spinner positions in both number type spinners index straight into this list, so the list
	 * and its adapters must not be reordered independently.
	 */
	ArrayList idTypes;
	ArrayList businessTypes;
	ArrayList countries;
	ArrayList entityTypes;
	TextView requiredInfoText;
	TextView policyText;
	CrazyButton goBackButton;
	CrazyButton continueButton;
	LinearLayout translucentProgress;
	CheckBox agreeCheckBox;
	/**
	 * Used only as a set of flags: submit, validate and the view setup test keys with containsKey,
	 * and the values are never read here.
	 */
	HashMap countryCodes;
	final String title = "SAMPLE REGISTRAR- ELIGIBILITY";
	private static final String COUNTRY_AU="AU";
	private static final String COUNTRY_ID_AU="ID_AU";
	private static final String COUNTRY_IT="IT";
	private static final String COUNTRY_NO="NO";

	/**
	 * Key of the object inside the reply's "data" that a business lookup result is read from. It
	 * is reset to an empty string after a successful lookup.
	 */
	protected String lookupKey;
	protected String tradingName;
	/**
	 * Mirrors every submitted value under a "data[eligibility]" prefix. It is rebuilt from scratch
	 * on each submit that passes validation.
	 */
	protected Bundle formData;
	com.google.android.gms.analytics.Tracker tracker;

	//views

	//AU Normal
	private LinearLayout auHeader;
	private TableRow busNumberRow;
	private TableRow busNameRow;
	private TableRow busTypeRow;
	EditText busNumberInput;
	private EditText busNameInput;
	Spinner busNumTypeSpinner;
	private Spinner busTypeSpinner;
	ProgressBar businessNumProgress;

	//AU ATTACHED
	TableRow attachedRow;
	TableRow tradingNameRow;
	TableRow tradingNumberRow;
	private CheckBox attachedCheckBox;
	private EditText tradingNameInput;
	private EditText tradingNumberInput;
	private Spinner tradingNumTypeSpinner;


	//AU ID
	private LinearLayout idAuHeader;
	private TableRow indvNameRow;
	private EditText indvNameInput;

	//IT
	private LinearLayout itHeader;
	private TableRow countryRow;
	private TableRow entityRow;
	private TableRow identityCodeRow;
	private EditText identityCodeInput;
	Spinner countrySpinner;
	Spinner entityTypeSpinner;

	// NO
	private LinearLayout noHeader;
	private TableRow ebrRow;
	private TableRow noBusNameRow;
	private EditText noBusNameInput;
	ProgressBar ebrProgress;

	//loaders
	static final int EBR_LOADER = 9;
	/**
	 * These ids route both loader creation and result handling, so they must stay distinct from
	 * each other.
	 */
	static final int BUS_LOADER = 8;
	private static final int VALIDATE_LOADER = 10;
	ApiRequestTask lookupLoader;
	ApiRequestTask ebrLookupLoader;
	ApiRequestTask busLookupLoader;
	ApiRequestTask validateLoader;
	ApiRequestTask spareLoader;


	/**
	 * Shows or hides the trading rows. When showing, the current business number type and number
	 * are copied into the trading fields. The name is set only when names is non-null, so passing
	 * null keeps whatever name is already typed.
	 */
	void showTradingFields(boolean flag,String names){
		if (flag){
			tradingNameRow.setVisibility(View.VISIBLE);
			tradingNumberRow.setVisibility(View.VISIBLE);
			tradingNumTypeSpinner.setSelection(busNumTypeSpinner.getSelectedItemPosition());
			tradingNumberInput.setText(busNumberInput.getText().toString());
			if(names !=null){
				tradingNameInput.setText(names);
			}
		}else {
			tradingNameRow.setVisibility(View.GONE);
			tradingNumberRow.setVisibility(View.GONE);
		}
	}

	/**
	 * Appends the .no required-info text after a blank line if earlier text exists. It also makes
	 * the EBR lookup start when the EBR field's focus changes.
	 */
	private void showNoFields(){
		if (requiredInfo.length()>0){
			requiredInfo.append("\n"+"\n");
		}
		requiredInfo.append(getString(R.string.str_eligibility_required_info_no));
		noHeader.setVisibility(View.VISIBLE);
		ebrRow.setVisibility(View.VISIBLE);
		noBusNameRow.setVisibility(View.VISIBLE);
		ebrInput.setOnFocusChangeListener(new EligibilityEbrFocusListener(this));
	}

	/**
	 * Nothing is sent unless validateFields passes, and it shows its own alert on failure. Request
	 * keys use the server's "data[country][field]" form, while formData keeps the same values with
	 * an added eligibility level. Each country block reads only that country's views, so fields of
	 * hidden sections are never sent.
	 */
	private void submitEligibility(){
		if(validateFields()){
			formData = new Bundle();
			//hits the server with the values for all countires selected
			Bundle args = new Bundle();
			// Sent as the "key" parameter of every validation request.
			args.putString("key", "YOUR_API_KEY");
			if(countryCodes.containsKey(COUNTRY_AU)){
				// The selected business number type is converted through getStateCodeForBn before
				// sending; the business type is sent as the displayed name.
				args.putString("data[au_normal][eligibility_id_type]",lookupHelper.getStateCodeForBn(((String)idTypes.get(busNumTypeSpinner.getSelectedItemPosition()))));
				args.putString("data[au_normal][eligibility_number]", busNumberInput.getText().toString());
				args.putString("data[au_normal][business_name]", busNameInput.getText().toString());
				args.putString("data[au_normal][eligibility_type]",((String)businessTypes.get(busTypeSpinner.getSelectedItemPosition())));


				formData.putString("data[eligibility][au_normal][eligibility_id_type]",lookupHelper.getStateCodeForBn(((String)idTypes.get(busNumTypeSpinner.getSelectedItemPosition()))));
				formData.putString("data[eligibility][au_normal][eligibility_number]", busNumberInput.getText().toString());
				formData.putString("data[eligibility][au_normal][business_name]", busNameInput.getText().toString());
				formData.putString("data[eligibility][au_normal][eligibility_type]",((String)businessTypes.get(busTypeSpinner.getSelectedItemPosition())));

				// Trading data is sent only when the attached box is ticked and also visible.
				if(attachedCheckBox.isChecked()&&attachedCheckBox.getVisibility()==View.VISIBLE) {
					args.putString("data[au_normal][trading_name]", tradingNameInput.getText().toString());
					args.putString("data[au_normal][trading_id_type]", (String) idTypes.get(tradingNumTypeSpinner.getSelectedItemPosition()));
					args.putString("data[au_normal][trading_number]", tradingNumberInput.getText().toString());

					formData.putString("data[eligibility][au_normal][trading_name]", tradingNameInput.getText().toString());
					formData.putString("data[eligibility][au_normal][trading_id_type]", (String) idTypes.get(tradingNumTypeSpinner.getSelectedItemPosition()));
					formData.putString("data[eligibility][au_normal][trading_number]", tradingNumberInput.getText().toString());
				}
			}
			if(countryCodes.containsKey(COUNTRY_ID_AU)){
				args.putString("data[au_reduced][business_name]", indvNameInput.getText().toString());

				formData.putString("data[eligibility][au_reduced][business_name]", indvNameInput.getText().toString());

			}
			if(countryCodes.containsKey(COUNTRY_IT)){
				// The displayed country name is mapped to its value and the entity name to its
				// owner class code. Both depend on the spinner position matching the lists built
				// in onCreateView and showItFields.
				args.putString("data[it][nationality]", lookupHelper.getEuropeanCountry(countries.get(countrySpinner.getSelectedItemPosition()).toString()).value);
				args.putString("data[it][entity_type]",lookupHelper.getOwnerClassCode(entityTypes.get(entityTypeSpinner.getSelectedItemPosition()).toString()));
				args.putString("data[it][identity_code]", identityCodeInput.getText().toString());

				formData.putString("data[eligibility][it][nationality]", lookupHelper.getEuropeanCountry(countries.get(countrySpinner.getSelectedItemPosition()).toString()).value);
				formData.putString("data[eligibility][it][entity_type]", lookupHelper.getOwnerClassCode(entityTypes.get(entityTypeSpinner.getSelectedItemPosition()).toString()));
				formData.putString("data[eligibility][it][identity_code]", identityCodeInput.getText().toString());
			}
			if(countryCodes.containsKey(COUNTRY_NO)){
				args.putString("data[no][business_number]", ebrInput.getText().toString());
				args.putString("data[no][business_name]", noBusNameInput.getText().toString());

				formData.putString("data[eligibility][no][business_number]", ebrInput.getText().toString());
				formData.putString("data[eligibility][no][business_name]", noBusNameInput.getText().toString());
			}
			// Shows the blocking progress overlay, which onLoadResult hides again on every reply
			// except a null one.
			loadUrl(VALIDATE_LOADER, ApiConfig.baseUrl + "domain/eligibility/validate", args);
			translucentProgress.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Collects a line for each empty required field in the enabled sections, plus the policy
	 * agreement. For example, an .au cart with an empty business name and the agreement unticked
	 * alerts "Business Name" and the policy line. Returns false whenever anything was collected.
	 */
	private boolean validateFields(){
		boolean response = true;
		StringBuffer error = new StringBuffer();
		if(countryCodes.containsKey(COUNTRY_AU)){
			if(busNumberInput.getText().toString().isEmpty()){
				error.append("Business Number \n");
			}
			if(busNameInput.getText().toString().isEmpty()){
				error.append("Business Name \n");
			}
			// Trading fields are required only while the attached option is ticked and its row is
			// shown. That row appears only after a lookup returns a trading name.
			if(attachedCheckBox.isChecked() && attachedRow.getVisibility()==View.VISIBLE){
				if(tradingNameInput.getText().toString().isEmpty()){
					error.append("Trading Name \n");
				}
				if(tradingNumberInput.getText().toString().isEmpty()){
					error.append("Trading Number \n");
				}
			}
		}
		if(countryCodes.containsKey(COUNTRY_ID_AU)){
			if(indvNameInput.getText().toString().isEmpty()){
				error.append("Individual Name \n");
			}
		}
		if(countryCodes.containsKey(COUNTRY_IT)){
			if(identityCodeInput.getText().toString().isEmpty()){
				error.append("Identity Code \n");
			}
		}
		if(countryCodes.containsKey(COUNTRY_NO)){
			if(ebrInput.getText().toString().isEmpty()){
				error.append("EBR Number \n");
			}
			if(noBusNameInput.getText().toString().isEmpty()){
				error.append("Business Name \n");
			}
		}
		if(!agreeCheckBox.isChecked()){
			error.append("You must agree to the standard policy \n");
		}
		if(error.length()>0){
			showAlert(" Please complete the following fields: \n\n" +error.toString());
			response = false;
		}
		return response;
	}

	public EligibilityFragment(){
	}

	/**
	 * No arguments are stored; all state is built in onCreateView.
	 */
	public static EligibilityFragment newInstance() {
		EligibilityFragment fragment = new EligibilityFragment();
		return fragment;
	}

	/**
	 * Wires the .au normal section. The bus and trading number type spinners get separate adapters
	 * over the same idTypes list, and the business type spinner lists the entity type names.
	 */
	private void showAuFields(){

		auHeader.setVisibility(View.VISIBLE);
		busNumberRow.setVisibility(View.VISIBLE);
		busNameRow.setVisibility(View.VISIBLE);
		busTypeRow.setVisibility(View.VISIBLE);

		attachedCheckBox.setOnCheckedChangeListener(new EligibilityCheckedListener(this));
		busNumberInput.setOnFocusChangeListener(new EligibilityLookupFocusListener(this));

		busNumTypeAdapter= new CartYearSpinnerAdapter(activity.getApplicationContext(),0,idTypes);
		tradingNumTypeAdapter = new CartYearSpinnerAdapter(activity.getApplicationContext(),0,idTypes);

		busNumTypeSpinner.setAdapter(busNumTypeAdapter);
		busNumTypeSpinner.setOnItemSelectedListener(new EligibilityLookupSpinnerListener(this));

		busTypeAdapter = new CartYearSpinnerAdapter(activity.getApplicationContext(),0,lookupHelper.getEntityTypeNames());
		busTypeSpinner.setAdapter(busTypeAdapter);

		tradingNumTypeSpinner.setAdapter(tradingNumTypeAdapter);
	}

	/**
	 * The .id.au section has a single individual name field; its required-info text is handled in
	 * onCreateView.
	 */
	private void showIndvFields(){
		idAuHeader.setVisibility(View.VISIBLE);
		indvNameRow.setVisibility(View.VISIBLE);
		indvNameInput.setVisibility(View.VISIBLE);
	}
	/**
	 * Loads the country list and owner class names into their spinners. entityTypes is assigned
	 * only here, so it is set only when an .it domain is in the cart.
	 */
	private void showItFields(){
		if (requiredInfo.length()>0){
			requiredInfo.append("\n"+"\n");
		}
		requiredInfo.append(getString(R.string.str_eligibility_required_info_it));
		itHeader.setVisibility(View.VISIBLE);
		countryRow.setVisibility(View.VISIBLE);
		entityRow.setVisibility(View.VISIBLE);
		identityCodeRow.setVisibility(View.VISIBLE);

		countryAdapter = new CartYearSpinnerAdapter(activity.getApplicationContext(),0,countries);
		countrySpinner.setAdapter(countryAdapter);

		entityTypes = lookupHelper.getOwnerClassNames();
		entityAdapter = new CartYearSpinnerAdapter(activity.getApplicationContext(),0,entityTypes);
		entityTypeSpinner.setAdapter(entityAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public android.support.v4.content.Loader onCreateLoader(int id, Bundle params) {
		ApiRequestTask task = null;
		String url = params.getString("URL");
		Bundle bundle = params.getBundle("PARAM");
		ArrayList args = new ArrayList();
		for (String key : bundle.keySet()) {
			args.add(new BasicNameValuePair(key, bundle.getString(key)));
		}
		switch (id) {
			case BUS_LOADER:
				busLookupLoader = new ApiRequestTask(getActivity().getApplicationContext(),url,args,2);
				task= busLookupLoader;
				break;
			case EBR_LOADER:
				ebrLookupLoader = new ApiRequestTask(getActivity().getApplicationContext(),url,args,2);
				task= ebrLookupLoader;
				break;
			case VALIDATE_LOADER:
				validateLoader = new ApiRequestTask(getActivity().getApplicationContext(),url,args,2);
				task= validateLoader;
				break;
		}
		return task;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
			savedInstanceState) {
		lookupHelper = new RegistrantLookup();
		activity = (TransactionActivity)getActivity();
		activity.setActionBarTitle("Domain Name Eligibility");
		/************************************************************************************************* Analytics tracking statement */
		CrazyDomainApplication application = (CrazyDomainApplication) activity.getApplication();
		tracker = application.getTracker(TrackerType.APP_TRACKER);
		/************************************************************************************************/
		View view = inflater.inflate(R.layout.frag_eligibility, null);
		requiredInfo = new StringBuffer();

		//link views
		requiredInfoText = (TextView) view.findViewById(R.id.txt_eligibility_req_info);
		policyText = (TextView) view.findViewById(R.id.txt_elig_policy);
		translucentProgress = (LinearLayout) view.findViewById(R.id.lyt_elig_translucent_progress);
		agreeCheckBox = (CheckBox) view.findViewById(R.id.chk_elig_agreement);
		//AU Norm
		auHeader = (LinearLayout) view.findViewById(R.id.lyt_elig_header_au);
		busNumberRow = (TableRow) view.findViewById(R.id.row_elig_bus_number);
		busNameRow = (TableRow) view.findViewById(R.id.row_elig_bus_name);
		busTypeRow = (TableRow) view.findViewById(R.id.row_elig_bus_type);

		goBackButton= (CrazyButton)view.findViewById(R.id.btn_elig_go_back);
		continueButton = (CrazyButton)view.findViewById(R.id.btn_elig_continue);
		goBackButton.setOnClickListener(this);
		continueButton.setOnClickListener(this);

		busNumberInput = (EditText)view.findViewById(R.id.edt_elig_bus_number);
		busNameInput = (EditText) view.findViewById(R.id.edt_elig_bus_name);

		busNumTypeSpinner = (Spinner) view.findViewById(R.id.spn_elig_bus_num_type);
		busTypeSpinner = (Spinner) view.findViewById(R.id.spn_elig_bus_type);

		businessNumProgress = (ProgressBar) view.findViewById(R.id.prg_elig_business_num);

		//AU attached
		attachedRow = (TableRow) view.findViewById(R.id.row_elig_apply_attached);
		tradingNameRow = (TableRow) view.findViewById(R.id.row_elig_trading_name);
		tradingNumberRow = (TableRow) view.findViewById(R.id.row_elig_trading_number);

		attachedCheckBox = (CheckBox) view.findViewById(R.id.chk_elig_apply_atteched);
		tradingNameInput = (EditText) view.findViewById(R.id.edt_elig_trading_name);
		tradingNumberInput = (EditText) view.findViewById(R.id.edt_elig_trading_number);

		tradingNumTypeSpinner = (Spinner) view.findViewById(R.id.spn_elig_trading_number_type);

		//AU id
		idAuHeader = (LinearLayout) view.findViewById(R.id.lyt_elig_header_id_au);
		indvNameRow = (TableRow) view.findViewById(R.id.row_elig_indv_name);
		indvNameInput = (EditText) view.findViewById(R.id.edt_elig_indv_name);

		//IT
		itHeader = (LinearLayout) view.findViewById(R.id.lyt_elig_header_it);
		countryRow = (TableRow) view.findViewById(R.id.row_elig_country);
		entityRow = (TableRow) view.findViewById(R.id.row_elig_entity);
		identityCodeRow = (TableRow) view.findViewById(R.id.row_elig_identity_code);
		identityCodeInput = (EditText) view.findViewById(R.id.edt_elig_identity_code);

		countrySpinner = (Spinner) view.findViewById(R.id.spn_elig_country);
		entityTypeSpinner = (Spinner) view.findViewById(R.id.spn_elig_entity_type);


		//NO
		noHeader = (LinearLayout) view.findViewById(R.id.lyt_elig_header_no);
		ebrRow = (TableRow) view.findViewById(R.id.row_elig_ebr);
		noBusNameRow = (TableRow) view.findViewById(R.id.row_elig_no_business_name);
		ebrInput = (EditText) view.findViewById(R.id.edt_elig_ebr_no);
		noBusNameInput = (EditText) view.findViewById(R.id.edt_elig_no_business_name);
		ebrProgress = (ProgressBar) view.findViewById(R.id.prg_elig_ebr);





		//hide
		auHeader.setVisibility(View.GONE);
		busNumberRow.setVisibility(View.GONE);
		busNameRow.setVisibility(View.GONE);
		busTypeRow.setVisibility(View.GONE);
		businessNumProgress.setVisibility(View.GONE);

		//AU attached
		attachedRow.setVisibility(View.GONE);
		tradingNameRow.setVisibility(View.GONE);
		tradingNumberRow.setVisibility(View.GONE);

		//AU Id
		idAuHeader.setVisibility(View.GONE);
		indvNameRow.setVisibility(View.GONE);
		indvNameInput.setVisibility(View.GONE);

		//IT
		itHeader.setVisibility(View.GONE);
		countryRow.setVisibility(View.GONE);
		entityRow.setVisibility(View.GONE);
		identityCodeRow.setVisibility(View.GONE);


		//NO
		noHeader.setVisibility(View.GONE);
		ebrRow.setVisibility(View.GONE);
		noBusNameRow.setVisibility(View.GONE);
		ebrProgress.setVisibility(View.GONE);

		attachedCheckBox.setChecked(false);


		// set values
		idTypes = new ArrayList();
		businessTypes = new ArrayList();
		businessTypes = lookupHelper.getEntityTypeNames();
		countries = lookupHelper.getEuropeanCountryNames();
		// Extra left padding for the checkboxes on API levels above 16.
		if(Build.VERSION.SDK_INT>16){
			agreeCheckBox.setPadding(10, 0, 0, 0);
			attachedCheckBox.setPadding(10,0,0,0);
		}
		Set idTypeNames = lookupHelper.getIdentifierTypes();
		for (Object idType : idTypeNames) {
			idTypes.add(idType);
		}
		policyText.setClickable(true);
		// The policy string is parsed as HTML. The link movement method lets its links be tapped
		// before they are recoloured.
		policyText.setText(Html.fromHtml(getString(R.string.str_eligibility_policy)));
		policyText.setMovementMethod(LinkMovementMethod.getInstance());
		applyLinkColor(policyText, activity.getResources().getColor(R.color.color_policy_blue));
		//setup for interface depending on what fields are required for the tld
		countryCodes = new HashMap<String, String>();
		// The id.au check comes first, so an id.au domain sets only ID_AU and never AU, even
		// though its search term contains ".au". Any other search term containing ".au" sets AU,
		// and unmatched TLDs add nothing.
		for (Object obj : CrazyDomainApplication.userPrefs.getDomainsSorted()) {
			TldInfo tld = (TldInfo) obj;
			if(tld.tld.equalsIgnoreCase("id.au")){
				countryCodes.put(COUNTRY_ID_AU,"ID.AU");
			}else if(tld.getSearchTerm().contains(".au")){
				countryCodes.put(COUNTRY_AU,"AU");
			}else if(tld.tld.equalsIgnoreCase("it")){
				countryCodes.put(COUNTRY_IT, ".IT");
			}else if(tld.tld.equalsIgnoreCase("no")){
				countryCodes.put(COUNTRY_NO, ".NO");
			}
		}
		if(countryCodes.containsKey(COUNTRY_AU)){
			requiredInfo.append(getString(R.string.str_eligibility_required_info_au));
			showAuFields();
		}
		// The .au text is shared by both .au sections and appended only if AU has not already
		// added it. For example, a cart with both com.au and id.au shows it once.
		if(countryCodes.containsKey(COUNTRY_ID_AU)){
			if(requiredInfo.length()<=0){
				requiredInfo.append(getString(R.string.str_eligibility_required_info_au));
			}
			showIndvFields();
		}
		if(countryCodes.containsKey(COUNTRY_IT)) {
			showItFields();
		}
		if(countryCodes.containsKey(COUNTRY_NO)){
			showNoFields();
		}
		requiredInfoText.setText(requiredInfo.toString());


		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);

		view.setLayoutParams(params);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onLoadFinished(android.support.v4.content.Loader loader, Object o) {
		onLoadResult(loader, (String) o);
	}

	@Override
	public void onLoadResult(android.support.v4.content.Loader loader, String result) {
		// A null result means the request produced no response and is handled in the else branch.
		// Every path ends by destroying the loader so the same id starts a fresh request next
		// time.
		if (result != null) {
			try {
				JSONObject obj = new JSONObject(result);
				JSONArray errors = obj.getJSONArray("errors");
				switch (loader.getId()) {
					case BUS_LOADER:
						if (errors.length() > 0) {
							busNameInput.setText("");
						}else{
							// Fills the business name from the lookup and unticks the attached
							// option. The attached row is shown and the trading name stored only
							// when the reply's trading name is non-empty.
							JSONObject data = obj.getJSONObject("data").getJSONObject(lookupKey);
							busNameInput.setText(data.getString("business_name"));
							attachedCheckBox.setChecked(false);
							if(!data.getString("trading_name").isEmpty()){
								attachedRow.setVisibility(View.VISIBLE);
								tradingName = data.getString("trading_name");
								tradingNameInput.setText(tradingName);
							}
							String entity = data.getString("business_type");
							int size = businessTypes.size();
							// Matches business_type to the spinner entries ignoring case. The loop
							// does not stop early, so if several entries match, the last one is
							// selected.
							for (int i=0;i<size;i++) {
								if(((String) businessTypes.get(i)).equalsIgnoreCase(entity) ) {
									busTypeSpinner.setSelection(i);
								}
							}
							lookupKey = "";
						}
						businessNumProgress.setVisibility(View.GONE);
						break;

					case VALIDATE_LOADER:
						if (errors.length() > 0) {
							StringBuffer message = new StringBuffer();
							// Every server error message is joined on its own line into a single
							// alert.
							for (int i =0;i<errors.length();i++) {
								JSONObject errorMessage = errors.getJSONObject(i);
								message.append(errorMessage.getString("message")+" \n");
							}
							translucentProgress.setVisibility(View.GONE);
							showAlert(message.toString());
						}else {
							translucentProgress.setVisibility(View.GONE);
							// The save runs through the handler instead of inline in this loader
							// callback.
							handler.post(new EligibilitySaveRunnable(this));
						}
						break;
					case EBR_LOADER:
						// A failed EBR lookup leaves the name field as typed and only hides the
						// spinner.
						if (errors.length() <= 0){
							JSONObject data = obj.getJSONObject("data").getJSONObject("EBR");
							noBusNameInput.setText(data.getString("business_name"));
						}
						ebrProgress.setVisibility(View.GONE);
						break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				translucentProgress.setVisibility(View.GONE);
				businessNumProgress.setVisibility(View.GONE);
				ebrProgress.setVisibility(View.GONE);
			}
		}else {
			switch (loader.getId()) {
				case VALIDATE_LOADER:
					// A failed validation connection is reported through a posted runnable; failed
					// lookups show an alert directly.
					handler.post(new EligibilityConnectErrorRunnable(this));
					break;
				default:
					showAlert("Could not connect to look up service");
					break;
			}
		}
		loaderManager.destroyLoader(loader.getId());
	}

	public void applyLinkColor (TextView textView, int color){
		// Replaces each link span with one drawn in the given color without underline
		Spannable spanText = (Spannable) textView.getText();
		URLSpan[] spans = spanText.getSpans(0, spanText.length(), URLSpan.class);
		for(URLSpan span:spans){
			int start = spanText.getSpanStart(span);
			int end = spanText.getSpanEnd(span);
			spanText.removeSpan(span);
			span = new LinkSpanNoUnderline(span.getURL(), color);
			spanText.setSpan(span,start,end,0);
		}
	}

	/**
	 * Creates the handler on first use if none exists yet, then posts the cancel runnable instead
	 * of running it inline.
	 */
	public synchronized void goBack(){
		if(handler == null){
			handler = new Handler();
		}
		handler.post(new EligibilityCancelRunnable(this));

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		//change color of the link
		applyLinkColor(policyText, getActivity().getResources().getColor(R.color.color_policy_blue));
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Emptied so that the flags are rebuilt from the cart on the next onCreateView.
		countryCodes.clear();
	}

	@Override
	public void onStart() {
		super.onStart();

		tracker.setScreenName(getString(R.string.str_SCREEN_ELIGIBILITY));
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
		// A login state of zero makes the activity read-only and reopens the cart instead of
		// staying on this form.
		if(CrazyDomainApplication.getLoginState()==0){
			activity.setEditable(false);
			activity.reopenCart();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Leaving the screen always sets the activity back to non-editable.
		activity.setEditable(false);
	}

	@Override
	public void onClick(View v) {
		// Only the back and continue buttons are registered with this listener; other views are
		// ignored.
		switch (v.getId()) {
			case R.id.btn_elig_go_back:
				goBack();
				break;
			case R.id.btn_elig_continue:
				submitEligibility();
				break;

		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
