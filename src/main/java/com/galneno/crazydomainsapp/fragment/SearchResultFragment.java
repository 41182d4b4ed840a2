/*
 * Shows the results of a domain search in an expandable list grouped by TLD group, fetched through
 * loader id 2, which posts to the domain/check endpoint. onCreateView builds the list with its
 * header and footer and starts the request through loadUrl. onSetupComplete clears the groups and
 * sends the same request again. onLoadResult parses each response, adds its TLD group and the next
 * group the response names, refreshes the adapter, expands the first group once and fades the
 * contents in. Failed or unparseable responses are handed to runnables posted on handler6, and the
 * footer buttons either go back or open the cart.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.res.Configuration;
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galneno.crazydomainsapp.ApiConfig;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.TrackerType;
import com.galneno.crazydomainsapp.TransactionActivity;
import com.galneno.crazydomainsapp.callbacks.BooleanListener;
import com.galneno.crazydomainsapp.network.ApiRequestTask;
import com.galneno.crazydomainsapp.model.SearchResultParser;
import com.galneno.crazydomainsapp.view.CrazyButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Serves as the loader callback and the footer click listener, and is registered with the activity
 * as its cart listener. As that listener, onResult only clears the activity's loading state.
 */
public class SearchResultFragment extends BaseLoaderFragment implements LoaderManager.LoaderCallbacks, View.OnClickListener, BooleanListener {

    public static final String TAG = SearchResultFragment.class.getSimpleName();

    /**
     * Static, so it holds the contents container of whichever instance last ran onCreateView. It
     * stays invisible until a parsed result arrives.
     */
    public static LinearLayout searchContents;

    TransactionActivity activity;

    ApiRequestTask searchLoader;
    protected String keyword;
    TextView domainNameLabel;
    ExpandableListView resultList;
    public ProgressBar progressBar;
    /**
     * True means the next successful result expands group 0. It is set in onCreateView and
     * onHiddenChanged and cleared once the group has been expanded.
     */
    boolean expandPending = true;

    SearchResultParser responseParser;
    SearchResultAdapter resultAdapter;
    ArrayList<String> groupNames;
    /**
     * Maps each TLD group name to that group's list of domains, while groupNames keeps the display
     * order. The adapter is given these same two objects.
     */
    HashMap childrenMap;


    Handler handler6;

    Animation fadeInAnimation;

    com.google.android.gms.analytics.Tracker tracker;
    MessageDialogFragment helper;

    CrazyButton backButton;
    CrazyButton nextButton;

    /**
     * Keeps only the part of raw before its first dot for the header label, so "example.com.au"
     * becomes "example". Null, or a string with no dot, is stored unchanged. key is stored as it
     * is and later sent as data[domain].
     */
    public static SearchResultFragment newInstance(String key, String raw) {
        SearchResultFragment result = new SearchResultFragment();
        String domain = raw;

        if(raw != null && raw.contains(".")) {
            domain = raw.substring(0, raw.indexOf('.'));
        }

        Bundle b = new Bundle();
        b.putString("KEYWORD", key);
        b.putString("RAW", domain);

        result.setArguments(b);
        return result;
    }

    /**
     * Expects a "URL" string and a "PARAM" bundle in the arguments, and each PARAM entry is read
     * with getString to become one form pair. Only id 2 builds an ApiRequestTask, which is kept in
     * searchLoader so onDestroyView can cancel it; any other id gets null.
     */
    @Override
    public Loader<String> onCreateLoader(int i, Bundle bundle) {
        Loader<String> loader = null;
        String url = bundle.getString("URL");
        Bundle args = bundle.getBundle("PARAM");
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        for(String key : args.keySet()) {
            params.add(new BasicNameValuePair(key, args.getString(key)));
        }

        switch(i) {
            case 2:
                searchLoader = new ApiRequestTask(getActivity().getApplicationContext(), url, params, 2);
                loader = searchLoader;
                break;
            default:
                loader = null;
                break;
        }
        return loader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        handler6 = new Handler();
        expandPending = true;

        activity = (TransactionActivity)getActivity();
        activity.setActionBarTitle("Search Results");
        activity.setCartListener(this);
        tracker = ((CrazyDomainApplication)activity.getApplication()).getTracker(TrackerType.APP_TRACKER);

        fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_fade_in);

