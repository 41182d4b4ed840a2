/*
 * Spinner adapter for search options. Both the closed spinner and its drop-down rows use
 * layout_spn_search and show the item at the given position in txt_item. A recycled view is reused
 * as is, and only a missing one is inflated.
 */
package com.galneno.crazydomainsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.galneno.crazydomainsapp.R;

import java.util.List;

public class SearchSpinnerAdapter extends ArrayAdapter implements SpinnerAdapter
{
    /**
     * Same list that was passed to ArrayAdapter. Elements are cast to CharSequence when shown, so
     * any other type fails there.
     */
    List items;
    
    public SearchSpinnerAdapter(Context context, int textViewResourceId, List objects)
    {
        super(context, textViewResourceId, objects);
        this.items = objects;
    }
    
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root's layout parameters from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.layout_spn_search, null);
        }
        if(convertView != null)
        {
            TextView itemText = (TextView)convertView.findViewById(R.id.txt_item);
            itemText.setText((CharSequence) items.get(position));
        }
        
        return convertView;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_spn_search, null);
        }
        if(convertView != null)
        {
            TextView itemText = (TextView)convertView.findViewById(R.id.txt_item);
            itemText.setText((CharSequence) items.get(position));
        }
        
        return convertView;
    }
}
