/*
 * Shows the closing screen of a transaction: a getting-started message built from an HTML string
 * resource with tappable links, and three social icons that each open a fixed page in a
 * browser-capable app. It also records a screen view with the application's analytics tracker
 * whenever it starts.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.TransactionActivity;
import com.galneno.crazydomainsapp.utils.LinkFilter;
import com.google.android.gms.analytics.Tracker;

public class FinishFragment extends BaseLoaderFragment implements View.OnClickListener{

	TransactionActivity activity;
	Tracker tracker;
	
	String facebookUrl="https://www.facebook.com/example";
	String googlePlusUrl="https://plus.google.com/+example/posts";
	String twitterUrl="https://twitter.com/example";
	
	public static FinishFragment newInstance(){
		return new FinishFragment();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.frag_finish, null);
		// The cast requires the host activity to be TransactionActivity.
		activity=(TransactionActivity)getActivity();
		activity.setActionBarTitle("Finished");
		CrazyDomainApplication application = (CrazyDomainApplication) activity.getApplication();
		tracker=application.getTracker(TrackerType.APP_TRACKER);
		TextView gettingStarted=(TextView)view.findViewById(R.id.txt_thank_getting_started);
		gettingStarted.setText(Html.fromHtml(getString(R.string.lbl_finish_message_getting_started)));
		// LinkMovementMethod makes the links produced by Html.fromHtml respond to taps; LinkFilter
		// then processes the same view.
		gettingStarted.setMovementMethod(LinkMovementMethod.getInstance());
		new LinkFilter(activity).apply(gettingStarted);
		
		ImageView fb=(ImageView)view.findViewById(R.id.img_thank_facebook);
		ImageView gplus=(ImageView)view.findViewById(R.id.img_thank_google);
		ImageView twitter=(ImageView)view.findViewById(R.id.img_thank_twitter);
		fb.setOnClickListener(this);
		gplus.setOnClickListener(this);
		twitter.setOnClickListener(this);
		return view;
	}
	
	/**
	 * Sends an ACTION_VIEW intent limited to browsable handlers. startActivity throws
	 * ActivityNotFoundException when no installed app can open the URL.
	 */
	public void openUrl(String url){
		Intent i=new Intent();
		i.setAction(Intent.ACTION_VIEW);
		i.addCategory(Intent.CATEGORY_BROWSABLE);
		i.setData(Uri.parse(url));
		startActivity(i);
	}
	
	@Override
	public void onStart(){	
		super.onStart();
		// tracker is assigned in onCreateView, which runs before onStart.
		tracker.setScreenName(getString(R.string.str_SCREEN_FINISHED));
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}
	
	@Override
	public void onClick(View view) {
		// Each icon id maps to one of the three URL fields.
		switch(view.getId()){
		case R.id.img_thank_facebook:
			openUrl(facebookUrl);
			break;
		case R.id.img_thank_google:
			openUrl(googlePlusUrl);
			break;
		case R.id.img_thank_twitter:
			openUrl(twitterUrl);
			break;
		}
	}
	
}
