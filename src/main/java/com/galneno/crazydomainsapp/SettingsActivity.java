package com.galneno.crazydomainsapp;

import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;

import com.galneno.crazydomainsapp.adapter.SettingsCurrencyAdapter;

import java.util.ArrayList;

/**
 * Settings screen: the currencies of the config, the selected one ticked. Picking one makes it the
 * selected currency, so the next config request and the calls after it use that currency.
 */
public class SettingsActivity extends CrazyActivity {

    ArrayList currencies;
    SettingsCurrencyAdapter adapter;
    ListView currencyList;
    com.google.android.gms.analytics.Tracker tracker;

    //when this activity is first created
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        CrazyDomainApplication application = (CrazyDomainApplication) getApplication();
        tracker = application.getTracker(TrackerType.APP_TRACKER);

        getSupportActionBar().setTitle("Settings");

        currencies = CrazyDomainApplication.appConfig.getAllCurrencies();
        adapter = new SettingsCurrencyAdapter(this, 0, currencies);
        currencyList = (ListView) findViewById(R.id.list_setting_currency);
        currencyList.setAdapter(adapter);
        currencyList.setOnItemClickListener(new SettingsCurrencyClickListener(this));
    }

    //create the options menu for this activity
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings, menu);
        return true;
    }

    protected void onStart() {
        super.onStart();
        tracker.setScreenName(getString(R.string.str_SCREEN_SETTINGS));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }
}
