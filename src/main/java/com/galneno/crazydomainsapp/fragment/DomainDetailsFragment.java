/*
 * Shows the details of one domain, whose id arrives in the fragment arguments under DOMAIN_ID.
 * When the member is logged in, onCreateView sends a request through loader 15. onCreateLoader
 * turns the bundled parameters into name/value pairs for an ApiRequestTask, and its String result
 * comes back through onLoadFinished to onLoadResult. On success, populateDetails appends section
 * titles to sections and item lists to sectionItems. These are the same list and map objects
 * handed to DomainDetailsAdapter, so notifyDataSetChanged makes them visible. Failures show an
 * alert and post a runnable to handler2, and the go-back button posts a back runnable to the same
 * handler.
 */
package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.MyDomainActivity;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.view.CrazyButton;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DomainDetailsFragment extends BaseLoaderFragment implements LoaderManager.LoaderCallbacks, View.OnClickListener{
	LinearLayout progressLayout;
	/**
	 * Created in onCreate with no looper argument, so it is bound to that thread's message loop.
	 * Posted runnables run on a later turn of that loop, not inside the current callback.
	 */
	Handler handler2;
	MyDomainActivity activity;
	/**
	 * Section titles in display order. Each title is also the key of its item list in
	 * sectionItems, so the two must be filled together.
	 */
	ArrayList sections;
	/**
	 * Maps a section title to its ArrayList of DomainDetailItem.
	 */
	HashMap sectionItems;
	ExpandableListView listView;
	TextView domainNameView;
	ImageButton searchButton;
	ImageView settingsButton;
	ImageView iconView;
	CrazyButton goBackButton;

	DomainDetailsAdapter adapter;
	ApiRequestTask loader;
	MessageDialogFragment messageDialog;
	final String screenName="EXAMPLE REGISTRAR- MY DOMAIN - DOMAIN DETAILS";
	Tracker tracker;

	public DomainDetailsFragment(){
		super();
	}

	/**
	 * Reads data.details from the response. domain_name must be present, and every entry read with
	 * getString must carry its keys, or a JSONException goes up to onLoadResult. Sections are
	 * appended in a fixed order (General Information, Name Servers, DNS Server, Administration),
	 * and each is added only when its array is non-empty.
	 */
	private void populateDetails(JSONObject obj) throws JSONException{
		domainNameView.setText(obj.getJSONObject("data").getJSONObject("details").getString("domain_name"));
		if(obj.getJSONObject("data").getJSONObject("details").has("general")){
			JSONArray temp=obj.getJSONObject("data").getJSONObject("details").getJSONArray("general");
			if(temp.length()>0){
				sections.add("General Information");
				ArrayList<DomainDetailItem> records=new ArrayList<DomainDetailItem>();
				int count=temp.length();
				for(int i=0; i<count; i++){	
					// The second constructor argument is null here; only Administration items pass
					// one.
					DomainDetailItem item=new DomainDetailItem(this,temp.getJSONObject(i).getString("label"),null,temp.getJSONObject(i).getString("value"));
					if(temp.getJSONObject(i).has("colour")){
						String col=temp.getJSONObject(i).getString("colour");
						// "green" maps to STATUS_NEUTRAL and "red" to STATUS_ERROR, ignoring case; any other
						// colour leaves the item's default state.
						if(col.equalsIgnoreCase("green")){
							item.setState(DomainDetailItem.STATUS_NEUTRAL);
						}else{
							if(col.equalsIgnoreCase("red")){
								item.setState(DomainDetailItem.STATUS_ERROR);
							}
						}
					}
					records.add(item);
				}
				sectionItems.put("General Information", records);
			}
		}
		// Built the same way as General Information, with the same colour mapping.
		if(obj.getJSONObject("data").getJSONObject("details").has("name_servers")){
			JSONArray temp=obj.getJSONObject("data").getJSONObject("details").getJSONArray("name_servers");
			if(temp.length()>0){
				sections.add("Name Servers");
				ArrayList<DomainDetailItem> records=new ArrayList<DomainDetailItem>();
				int count=temp.length();
				for(int i=0; i<count; i++){	
					DomainDetailItem item=new DomainDetailItem(this,temp.getJSONObject(i).getString("label"),null,temp.getJSONObject(i).getString("value"));
					if(temp.getJSONObject(i).has("colour")){
						String col=temp.getJSONObject(i).getString("colour");
						if(col.equalsIgnoreCase("green")){
							item.setState(DomainDetailItem.STATUS_NEUTRAL);
						}else{
							if(col.equalsIgnoreCase("red")){
								item.setState(DomainDetailItem.STATUS_ERROR);
							}
						}
					}
					records.add(item);
				}
				sectionItems.put("Name Servers", records);
			}
		}
		if(obj.getJSONObject("data").getJSONObject("details").has("dns")){
			// optJSONArray returns null when dns is not an array, which sends a text value to the
			// else branch.
			if(obj.getJSONObject("data").getJSONObject("details").optJSONArray("dns")!=null){
				JSONArray temp=obj.getJSONObject("data").getJSONObject("details").getJSONArray("dns");
				if(temp.length()>0){
					sections.add("DNS Server");
					ArrayList<DomainDetailItem> records=new ArrayList<DomainDetailItem>();
					int count=temp.length();
					// Each dns entry is one record type whose value array is flattened into the
					// single DNS Server list. For example, one entry of type A holding records r1
					// and r2 gives two items: (A, r1.name, r1.content) and (null, r2.name,
					// r2.content).
					for(int i=0; i<count; i++){
						JSONArray content=temp.getJSONObject(i).getJSONArray("value");
						String type=temp.getJSONObject(i).getString("type");
						int count2=content.length();
						for(int p=0; p<count2; p++){
							DomainDetailItem item=null;
							// only the first record of a type carries the type label
							if(p==0){
								item=new DomainDetailItem(this,type,content.getJSONObject(p).getString("name"),content.getJSONObject(p).getString("content"));
							}else{
								item=new DomainDetailItem(this,null,content.getJSONObject(p).getString("name"),content.getJSONObject(p).getString("content"));
							}
							records.add(item);
						}
					}
					sectionItems.put("DNS Server", records);
				}
			}else{
				// "dns" may come as plain text instead of a list of records; a JSON null or empty text
				// shows no section
				if(!obj.getJSONObject("data").getJSONObject("details").isNull("dns") && obj.getJSONObject("data").getJSONObject("details").optString("dns").length()>0){
					sections.add("DNS Server");
					ArrayList<DomainDetailItem> records=new ArrayList<DomainDetailItem>();
					DomainDetailItem item=new DomainDetailItem(this,obj.getJSONObject("data").getJSONObject("details").optString("dns"),null,null);
					records.add(item);
					sectionItems.put("DNS Server", records);			
				}
			}
		}
		if(obj.getJSONObject("data").getJSONObject("details").has("administration")){
			JSONArray temp=obj.getJSONObject("data").getJSONObject("details").getJSONArray("administration");
			if(temp.length()>0){
				sections.add("Administration");
				ArrayList<DomainDetailItem> records=new ArrayList<DomainDetailItem>();
				int count=temp.length();
				for(int i=0; i<count; i++){
					// Administration entries also need a type field, passed as the second
					// constructor argument.
					DomainDetailItem item=new DomainDetailItem(this,temp.getJSONObject(i).getString("label"),temp.getJSONObject(i).getString("type"),temp.getJSONObject(i).getString("value"));
					if(temp.getJSONObject(i).has("colour")){
						String col=temp.getJSONObject(i).getString("colour");
						if(col.equalsIgnoreCase("green")){
							item.setState(DomainDetailItem.STATUS_NEUTRAL);
						}else{
							if(col.equalsIgnoreCase("red")){
								item.setState(DomainDetailItem.STATUS_ERROR);
							}
						}
					}
					records.add(item);
				}
				sectionItems.put("Administration", records);
			}
		}
	}

	/**
	 * The id travels in the arguments bundle, which the framework keeps when it recreates the
	 * fragment; onCreateView reads it back.
	 */
	public static DomainDetailsFragment newInstance(String id){
		DomainDetailsFragment fragment= new DomainDetailsFragment();
		Bundle bundle=new Bundle();
		bundle.putString("DOMAIN_ID", id);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Shows the progress overlay and hides the go-back button and icon until a successful result
	 * shows them again. Loader id 15 must match the case in onCreateLoader and onLoadResult.
	 */
	private void loadDetails(String id){
		progressLayout.setVisibility(View.VISIBLE);
		goBackButton.setVisibility(View.INVISIBLE);
		iconView.setVisibility(View.INVISIBLE);
		Bundle data=new Bundle();
		data.putString("key", "API_KEY_PLACEHOLDER");
		data.putString("data[member_id]", CrazyDomainApplication.getMember().getMemberId());
		data.putString("data[domain_id]", id);
		loadUrl(15, ApiConfig.baseUrl+"member/domain/details", data);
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
		case 15:
			// The application context is passed, so the task gets no reference to the activity
			// through it.
			loader=new ApiRequestTask(getActivity().getApplicationContext(),url,values,2);
			return loader;			
		default:
			return null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The cast requires the host activity to be MyDomainActivity.
		activity=(MyDomainActivity)getActivity();
		activity.setActionBarTitle("Domain Details");
		CrazyDomainApplication application = (CrazyDomainApplication) activity.getApplication();
		tracker=application.getTracker(TrackerType.APP_TRACKER);
		// A fresh list and map are made on each view creation, and the adapter below is built on
		// these same objects.
		sections=new ArrayList();
		sectionItems=new HashMap();
		View view=inflater.inflate(R.layout.frag_domain_details, null);
		progressLayout=(LinearLayout)view.findViewById(R.id.lyt_details_translucent_progress);
		listView=(ExpandableListView)view.findViewById(R.id.exp_details_list);
		// The footer holding the go-back button is a separate layout, added below the list rows.
		View footerView=inflater.inflate(R.layout.lyt_detail_footer, null);
		goBackButton=(CrazyButton)footerView.findViewById(R.id.btn_detail_goback);
		iconView=(ImageView)view.findViewById(R.id.img_details_icon);
		listView.addFooterView(footerView);
		adapter=new DomainDetailsAdapter(this,getActivity(),sections,sectionItems);
		listView.setAdapter(adapter);
		goBackButton.setOnClickListener(this);
		domainNameView=(TextView)view.findViewById(R.id.txt_details_domain_name);
		domainNameView.setText("");
		// Without a login no request is made and the list stays empty.
		if(CrazyDomainApplication.isLoggedIn()){
			loadDetails(getArguments().getString("DOMAIN_ID"));
		}
		searchButton=(ImageButton)view.findViewById(R.id.img_details_search);
		searchButton.setVisibility(View.INVISIBLE);
		settingsButton=(ImageView)view.findViewById(R.id.img_details_settings);
		searchButton.setOnClickListener(this);	
		settingsButton.setOnClickListener(this);	
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler2=new Handler();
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
				// errors is required: a response without it fails here and is handled as a JSON
				// error.
				JSONArray errors=obj.getJSONArray("errors");
				switch(loader.getId()){
				case 15:

					if(errors.length()>0){
						// Each message is followed by a space and a newline, so two errors give
						// "m1 \nm2 \n".
						StringBuffer buffer=new StringBuffer();
						int count=errors.length();
						for(int i=0; i<count; i++){
							buffer.append(errors.getJSONObject(i).getString("message")+" \n");
						}
						showAlert(buffer.toString());
						handler2.post(new DomainDetailsReloadRunnable(this));					
					}else{
						populateDetails(obj);
						adapter.notifyDataSetChanged();
						progressLayout.setVisibility(View.GONE);	
						goBackButton.setVisibility(View.VISIBLE);
						iconView.setVisibility(View.VISIBLE);
						// Opens the first section, which is General Information whenever the
						// response has general entries.
						listView.expandGroup(0);
					}
					break;	
				}
			}catch(JSONException e){
				e.printStackTrace();
				showAlert("Could not connect to service properly");
				handler2.post(new DomainDetailsRetryRunnable(this));
			}
		}else{
			showAlert("Could not connect to service");
			handler2.post(new DomainDetailsRefreshRunnable(this));
		}
		loaderManager.destroyLoader(15);
	}

	/**
	 * Creates handler2 lazily in case goBack runs before onCreate has set it. Being synchronized
	 * keeps two callers from each creating a handler.
	 */
	public synchronized void goBack(){
		if(handler2==null){
			handler2=new Handler();
		}
		handler2.post(new DomainDetailsBackRunnable(this));	
	}

	@Override
	public void onDetach(){
		super.onDetach();
	}

	@Override
	public void onStart(){	
		super.onStart();
		// Marks the domain list as not showing, the counterpart of MyDomainFragment.onStart
		// setting it to true.
		activity.setShowingDomainList(false);
		// Reports a screen view each time the fragment starts. tracker is set in onCreateView,
		// which runs before onStart.
		tracker.setScreenName(getString(R.string.str_SCREEN_DOMAIN_DETAILS));
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onDestroyView(){
		super.onDestroyView();
	}



	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.img_details_search:
			activity.openSearch();
			break;
		case R.id.img_details_settings:
			activity.openSettings();
			break;
		case R.id.btn_detail_goback:
			goBack();
			break;
		}
	}


}
