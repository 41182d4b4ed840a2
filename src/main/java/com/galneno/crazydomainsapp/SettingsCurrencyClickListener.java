package com.galneno.crazydomainsapp;

import android.view.View;
import android.widget.AdapterView;

import com.galneno.crazydomainsapp.model.DomainRecord;

class SettingsCurrencyClickListener implements AdapterView.OnItemClickListener {
    final SettingsActivity activity;

    SettingsCurrencyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * The picked currency becomes the selected one; the config then counts as not parsed, so Home
     * requests it again in that currency.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrazyDomainApplication.appConfig.setSelectedCurrency((DomainRecord) this.activity.currencies.get(position));
        this.activity.adapter.notifyDataSetChanged();
    }
}