        View parent = inflater.inflate(R.layout.frag_search_result, null);
        View header = inflater.inflate(R.layout.lyt_frag_search_header, null);
        View footer = inflater.inflate(R.layout.lyt_inc_trans_footer, null);

        searchContents = (LinearLayout)parent.findViewById(R.id.lyt_search_contents);
        searchContents.setVisibility(View.INVISIBLE);

        resultList = (ExpandableListView)parent.findViewById(R.id.exp_search_result_list);
        resultList.addHeaderView(header);
        resultList.addFooterView(footer);
        // Allows several rows to be checked at once.
        resultList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        backButton = (CrazyButton)footer.findViewById(R.id.btn_footer_back);
        backButton.setOnClickListener(this);
        nextButton = (CrazyButton)footer.findViewById(R.id.btn_footer_next);
        nextButton.setOnClickListener(this);

        groupNames = new ArrayList<String>();
        childrenMap = new HashMap();
        // onLoadResult fills this same list and map and then passes them back through updateData.
        resultAdapter = new SearchResultAdapter(this, groupNames, childrenMap);
        resultList.setAdapter(resultAdapter);

        // Removes any earlier loader with id 2 so that loadUrl starts this request without an
        // older loader still present.
        loaderManager.destroyLoader(2);
        Bundle k = new Bundle();
        k.putString("key", "YOUR_API_KEY");
        k.putString("data[currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
        // The domain sent is the KEYWORD argument, not the shortened RAW value.
        k.putString("data[domain]", this.getArguments().getString("KEYWORD"));

        loadUrl(2, ApiConfig.baseUrl + "domain/check", k);
        resultList.setOnGroupClickListener(new TldGroupClickListener(this));
        resultList.setOnChildClickListener(new SearchItemClickListener(this));
        handler6 = new Handler();

        // The header label is only looked up and filled in DISPLAY_MODE_PHONE, so domainNameLabel
        // stays null in other modes.
        if(CrazyDomainApplication.getDisplayMode() == CrazyDomainApplication.DISPLAY_MODE_PHONE) {
            domainNameLabel = (TextView)header.findViewById(R.id.txt_searchresult_label_domain_name);
            domainNameLabel.setText(this.getArguments().getString("RAW"));
        }

        // The view was inflated without a parent, so its layout parameters are set here to fill
        // the container.
        parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return parent;
    }


    @Override
    public void onSetupComplete() {
        super.onSetupComplete();
        // Clears the shared group list and map and hides the contents, so the results are rebuilt
        // from the next response. expandPending is not reset here, so group 0 is expanded again
        // only if it is still pending.
        groupNames.clear();
        childrenMap.clear();
        searchContents.setVisibility(View.INVISIBLE);

        loaderManager.destroyLoader(2);
        Bundle k = new Bundle();
        k.putString("key", "YOUR_API_KEY");
        k.putString("data[currency_code]", CrazyDomainApplication.appConfig.getDefaultCurrencyCode());
        k.putString("data[domain]", this.getArguments().getString("KEYWORD"));

        loadUrl(2, ApiConfig.baseUrl + "domain/check", k);


    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The cast holds because onCreateLoader only builds Loader<String> instances.
        onLoadResult(loader, (String) data);
    }

