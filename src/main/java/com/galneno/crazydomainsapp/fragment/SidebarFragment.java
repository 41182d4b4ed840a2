/*
 * Drives the app's side menu: it shows the login state, the cart count and the credit line, and
 * turns taps on menu rows into PagerListener calls. onCreateView binds the rows to onClick and
 * then calls refreshUserState, so every view field is set before that method runs. fetchBalance
 * starts a loader whose JSON reply comes back through onLoadFinished to onLoadResult, which stores
 * the balance on the current user and swaps the progress bar for the credit text. Login goes
 * through an AuthenticationFragment dialog, and logout re-runs refreshUserState, which tells the
 * listener to move back or forward.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.callbacks.PagerListener;
import com.galneno.crazydomainsapp.network.ApiRequestTask;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SidebarFragment extends BaseLoaderFragment implements LoaderCallbacks,OnClickListener{
	
	/**
	 * Entry indexes. onClick passes the same values to onPageChanged.
	 */
	public static final int HOME_INDEX = 0;
	public static final int SHOPPING_INDEX = 1;
	public static final int DOMAIN_INDEX = 2;
	public static final int SUPPORT_INDEX = 3;
	public static final int SETTINGS_INDEX = 4;
	public static final int LOGOUT_INDEX = 5;
	public static final int PROFILE_INDEX = 6;
	
	private TextView cartCountText;
	private TextView loginNameText;
	private TextView creditText;
	private LinearLayout homeLayout;
	private LinearLayout shoppingLayout;
	private LinearLayout domainLayout;
	private LinearLayout supportLayout;
	private LinearLayout settingsLayout;
	private LinearLayout logoutLayout;
	private LinearLayout loginLayout;
	private LinearLayout profileLayout;
	private ImageView zImage;
	private Animation fadeInAnimation;
	private PagerListener listener;
	private ProgressBar creditProgress;
	
	/**
	 * Index of the highlighted row, or -1 before setSelectedIndex is first called. onClick
	 * compares it with a row's index to tell a repeat tap from a new choice.
	 */
	private int selectedIndex = -1;
	

	/*
	 * Loaders 
	 */
	final static private int GET_BALANCE_LOADER_ID = 16;

	String logTag ="EXAMPLE_BRAND_SIDEBAR";

	/*
	 * Objects (other)
	 */
    ApiRequestTask balanceLoader;
	
	AuthenticationFragment authFragment;
	MessageDialogFragment messageDialog;

	/**
	 * Invoked callbacks when a selection has been cleared (deselected)
	 */
	private void notifySelectionCleared(){
		// A repeated tap on the selected row is reported as onStart on the listener. Nothing
		// happens when no listener is set.
		if ( listener != null ) listener.onStart();
	}
	
	@Override
	public Loader onCreateLoader(int id, Bundle bundle) {

		Loader loader = null;
		
		String url;
		Bundle parameters;
		ArrayList<BasicNameValuePair> params;
		
		// The arguments bundle must hold a "URL" string and a "PARAM" bundle, or this throws. Each
		// PARAM entry becomes one name/value pair; for example, {"key": "a", "data[member_id]":
		// "7"} gives two pairs.
		url = bundle.getString("URL");
		parameters = bundle.getBundle("PARAM");
		params = new ArrayList<BasicNameValuePair>();
		
		for (String key : parameters.keySet()) {
			params.add(new BasicNameValuePair(key, parameters.getString(key)));
		}

		// Only the balance id builds a task. Any other id returns null.
		switch ( id ) {
			case GET_BALANCE_LOADER_ID:
				balanceLoader = new ApiRequestTask(this.getActivity().getApplicationContext(), url, params, 2);
				loader = balanceLoader; 
				break;
		}
		
		return loader;
	}
	

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		final View view = inflater.inflate( R.layout.sidebar, null );
		this.fadeInAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.abc_fade_in);

		this.cartCountText = (TextView)view.findViewById(R.id.txt_sidebar_shoppingcart_count);
		this.loginNameText = (TextView)view.findViewById(R.id.txt_sidebar_login_name);
		this.creditText = (TextView)view.findViewById(R.id.txt_sidebar_credit);
		this.homeLayout = (LinearLayout)view.findViewById(R.id.lyt_sidebar_home);
		this.profileLayout = (LinearLayout)view.findViewById(R.id.lyt_sidebar_myprofile);
		this.shoppingLayout = (LinearLayout)view.findViewById(R.id.lyt_sidebar_shopping);
		this.domainLayout = (LinearLayout)view.findViewById(R.id.lyt_sidebar_domain);
		this.supportLayout = (LinearLayout)view.findViewById(R.id.lyt_sidebar_support);
		this.settingsLayout = (LinearLayout)view.findViewById(R.id.lyt_sidebar_settings);
		this.logoutLayout = (LinearLayout)view.findViewById(R.id.lyt_sidebar_logout);
		this.loginLayout = (LinearLayout)view.findViewById(R.id.lyt_sidebar_login);
		this.zImage = (ImageView)view.findViewById(R.id.img_sidebar_z);
		this.creditProgress = (ProgressBar)view.findViewById(R.id.prg_sidebar_credit);
		// The empty-cart dialog is built once here and reused by every shopping tap.
		this.messageDialog = MessageDialogFragment.newInstance("There are no items in the shopping cart.");

		this.homeLayout.setOnClickListener(this);
		this.shoppingLayout.setOnClickListener(this);
		this.domainLayout.setOnClickListener(this);
		this.supportLayout.setOnClickListener(this);
		this.settingsLayout.setOnClickListener(this);
		this.logoutLayout.setOnClickListener(this);
		this.loginLayout.setOnClickListener(this);
		this.profileLayout.setOnClickListener(this);

		this.authFragment = AuthenticationFragment.newInstance();
		// Login results come back through SidebarListener, which holds a reference to this
		// fragment.
		this.authFragment.setLoginListener(new SidebarListener( this ));
		
		// This runs last, after every view lookup, because refreshUserState uses those fields
		// directly.
		this.refreshUserState();

		
		return view;
	}

	public void launchIntent(Intent intent, String title){
		notifySelectionCleared();
		this.startActivity(intent);
	}
	
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
	
	@Override
	public void onLoaderReset(Loader loader) {
		
	}
	
    /**
     * The loader result is cast to String, so a loader that returns any other type fails here.
     */
    @Override
    public void onLoadFinished( Loader loader, Object obj ) {
    	this.onLoadResult(loader, (String) obj);
    }
	
	@Override
	public void onLoadResult(Loader loader, String result){
		JSONArray errorArray = null;
		JSONObject jsonObject = null;
		
	/* Parse JSON response */
	if ( result != null ) {
		
		// A missing "errors" array throws JSONException, which lands in the catch, so a reply
		// without that key is treated as unparseable.
		try {
			jsonObject =  new JSONObject(result);
			errorArray = jsonObject.getJSONArray("errors");
			
			
			switch (loader.getId()) {
				case GET_BALANCE_LOADER_ID:
					// The balance is stored only when the error list is empty and a user is still
					// logged in. In every other case the progress bar from fetchBalance stays as
					// it is. The path read is data.balance.long.
					if( errorArray.length() <= 0 && CrazyDomainApplication.isLoggedIn()){
						CrazyDomainApplication.currentUser.setBalance(jsonObject.getJSONObject("data").getJSONObject("balance").getString("long"));
						creditProgress.setVisibility(View.GONE);
						creditText.setVisibility(View.VISIBLE);
					}
	
					break;
			}
	
			
			} catch (JSONException e) {
				this.loaderManager.destroyLoader(loader.getId());
				e.printStackTrace();
				Log.e(this.logTag,"Could not parse LOADER ID:" + loader.getId());
			}
		} else
			Log.e(this.logTag,"Returns Null in LOADER ID:" + loader.getId());
		
		// The loader is destroyed after each result, so the next fetchBalance creates a new task
		// through onCreateLoader.
		this.loaderManager.destroyLoader( loader.getId() );
		
	}
	public void setListener( PagerListener listener ){
		this.listener = listener;
	}

	public void refreshUserState(){

		// Logged out: it shows the login row and the fade-in logo, hides the name, credit and
		// logout rows, and calls onPrevious on the listener.
		if ( !CrazyDomainApplication.isLoggedIn() ){
			logoutLayout.setVisibility(View.GONE);
			creditProgress.setVisibility(View.GONE);
			loginLayout.setVisibility(View.VISIBLE);
			loginNameText.setVisibility(View.GONE);

			// The fade plays only on a change from hidden to shown, so repeated refreshes do not
			// replay it.
			if ( zImage.getVisibility() == View.GONE ){
				zImage.setVisibility(View.VISIBLE);
				zImage.startAnimation(fadeInAnimation);
			}
			
			creditText.setVisibility(View.GONE);

			if ( listener != null ) listener.onPrevious();

		} else {
	 
			// This needs a non-empty last name, because charAt(0) throws on "". For example, "Ann"
			// and "smith" give "Ann S.".
			String mname = "" + CrazyDomainApplication.getMember().lastName.charAt(0);
			loginNameText.setText(CrazyDomainApplication.getMember().firstName + " " + mname.toUpperCase() + ".");
			logoutLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);
			loginNameText.setVisibility(View.VISIBLE);
			zImage.setVisibility(View.GONE);

			String balance = CrazyDomainApplication.getMember().getBalance();
			if ( balance != null)
				creditText.setText(balance); 
			// Logged in: the listener is moved forward with onNext.
			if ( listener != null ) listener.onNext();
			
			creditText.setText("M. ID: " + CrazyDomainApplication.getMember().getMemberId());
			creditProgress.setVisibility(View.GONE);
			creditText.setVisibility(View.VISIBLE);
		}

		// The cart badge appears only for a count above zero, and fades in only when it was
		// hidden. A count of zero or less clears and hides it.
		if ( CrazyDomainApplication.userPrefs.getDomainCount() > 0){
			cartCountText.setText("" + CrazyDomainApplication.userPrefs.getDomainCount());
			if ( cartCountText.getVisibility() == View.GONE ){
				cartCountText.setVisibility(View.VISIBLE);
				cartCountText.startAnimation(fadeInAnimation);
			}
		} else {
			cartCountText.setText("");
			cartCountText.setVisibility(View.GONE);
		}
	}
	
	/**
	 * This needs a logged-in member, because getMember().getMemberId() feeds the request. The
	 * spinner shown here is hidden again only by a successful onLoadResult.
	 */
	synchronized public void fetchBalance(){
		creditProgress.setVisibility(View.VISIBLE);
		creditText.setVisibility(View.GONE);
		
        Bundle param = new Bundle();
        param.putString("key", "YOUR_API_KEY");
        param.putString("data[currency_code]",CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
        param.putString("data[member_id]", CrazyDomainApplication.getMember().getMemberId());
        // The parameters are packed under the id that onCreateLoader switches on; the reply
        // reaches onLoadResult.
        this.loadUrl(GET_BALANCE_LOADER_ID, ApiConfig.baseUrl + "member/balance", param);
        
        
	}
	
	public void setSelectedIndex( int index ){
		this.selectedIndex = index;
		// Every row is cleared first, so at most one stays highlighted. LOGOUT_INDEX, -1 and any
		// other value leave none highlighted.
		this.homeLayout.setSelected(false);
		this.shoppingLayout.setSelected(false);
		this.domainLayout.setSelected(false);
		this.supportLayout.setSelected(false);
		this.settingsLayout.setSelected(false);
		this.profileLayout.setSelected(false);
		
		switch (index) {
		case HOME_INDEX:
			this.homeLayout.setSelected(true);
			break;	
		case SHOPPING_INDEX:
			this.shoppingLayout.setSelected(true);
			break;

		case DOMAIN_INDEX:
			this.domainLayout.setSelected(true);
			break;

		case SUPPORT_INDEX:
			this.supportLayout.setSelected(true);
			break;
			
		case PROFILE_INDEX:
			this.profileLayout.setSelected(true);
			break;
			
		case SETTINGS_INDEX:
			this.settingsLayout.setSelected(true);
			break;
		}
	}
	
	@Override
	public void onClick(View v) {

		// Each row is matched by its view id and mapped to the index constant that is passed to
		// onPageChanged.
		switch ( v.getId() ){
			case R.id.lyt_sidebar_home:
				// Home differs from the other rows: a repeat tap clears the selection and still
				// sends onPageChanged(HOME_INDEX).
				if ( this.selectedIndex == HOME_INDEX){
					this.notifySelectionCleared();
				}
				if (listener != null ) listener.onPageChanged(HOME_INDEX);
				break;
			case R.id.lyt_sidebar_shopping:
				if ( this.selectedIndex == SHOPPING_INDEX)
					this.notifySelectionCleared();

				// With a domain count of 0 the empty-cart dialog shows instead of a page change.
				// The repeat-tap clear above runs in both cases.
				if ( CrazyDomainApplication.userPrefs.getDomainCount() == 0 )
					messageDialog.show(this.getFragmentManager(), "Empty Cart");	
				else 
					if (listener != null ) listener.onPageChanged(SHOPPING_INDEX);
				break;
			case R.id.lyt_sidebar_domain:
				// For domain, profile, support and settings, a repeat tap only clears the
				// selection; a new tap only changes the page.
				if ( this.selectedIndex == DOMAIN_INDEX)
					this.notifySelectionCleared();
				else
					if (listener != null ) listener.onPageChanged(DOMAIN_INDEX);
				break;
			case R.id.lyt_sidebar_myprofile:
				if ( this.selectedIndex == PROFILE_INDEX)
					this.notifySelectionCleared();
				else
					if (listener != null ) listener.onPageChanged(PROFILE_INDEX);
				break;
			case R.id.lyt_sidebar_support:
				if ( this.selectedIndex == SUPPORT_INDEX) 
					this.notifySelectionCleared();
				else
					if (listener != null ) listener.onPageChanged(SUPPORT_INDEX);
				break;
			case R.id.lyt_sidebar_settings:
				if ( this.selectedIndex == SETTINGS_INDEX) 
					this.notifySelectionCleared();
				else
					if (listener != null ) listener.onPageChanged(SETTINGS_INDEX);
					
				break;
			case R.id.lyt_sidebar_logout:
				// The logout is applied before refreshing, so refreshUserState sees the logged-out
				// state and calls onPrevious.
				CrazyDomainApplication.logout();
				this.refreshUserState();
				break;
			case R.id.lyt_sidebar_login:
				// The check avoids showing the login dialog again while it is already visible.
				if ( !authFragment.isVisible() )
					authFragment.show(this.getFragmentManager(), "Auth Frag");
				
				break;
		}
	}


	
}
