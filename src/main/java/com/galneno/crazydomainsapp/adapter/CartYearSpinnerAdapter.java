/*
 * Spinner adapter for a list of year options in the shopping cart. Both the closed spinner and its
 * drop-down inflate layout_spn_shopping_cart and write the item at the position into its text
 * view, and the closed view also gets small margins. findPosition maps a label back to its index.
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

public class CartYearSpinnerAdapter extends ArrayAdapter implements SpinnerAdapter
{
    /**
     * The same list passed to ArrayAdapter. Items must be CharSequences, since the views cast
     * them, and Strings for findPosition.
     */
    List items;

    private int selectedPosition = 0;

    public CartYearSpinnerAdapter(Context context, int textViewResourceId, List objects)
    {
        super(context, textViewResourceId, objects);
        this.items = objects;
    }

    /**
     * Linear, case-insensitive scan returning the first match's index, or 0 when nothing matches
     * or the list is empty. E.g. for ["1 Year", "2 Years"], "2 YEARS" gives 1 and "5 Years" gives
     * 0, the same as the first entry.
     */
    public int	findPosition(String key)
    {
        int count = 0;
        for(String s : (List<String>)items)
        {
            if(s.equalsIgnoreCase(key))
                return count;
            count++;
        }
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_spn_shopping_cart, null);
        }
        if(convertView != null)
        {
            TextView itemText = (TextView)convertView.findViewById(R.id.txt_item_shopping_year);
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
            convertView = inflater.inflate(R.layout.layout_spn_shopping_cart, null);
        }
        if(convertView != null)
        {
            TextView itemText = (TextView)convertView.findViewById(R.id.txt_item_shopping_year);
            itemText.setText((CharSequence) items.get(position));
            // The cast assumes the text view's parent supplies margin layout params; the margins
            // are 5, 3, 5, 3 pixels.
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) itemText.getLayoutParams();
            margins.setMargins(5, 3, 5, 3);
            itemText.setLayoutParams(margins);
        }
        return convertView;
    }
}
