/*
 * Shows the shopping cart as a list whose footer holds the total, savings, a promo-code panel and
 * the go-back and check-out buttons, and keeps it in step with the server through loader id 3.
 * onCreateView builds the list and picks a tablet or phone adapter. It then calls beginUpdate,
 * which locks the check-out button and asks the activity to update the cart. The promo verify
 * button starts loader 3 against "cart/update". onLoadResult parses the reply into the shared
 * userPrefs store and either shows its error or calls onResult, which rebuilds the adapter from
 * userPrefs and sets totals and visibility. setSelectionMode switches the list into and out of a
 * contextual action mode. The pendingUpdate flag decides whether leaving that mode requests a new
 * update or only redraws the list.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.AppLog;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.TransactionActivity;
import com.galneno.crazydomainsapp.model.TldInfo;
import com.galneno.crazydomainsapp.model.TldSelection;
import com.galneno.crazydomainsapp.callbacks.BooleanListener;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.view.CrazyButton;
import com.galneno.crazydomainsapp.view.ExpandingItemListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ShoppingCartFragment extends BaseLoaderFragment
	implements android.support.v4.app.LoaderManager.LoaderCallbacks, View.OnClickListener, BooleanListener {
	static final String TAG = ShoppingCartFragment.class.getSimpleName();
	private static final int MAX_ITEM_QUANTITY = 70;
	
	/**
	 * Assigned in onCreateView; onStart, onResume and onStop dereference it, so they rely on the
	 * view having been created first.
	 */
	TransactionActivity activity;
	/**
	 * Created with no looper argument, so the runnables posted here run on the thread that built
	 * the view, after the current callback returns.
	 */
	Handler handler7;

	private LinearLayout emptyLayout;
	ListView cartListView;
	EditText promoCodeInput;
	private ImageView minusImage;
	private CrazyButton verifyButton;
	/**
	 * Raw list of TldInfo objects, replaced from userPrefs on every refresh and selection-mode
	 * change; each adapter is rebuilt from it.
	 */
	ArrayList cartItems;
	/**
	 * Only one of tabletAdapter and phoneAdapter is ever created, chosen by R.bool.isTablet, so
	 * every access checks that same flag before touching one.
	 */
	ShopItemAdapter tabletAdapter;
	/**
	 * Non-null once setSelectionMode(true) has started it; the click handlers and onStop finish it
	 * before doing their own work.
	 */
	public android.support.v7.view.ActionMode actionMode;
	ExpandableShopItemAdapter phoneAdapter;
	private LinearLayout contentLayout, savingsLayout, promoDescriptionLayout, promoVerifyLayout, 
				 promoAddLayout;
	LinearLayout progressLayout;
	private TextView totalText, savingsText, promoDescriptionText;
	TextView actionModeTitle;
	
	private Button goBackButton;
	private Button checkOutButton;
    
    /**
     * Holds the boolean parseCartResponse returned for the last loader 3 reply; onResult receives
     * it as its refresh flag.
     */
    private boolean promoApplied;

	private View actionModeView;
	private android.support.v7.view.ActionMode.Callback actionModeCallback;
	/**
	 * The most recent ApiRequestTask built for id 3, kept so onDestroyView can cancel a request
	 * still in flight.
	 */
	private ApiRequestTask cartLoader;
	private Animation fadeInAnimation;
    /**
     * When true, leaving selection mode calls beginUpdate instead of redrawing the list from local
     * data; it is consumed once there.
     */
    private boolean pendingUpdate = false;
    com.google.android.gms.analytics.Tracker analyticsTracker;
	MessageDialogFragment pendingHelper;

	/**
	 * false shows the add view and hides the verify input, true does the reverse, so exactly one
	 * of the two is visible after each call.
	 */
	private void togglePromoViews(boolean bVal)
	{
        if(!bVal)
        {
            promoAddLayout.setVisibility(View.VISIBLE);
            promoVerifyLayout.setVisibility(View.GONE);
        }
        else
        {
            promoAddLayout.setVisibility(View.GONE);
            promoVerifyLayout.setVisibility(View.VISIBLE);
        }
	}
	
	public static ShoppingCartFragment newInstance()
	{
		return new ShoppingCartFragment();
	}
	
	/**
	 * Turns editing back on only when the list is not in check mode (tablet) or expanded (phone);
	 * in those modes the editable state is left unchanged.
	 */
	@Override
	public void onResume() {
		super.onResume();
		
		if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
			if(!tabletAdapter.checkMode) {
				activity.setEditable(true);
			}
		} else {
			if(!phoneAdapter.expanded) {
				activity.setEditable(true);
			}
		}
	}
    
    /**
     * Editing is disabled for the duration of the request. args must carry a "URL" string and a
     * "PARAM" bundle, and each PARAM value is read as a string and becomes one name/value pair.
     * For example, the verify click's key, currency, promo code and cart params become separate
     * pairs. Any id other than 3 returns null.
     */
    @Override
    public android.support.v4.content.Loader onCreateLoader(int id, Bundle args)
    {
        activity.setEditable(false);
        
        android.support.v4.content.Loader loader = null;
        String url = args.getString("URL");
        Bundle params = args.getBundle("PARAM");
        List<NameValuePair> listParams = new ArrayList<NameValuePair>();
        for(String key : params.keySet())
        {
            if(key.equals("data[promo_code]"))
                AppLog.log(1, TAG, "CODE: " + params.getString(key));
            listParams.add(new BasicNameValuePair(key, params.getString(key)));
        }
        
        switch(id)
        {
            case 3:
                cartLoader = new ApiRequestTask(getActivity(), url, listParams, 2);
                loader = cartLoader;
                break;

        }

        return loader;
    }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = (TransactionActivity)getActivity();
		
		
		activity.setActionBarTitle("Shopping Cart");
		activity.setCartListener(this);
		analyticsTracker = ((CrazyDomainApplication)activity.getApplication()).getTracker(TrackerType.APP_TRACKER);
        
		fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_fade_in);
		// Inflated without a parent, so the root gets no layout params from the XML; MATCH_PARENT
		// params are set just before returning.
		View view = inflater.inflate(R.layout.frag_shopping_cart, null);
		View headerView = inflater.inflate(R.layout.lyt_frag_shopping_header, null);
		View footerView = inflater.inflate(R.layout.lyt_frag_shopping_footer, null);
			
		// MAIN LAYOUT
        contentLayout = (LinearLayout)view.findViewById(R.id.lyt_shop_contents);
        progressLayout = (LinearLayout)view.findViewById(R.id.lyt_shopping_translucent_progress);
        emptyLayout = (LinearLayout)view.findViewById(R.id.lyt_shop_empty);
		// Content stays hidden until the first successful onResult shows it with a fade-in.
		contentLayout.setVisibility(View.INVISIBLE);
        emptyLayout.setVisibility(View.GONE);
		
		// FOOTER STUFFS
		totalText = (TextView)footerView.findViewById(R.id.txt_shop_total);
		
		// Button #1
		goBackButton = (Button)footerView.findViewById(R.id.btn_shop_go_back);
		goBackButton.setOnClickListener(this);
		
		// Button #2
		checkOutButton = (Button)footerView.findViewById(R.id.btn_shop_check_out);
		checkOutButton.setOnClickListener(this);
		
		// CART ITEM LIST
        cartListView = (ListView)view.findViewById(R.id.list_shop_cart);
		cartItems = new ArrayList();
		// Header and footer are added before setAdapter, which older ListView versions require;
		// false keeps them from being selectable rows.
		cartListView.addHeaderView(headerView, null, false);
		cartListView.addFooterView(footerView, null, false);
        
		if(getResources().getBoolean(R.bool.isTablet))
        {
			tabletAdapter = new ShopItemAdapter(this, activity, 0, cartItems, false);
			cartListView.setAdapter(tabletAdapter);
		}
		else
		{
			// cartItems was just created empty, so the first adapter has no rows; real items
			// arrive in onResult.
			List tldSelections = new ArrayList();
			for(Object item : cartItems) {
				tldSelections.add(new TldSelection((TldInfo)item, 600));
			}
			phoneAdapter = new ExpandableShopItemAdapter(this, getActivity(),
				R.layout.lyt_shop_item_list, tldSelections, false);
			cartListView.setAdapter(phoneAdapter);
		}
		
		promoAddLayout = (LinearLayout)footerView.findViewById(R.id.lyt_shop_promo_code_add);
		promoVerifyLayout = (LinearLayout)footerView.findViewById(R.id.lyt_shop_promo_code_verify);
		promoDescriptionLayout = (LinearLayout)footerView.findViewById(R.id.lyt_shop_promo_description);
		promoDescriptionText = (TextView)footerView.findViewById(R.id.txt_shop_description);
		savingsLayout = (LinearLayout)footerView.findViewById(R.id.lyt_shop_savings);
		savingsLayout.setVisibility(View.GONE);
		savingsText = (TextView)footerView.findViewById(R.id.txt_shop_savings);
		
		promoCodeInput = (EditText)footerView.findViewById(R.id.edt_shop_promo_code);
		minusImage = (ImageView)footerView.findViewById(R.id.img_shop_item_minus);
		minusImage.setOnClickListener(this);
		
		verifyButton = (CrazyButton)footerView.findViewById(R.id.img_shop_verify);
		verifyButton.setOnClickListener(new View.OnClickListener()
				{
			
					@Override
					public void onClick(View v)
					{
						// An empty promo field is ignored, and no request is sent.
						if(!promoCodeInput.getText().toString().isEmpty())
						{
							InputMethodManager iimm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
							iimm.hideSoftInputFromWindow(promoCodeInput.getWindowToken(), 0);

							// Show translucent progress view until update complete
							progressLayout.setVisibility(View.VISIBLE);
                            // pendingUpdate is cleared before finishing, so ending selection mode
                            // does not start a second update alongside this promo request.
                            if(actionMode != null)
                            {
                                setPendingUpdate(false);
                                actionMode.finish();
                            }

							// Prepare applying promo code and updating cart items
							Bundle cartData = new Bundle();
							cartData.putString("key", "API_KEY_PLACEHOLDER");
							cartData.putString("data[currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
							cartData.putString("data[promo_code]", promoCodeInput.getText().toString());
							// addCartParams adds the cart's own parameters to this bundle, and the
							// combined bundle is what the request sends.
							final Bundle passedData = 
								CrazyDomainApplication.userPrefs.addCartParams(cartData);
							
							// Id 3 matches the only case that onCreateLoader and onLoadResult
							// handle.
							loadUrl(3, ApiConfig.API_BASE_URL + "cart/update", passedData);
						}
					}
				});
            
        // Tapping the add view clears any earlier code and switches to the verify input.
        promoAddLayout.setOnClickListener(new View.OnClickListener()
                                                 {
                                                     
                                                     @Override
                                                     public void onClick(View v)
                                                     {
                                                         promoCodeInput.setText("");
                                                         togglePromoViews(true);
                            }
                                                 });
        
        promoDescriptionLayout.setVisibility(View.GONE);
		togglePromoViews(false);
        
        // With a stored promo, its description is shown under the add view instead of the input.
        if(CrazyDomainApplication.userPrefs.hasPromo())
        {
            // Hide input views & display promo description
            Log.d(TAG, "HAS PROMO CODE");
            Log.d(TAG, "Promo Code Description" + CrazyDomainApplication.userPrefs.getPromoDescription());
            Log.d(TAG, CrazyDomainApplication.userPrefs.getPromoCode());
            
            promoDescriptionLayout.setVisibility(View.VISIBLE);
            togglePromoViews(false);
            promoDescriptionText.setText(CrazyDomainApplication.userPrefs.getPromoDescription());
        }
		
		// CONTEXT MENU
		actionModeView = activity.getLayoutInflater().inflate(R.layout.lyt_shop_action_mode, null);
		actionModeTitle = (TextView)actionModeView.findViewById(R.id.txt_shop_action_mode);
		handler7 = new Handler();

        // beginUpdate must come after checkOutButton and fadeInAnimation are assigned, since it
        // uses both.
        activity.setEditable(true);
		beginUpdate();
		actionModeCallback = new ShoppingCartActionCallback(this);
		view.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		return view;
	}

    /**
     * Requests a cart update once setup finishes, in addition to the one started from
     * onCreateView.
     */
    @Override
    public void onSetupComplete()
    {
        super.onSetupComplete();
        // Request a cart update from the server
        beginUpdate();
    }
	
	/**
	 * The loader result is cast to String, so any other result type throws here.
	 */
	@Override
	public void onLoadFinished(android.support.v4.content.Loader loader, Object response)
	{
		onLoadResult(loader, (String) response);
	}

	@Override
	public void onLoadResult(android.support.v4.content.Loader loader, String result)
	{
		Log.d(TAG, "Shopping Fragment Result: " + result);

		// A null result parses nothing; the loader is still destroyed below.
		if(result != null) {
			Log.d("ShopApp LOG", result);
			
			int loaderId = loader.getId();
            
			switch(loaderId) {
				case 3:
                    // parseCartResponse updates the shared userPrefs state; its return value
                    // decides whether onResult rebuilds the list.
                    promoApplied = CrazyDomainApplication.userPrefs.parseCartResponse(result);
					// The error path removes the overlay and re-enables editing. The error is
					// cleared afterwards so a later hasError check in onResult does not report it
					// again.
					if(CrazyDomainApplication.userPrefs.hasError())
					{
                        // Remove progress overlay when the response reports an error
						progressLayout.setVisibility(View.GONE);
                        activity.setEditable(true);
						showAlert(CrazyDomainApplication.userPrefs.getErrorMessage());
                        // Reset error status
                        CrazyDomainApplication.userPrefs.clearError();
					}
					else
						onResult(promoApplied);
					break;
			}
		}
		
		// Destroy the cart loader as it is no longer needed
		loaderManager.destroyLoader(3);
	}

	/**
	 * false either hands off to CartUpdateErrorRunnable or alerts and relabels check-out as an
	 * update-price retry; true rebuilds the list, totals, savings and promo views from userPrefs.
	 */
	@Override
	public void onResult(boolean refresh)
	{
		if(!refresh)
		{
			// The overlay is shown only by the promo verify click, so a failed promo update is
			// passed to CartUpdateErrorRunnable instead of raising an alert.
			if(progressLayout.getVisibility() == View.VISIBLE)
				handler7.post(new CartUpdateErrorRunnable(this));
			else
			{
				if(CrazyDomainApplication.userPrefs.hasError())
				{
					showAlert(CrazyDomainApplication.userPrefs.getErrorMessage());
				}
				else
				{
					showAlert("Could not connect to service");
				}
				
				// The button is re-enabled with the update-price label, so the user can retry
				// after the alert.
				checkOutButton.setText(getActivity().getString(R.string.lbl_shoppingCart_btn_updatePrice));
				checkOutButton.setEnabled(true);
				checkOutButton.setFocusable(true);
				checkOutButton.startAnimation(fadeInAnimation);
			}
		}
		else
		{
            cartItems = CrazyDomainApplication.userPrefs.getDomainsSorted();
            
            // The current check or expanded state is read before the adapter is replaced and
            // passed to the new one, so a refresh keeps the list in the same mode.
            boolean selected = false;
            if(getActivity().getResources().getBoolean(R.bool.isTablet))
            {
                selected = tabletAdapter.checkMode;
            }
            else
            {
                selected = phoneAdapter.expanded;
            }
            
            if(getResources().getBoolean(R.bool.isTablet))
            {
                tabletAdapter = new ShopItemAdapter(this, activity, 0, cartItems, selected);
                cartListView.setAdapter(tabletAdapter);
            }
            else
            {
                List<TldSelection> tldSelections = new ArrayList<TldSelection>();
                for(Object item : cartItems) {
                    tldSelections.add(new TldSelection((TldInfo)item, 200));
                }
                phoneAdapter = new ExpandableShopItemAdapter(this, getActivity(),
                                                             R.layout.lyt_shop_item_list, tldSelections, selected);
                cartListView.setAdapter(phoneAdapter);
                ((ExpandingItemListView)cartListView).reset();
            }
                    
            totalText.setText(CrazyDomainApplication.userPrefs.getTotalDisplay());
                    
            // RefreshRunnable runs after this method has finished updating the views.
            handler7.post(new RefreshRunnable(this));
			
			// An empty cart locks editing, hides check-out and posts HomeIntentRunnable. The count
			// check near the end also swaps in emptyLayout.
			if(CrazyDomainApplication.userPrefs.getDomainCount() == 0) {
                activity.setEditable(false);
				checkOutButton.setVisibility(View.INVISIBLE);
                handler7.post(new HomeIntentRunnable(this));
			}
			else {
				checkOutButton.setVisibility(View.VISIBLE);
				activity.setEditable(true);
			}
				
			// The fade-in plays only the first time content becomes visible, not on every refresh.
			if(contentLayout.getVisibility() != View.VISIBLE) {
				contentLayout.setVisibility(View.VISIBLE);
				contentLayout.startAnimation(fadeInAnimation);
			}
            progressLayout.setVisibility(View.GONE);
	
			checkOutButton.setText(getActivity().getString(R.string.lbl_shoppingCart_btn_checkOut));
			checkOutButton.setEnabled(true);
			checkOutButton.setFocusable(true);
			checkOutButton.startAnimation(fadeInAnimation);
			
			// Savings appear only when userPrefs supplies a display string; null hides the row.
			if(CrazyDomainApplication.userPrefs.getSavingsDisplay() != null) {
				savingsLayout.setVisibility(View.VISIBLE);
				savingsText.setText(CrazyDomainApplication.userPrefs.getSavingsDisplay());
			} else {
				savingsLayout.setVisibility(View.GONE);
			}
			
            if(refresh)
			{
				togglePromoViews(false);
                
                if(CrazyDomainApplication.userPrefs.hasPromo())
                {
                    // Display promo description
                    promoDescriptionLayout.setVisibility(View.VISIBLE);
                    promoDescriptionText.setText(CrazyDomainApplication.userPrefs.getPromoDescription());
                }
			}
        
			// This runs after contentLayout was made visible above, so an empty cart ends with
			// only emptyLayout shown.
			if(CrazyDomainApplication.userPrefs.getDomainCount() < 1) {
	            emptyLayout.setVisibility(View.VISIBLE);
	            contentLayout.setVisibility(View.GONE);
			}
		}
	}
	
	public void setPendingUpdate(boolean bFlag) {
		pendingUpdate = bFlag;
	}

	/**
	 * Locks check-out with the updating label until onResult re-enables it, then asks the activity
	 * to update the cart.
	 */
	protected void beginUpdate() {
		checkOutButton.setText(getActivity().getString(R.string.lbl_shoppingCart_btn_updating));
		checkOutButton.setEnabled(false);
		checkOutButton.setFocusable(false);
		checkOutButton.startAnimation(fadeInAnimation);
		
		// Check/Update cart item info each service call
		activity.updateCart();
	}

	/**
	 * true starts the action mode and rebuilds the adapter in selection mode with multiple choice
	 * and an item click listener. false clears both, then either requests an update
	 * (pendingUpdate) or rebuilds the plain list and re-enables editing.
	 */
	@SuppressWarnings({"unchecked"})
	public void setSelectionMode(boolean bFlag)
	{
		if(bFlag)
		{
			// Start the contextual action mode
			actionMode = activity.startSupportActionMode(actionModeCallback);
			actionMode.setCustomView(actionModeView);
			actionModeTitle.setText("");
			cartItems = CrazyDomainApplication.userPrefs.getDomainsSortedReset();

			if(getResources().getBoolean(R.bool.isTablet))
			{
				tabletAdapter = new ShopItemAdapter(this, activity, 0, cartItems, bFlag);
				cartListView.setAdapter(tabletAdapter);
			}
			else
			{
				List tldSelections = new ArrayList();
				for(Object item : cartItems) {
					tldSelections.add(new TldSelection((TldInfo)item, 200));
				}
				phoneAdapter = new ExpandableShopItemAdapter(this, getActivity(),
					R.layout.lyt_shop_item_list, tldSelections, bFlag);
				cartListView.setAdapter(phoneAdapter);
			}
			
			cartListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			cartListView.setOnItemClickListener(new CartItemClickListener(this));
			
			// The adapter was just set, and notifying it forces its rows to redraw in the new
			// mode.
			if(getActivity().getResources().getBoolean(R.bool.isTablet))
				tabletAdapter.notifyDataSetChanged();
			else
				phoneAdapter.notifyDataSetChanged();
		}
		else
		{
			// Leave multiple choice mode
			cartListView.setChoiceMode(ListView.CHOICE_MODE_NONE);
			cartListView.setOnItemClickListener(null);
			
			if(pendingUpdate)
			{
				pendingUpdate = false;
                
				// Editing stays off until the update's onResult turns it back on.
				activity.setEditable(false);
				beginUpdate();
			}
			else
			{
				// Display Complete CART List items
				cartItems = CrazyDomainApplication.userPrefs.getDomainsSortedReset();
				if(getResources().getBoolean(R.bool.isTablet))
				{
					tabletAdapter = new ShopItemAdapter(this, activity, 0, cartItems, bFlag);
					cartListView.setAdapter(tabletAdapter);
				}
				else
				{
					List tldSelections = new ArrayList();
					for(Object item : cartItems) {
						tldSelections.add(new TldSelection((TldInfo)item, 200));
					}
					phoneAdapter = new ExpandableShopItemAdapter(this, getActivity(),
						R.layout.lyt_shop_item_list, tldSelections, bFlag);
					cartListView.setAdapter(phoneAdapter);
				}
				activity.setEditable(true);
			}
		}
	}
	
	/**
	 * Posting CartBackRunnable lets the navigation run after the current click handler has
	 * returned.
	 */
	public synchronized void goBack()
	{
		// handler7 is created in the view setup. It is created here if goBack is called
		// before that.
		if(handler7 == null) {
			handler7 = new Handler();
		}
		handler7.post(new CartBackRunnable(this));
	}

	@Override
	public void onStart() {
		super.onStart();

		// A screen view is sent on every start, not only on first creation.
		analyticsTracker.setScreenName(getString(R.string.str_SCREEN_SHOPPING_CART));
        analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        
		// Marks entry 1 as selected in the activity's sidebar.
		activity.sidebar.setSelectedIndex(1);
	}

	@Override
	public void onStop() {
		super.onStop();
		
        // Finishing here keeps selection mode from surviving into the next visit; editing is
        // locked until onResume.
        if(actionMode != null) {
			actionMode.finish();
		}
        
		activity.setEditable(false);
	}

	@Override
	public void onDestroyView() {
		// The request is cancelled before the views go away, since onLoadResult writes to them.
		if(cartLoader != null) {
			cartLoader.cancelLoad();
		}
		super.onDestroyView();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.img_shop_item_minus:
				// Hide the promo code input and show the add view again
				togglePromoViews(false);
				break;
			// Going back only continues if finish() has cleared actionMode.
			case R.id.btn_shop_go_back:
				if(actionMode != null) {
					// Finish the contextual action mode
                    setPendingUpdate(false);
					actionMode.finish();
				}
				// This check is separate from the one above, so going back runs only if
				// actionMode is null once finish() has returned. If it is still set, this click does
				// nothing more.
				if(actionMode == null) {
					goBack();
				}
				break;
			// A dirty cart is updated first; a clean one goes straight to registration.
			case R.id.btn_shop_check_out:
				if(actionMode != null) {
					setPendingUpdate(false);
					actionMode.finish();
				}
				if(actionMode == null) {
					if(CrazyDomainApplication.userPrefs.isDirty())
						beginUpdate();
					else
						activity.showRegister();
				}
				break;
            
		}
	}
}
