/*
 * Lists the member's domains with a count line. The list object is shared with the activity: a
 * list cached there is shown as is; otherwise an empty list is shown and, for a logged-in member,
 * fetched through loader 14. onLoadResult refills that same list, which DomainListAdapter also
 * wraps, and stores it back with setDomains so later views skip the request. Errors in the
 * response, malformed JSON and a null result each post a different runnable to handler3.
 */
package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.MyDomainActivity;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDomainFragment extends BaseLoaderFragment implements LoaderManager.LoaderCallbacks, View.OnClickListener{
	/**
	 * Same object as the activity's cached list once loaded or reused, and the one the adapter
	 * displays. Clear and refill it in place rather than replacing it.
	 */
	ArrayList domains;
	TextView countView;
	ListView listView;
	Handler handler3;
	DomainListAdapter adapter;
	ApiRequestTask loader;
	MessageDialogFragment messageDialog;
	MyDomainActivity activity;
	ImageButton searchButton;
	ImageView settingsButton;
	LinearLayout progressLayout;
	Tracker tracker;
	final String screenName="EXAMPLE REGISTRAR- MY DOMAIN";

	public MyDomainFragment(){
		super();
	}

	public static MyDomainFragment newInstance(){
		return new MyDomainFragment();
	}

	@Override
	public Loader onCreateLoader(int arg0, Bundle arg1) {
		Bundle bundle=arg1;
		String url=bundle.getString("URL");
		Bundle params=bundle.getBundle("PARAM");
		ArrayList values=new ArrayList();
		for(String k: params.keySet()){
			values.add(new BasicNameValuePair(k,params.getString(k)));
		}
		switch(arg0){
		case 14:
			loader=new ApiRequestTask(getActivity().getApplicationContext(),url,values,2);
			return loader;
		default:
			return null;
		}
	}
	
	



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity=(MyDomainActivity)getActivity();
		activity.setActionBarTitle("My Domains");
		CrazyDomainApplication application = (CrazyDomainApplication) activity.getApplication();
		tracker=application.getTracker(TrackerType.APP_TRACKER);
		// May be null on the first visit, in which case an empty list is used until the request
		// fills it.
		domains=activity.getDomains();
		if(domains==null){
			domains=new ArrayList();
		}
		adapter=new DomainListAdapter(this,activity.getApplicationContext(),0,domains);
		View view=inflater.inflate(R.layout.frag_my_domain, null);
		countView=(TextView)view.findViewById(R.id.txt_my_domain_domain_count);
		progressLayout=(LinearLayout)view.findViewById(R.id.lyt_mydomain_translucent_progress);
		listView=(ListView)view.findViewById(R.id.list_my_domain);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MyDomainItemClickListener(this));
		// load from the service only when no cached list is held by the activity
		if(CrazyDomainApplication.isLoggedIn() && activity.getDomains()==null){
			loadDomains();
		}else{
			// A cached count of 0 leaves the text untouched, 1 uses the singular and anything
			// above uses the plural; for example, 3 gives "You have 3 domain names".
			if(activity.getDomains()!=null){
				int count=domains.size();
				if(count==1){
					countView.setText("You have "+count+" domain name");
				}else{
					if(count>1){
						countView.setText("You have "+count+" domain names");
					}
				}
			}
		}
		searchButton=(ImageButton)view.findViewById(R.id.img_my_domain_search);
		searchButton.setVisibility(View.INVISIBLE);
		settingsButton=(ImageView)view.findViewById(R.id.img_my_domain_settings);
		searchButton.setOnClickListener(this);	
		settingsButton.setOnClickListener(this);	
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler3=new Handler();
	}

	@Override
	public void onLoadFinished(Loader arg0, Object arg1) {
		onLoadResult(arg0,(String)arg1);
	}

	@Override
	public void onLoadResult(Loader loader, String result) {
		if(result!=null){
			try{	
				JSONObject obj=new JSONObject(result);
				JSONArray errors=obj.getJSONArray("errors");
				switch(loader.getId()){
				case 14:
					// Each error message is followed by a space and a newline, then
					// MyDomainCloseRunnable is posted once the alert is shown.
					if(errors.length()>0){
						StringBuffer buffer=new StringBuffer();
						int count=errors.length();
						for(int i=0; i<count; i++){
							buffer.append(errors.getJSONObject(i).getString("message")+" \n");
						}
						showAlert(buffer.toString());
						handler3.post(new MyDomainCloseRunnable(this));	
					}else{
						progressLayout.setVisibility(View.GONE);
						// Cleared before refilling so a repeated load does not append duplicates
						// to the list the adapter shows.
						domains.clear();
						JSONArray temp=obj.getJSONObject("data").getJSONArray("domains");
						int count=temp.length();
						for(int i=0; i<count; i++){
							DomainItem item=new DomainItem(this);
							// name holds domain_id and domain holds domain_name. Each of the four
							// keys must exist, or the load fails as a JSON error.
							item.name=temp.getJSONObject(i).getString("domain_id");
							item.domain=temp.getJSONObject(i).getString("domain_name");
							item.date=temp.getJSONObject(i).getString("expiry_date");
							item.status=temp.getJSONObject(i).getString("status_name");
							domains.add(item);
						}
						// Unlike onCreateView, zero takes the singular form here: an empty
						// response shows "You have 0 domain name".
						if(count<=1){
							countView.setText("You have "+count+" domain name");
						}else{
							countView.setText("You have "+count+" domain names");
						}
						// Caching the list in the activity makes the next onCreateView skip the
						// request.
						activity.setDomains(domains);
						adapter.notifyDataSetChanged();
					}
					break;
				}
			}catch(JSONException e){
				e.printStackTrace();
				showAlert("Could not connect to service properly");
				handler3.post(new FinishActivityRunnable(this));
			}
		}else{
			// A null result shows no alert directly; ErrorDialogRunnable is posted instead.
			handler3.post(new ErrorDialogRunnable(this));
		}
		loaderManager.destroyLoader(loader.getId());
	}


	/**
	 * Shows the progress overlay, which only a successful response hides again, and requests
	 * loader 14.
	 */
	public void loadDomains(){
		progressLayout.setVisibility(View.VISIBLE);
		Bundle data=new Bundle();
		data.putString("key", "API_KEY_PLACEHOLDER");
		data.putString("data[member_id]", CrazyDomainApplication.getMember().getMemberId());
		loadUrl(14,ApiConfig.baseUrl+"member/domains", data);
	}
	
	/**
	 * Creates handler3 lazily if goBack runs before onCreate; the back action then runs later from
	 * the message loop.
	 */
	public synchronized void goBack(){
		if(handler3==null){
			handler3=new Handler();
		}
		handler3.post(new MyDomainBackRunnable(this));	
	}

	@Override
	public void onDetach(){
		super.onDetach();
	}

	@Override
	public void onStart(){	
		super.onStart();
		// Marks the domain list as showing; DomainDetailsFragment sets it back to false.
		activity.setShowingDomainList(true);
		tracker.setScreenName(getString(R.string.str_SCREEN_MY_DOMAINS));
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onDestroyView(){
		super.onDestroyView();
	}

	

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.img_my_domain_search:
			activity.openSearch();
			break;
		case R.id.img_my_domain_settings:
			activity.openSettings();
			break;
		}	
	}


}