    @Override
    public void onLoadResult(Loader loader, String data) {
        // Null data counts as a failed request, and SearchErrorRunnable is posted on handler6 to
        // handle it instead of handling it inline.
        if(data != null) {
            Log.d("CrazyDomain LOG", data);
            switch(loader.getId()) {
                case 2:
                    // A new parser is made for every response, and isReadyToParse2 decides whether
                    // the response takes the success path.
                    responseParser = new SearchResultParser(data);
                    if(responseParser.isReadyToParse2()) {
                        /* add current */
                        String tldGroup = responseParser.getTldGroup();
                        if(!groupNames.contains(tldGroup)) {
                            groupNames.add(tldGroup);
                            Log.d("HEADER", tldGroup);
                        }
                        // Replaces any earlier list for this group with the list returned by
                        // userPrefs.markSelected, which is given the RAW name.
                        childrenMap.put(tldGroup, CrazyDomainApplication.userPrefs.markSelected(responseParser.getTlds2(), this.getArguments().getString("RAW")));

                        /** add next, if available */
                        if(responseParser.getNextTldGroup() != null && !groupNames.contains(responseParser.getNextTldGroup())) {
                            // The next group starts with an empty child list, so the adapter can
                            // show its header before any of its domains are known. A group already
                            // listed keeps its header and its loaded domains.
                            groupNames.add(responseParser.getNextTldGroup());
                            childrenMap.put(responseParser.getNextTldGroup(), new ArrayList());
                        }

                        /** update adapter data */
                        resultAdapter.updateData(groupNames, childrenMap);

                        /** hide any progress */
                        if(progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }

                        // Only the first group is auto-expanded, and only once until onHiddenChanged() sets
                        // expandPending back to true.
                        if(expandPending) {
                            // Index 0 is the first entry of groupNames, which is the group from
                            // the first successful response since the list was last cleared.
                            resultList.expandGroup(0);
                            expandPending = false;
                        }

                        // The fade-in runs only when the contents are not already visible, so
                        // later responses do not restart it.
                        if(searchContents.getVisibility() != View.VISIBLE) {
                            searchContents.setVisibility(View.VISIBLE);
                            searchContents.startAnimation(fadeInAnimation);
                        }
                    }
                    else {
                        // A response that is neither parseable nor marked as an error leaves the
                        // list and the views unchanged.
                        if(responseParser.hasError()) {
                            handler6.post(new SearchLoadRunnable(this));
                        }
                    }

                    loaderManager.destroyLoader(2);

                    break;

                default:

                    break;
            }
        }
        else {
            /** request failed */
            handler6.post(new SearchErrorRunnable(this));
        }

        // Loader 2 is destroyed after every result, whatever its id or content, so the next
        // loadUrl call starts with no loader under that id.
        loaderManager.destroyLoader(2);
    }

    @Override
    public void onResult(boolean result) {
        // The boolean argument is ignored, and any callback simply clears the loading state.
        activity.setLoading(false);
    }

    /**
     * Navigation is posted as SearchBackRunnable on handler6 rather than run inside this call.
     */
    public synchronized void goBack() {
        // goBack can run before onCreateView has created the handler, so one is made here.
        if(handler6 == null) {
            handler6 = new Handler();
        }
        handler6.post(new SearchBackRunnable(this));
    }

    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        // Any change of hidden state re-arms the auto-expansion of the first group for the next
        // result.
        expandPending = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A screen view is sent to the tracker on every onStart, and the sidebar selection is
        // moved to index 0.
        tracker.setScreenName(this.getString(R.string.str_SCREEN_SEARCH));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        activity.sidebar.setSelectedIndex(0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the activity to not editable whenever this fragment stops.
        activity.setEditable(false);
    }

    @Override
    public void onDestroyView() {
        // Cancels the search request that onCreateLoader stored before the view is torn down.
        searchLoader.cancelLoad();

        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.btn_footer_back:
                this.goBack();
                break;

            case R.id.btn_footer_next:
                // Opens the cart only when userPrefs counts at least one domain; otherwise the
                // Next click does nothing.
                if(CrazyDomainApplication.userPrefs.getDomainCount() > 0) {
                    activity.showCart();
                }
                break;

            default:

                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
