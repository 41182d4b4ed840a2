/*
 * Binds each DomainRecord of the list to a settings row, reusing recycled row views. The tick is
 * recomputed from the app config's default currency on every bind, so calling notifyDataSetChanged
 * after the default changes moves it to the new row.
 */
package com.galneno.crazydomainsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.model.DomainRecord;

import java.util.List;

/**
 * Currency rows of the settings screen: the currency's name, ticked when it is the selected one.
 */
public class SettingsCurrencyAdapter extends ArrayAdapter
{
    List items;
    
    public SettingsCurrencyAdapter(Context context, int textViewResourceId, List objects)
    {
        super(context, textViewResourceId, objects);
        // Keeps the same list the superclass holds, so getView reads the items the adapter counts.
        this.items = objects;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled row gets both its text and its tick set again below, so nothing stale
        // survives reuse.
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.lyt_settings_, null);
        }
        DomainRecord currency = (DomainRecord) items.get(position);
        TextView nameText = (TextView)convertView.findViewById(R.id.txt_setting_item_name);
        nameText.setText(currency.name);
        CheckBox check = (CheckBox)convertView.findViewById(R.id.chk_setting_check);
        check.setChecked(currency.currencyCode.equals(CrazyDomainApplication.appConfig.getDefaultCurrencyCode()));
        
        return convertView;
    }
}
