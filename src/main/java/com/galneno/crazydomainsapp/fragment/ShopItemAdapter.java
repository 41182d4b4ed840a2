/*
 * Binds TldInfo cart entries to the shop item list layout, with two display modes chosen by
 * checkMode. In normal mode a row shows prices and a year spinner whose changes go through
 * YearSelectionListener. In check mode the prices are hidden, the check image cached in the row
 * tag shows the checked state, and the spinner is locked to the chosen period. The
 * notifyDataSetChanged override turns the activity's navigation off in check mode and on
 * otherwise.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.adapter.CartYearSpinnerAdapter;
import com.galneno.crazydomainsapp.model.TldInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopItemAdapter extends ArrayAdapter {

    final ShoppingCartFragment fragment;
    /**
     * This is the same list passed to the superclass; the constructor casts it, so objects must be
     * an ArrayList of TldInfo.
     */
    ArrayList items;
    /**
     * True means rows are being picked for deletion; ShoppingCartActionCallback clears this field
     * directly after a delete.
     */
    boolean checkMode = false;

    public ShopItemAdapter(ShoppingCartFragment fragment, Context context, int resourceId, List objects, boolean checkMode) {
        super(context, resourceId, objects);
        this.fragment = fragment;
        items = (ArrayList)objects;
        this.checkMode = checkMode;
    }

    public boolean getCheckMode(){
        return checkMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // New rows are inflated without a parent, and the check image is stored as the tag so
            // check mode can reach it without another lookup.
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.lyt_shop_item_list, null);
            ImageView imageView = (ImageView)convertView.findViewById(R.id.img_shop_item_check);
            convertView.setTag(imageView);
        }

        // convertView is not null at this point, because it was just inflated when missing, so
        // checkMode alone picks the branch.
        if (convertView != null && !checkMode) {

            TldInfo tldInfo = (TldInfo) items.get(position);

            TextView domainNameView = (TextView)convertView.findViewById(R.id.txt_shop_item_domain_name);
            TextView tldsView = (TextView)convertView.findViewById(R.id.txt_shop_item_tlds);
            Spinner yearSpinnerView = (Spinner)convertView.findViewById(R.id.spn_shop_item_years);
            TextView domainRetailPriceView = (TextView)convertView.findViewById(R.id.txt_shop_item_retail_price);
            TextView domainSalePriceView = (TextView)convertView.findViewById(R.id.txt_shop_item_sale_price);
            ImageView checkView = (ImageView)convertView.findViewById(R.id.img_shop_item_check);
            // The check mark is removed in normal mode, including on a row recycled from check
            // mode.
            checkView.setVisibility(View.GONE);

            domainNameView.setText(tldInfo.getDomainName());
            tldsView.setText("." + tldInfo.tld);
            //domainSalePriceView changes color depending if retail price exists or not
            //this is to reset the colors in case the view is being reused
            domainSalePriceView.setTextColor(fragment.getResources().getColor(R.color.color_black));
            domainRetailPriceView.setTextColor(fragment.getResources().getColor(R.color.color_black));
            domainRetailPriceView.setText(""); // set to empty if not in use
            if( tldInfo.retailPrice != null && !tldInfo.retailPrice.isEmpty()) {
                domainRetailPriceView.setText(tldInfo.retailPrice);
                domainRetailPriceView.setPaintFlags(domainRetailPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                domainSalePriceView.setTextColor(fragment.getResources().getColor(R.color.color_text_red));
            }
            domainSalePriceView.setText(tldInfo.salePrice);

            ArrayList<String> yearsList = new ArrayList<String>();

            // Each allowed period becomes one label, singular only for 1; periods {1, 3} give "1
            // Year" and "3 Years".
            for (int period : tldInfo.periods) {
                if (period == 1) {
                    yearsList.add(period + " Year");
                } else {
                    yearsList.add(period + " Years");
                }
            }

            yearSpinnerView.setAdapter(new CartYearSpinnerAdapter(this.getContext(), 0, yearsList));
            // The listener is set before the selection is restored. It starts from the stored
            // period index, so restoring that same index does not begin a cart update.
            yearSpinnerView.setOnItemSelectedListener(
                    new YearSelectionListener (fragment, tldInfo.getSearchTerm()));

            // Sets the spinner to the selected index previously chosen
            yearSpinnerView.setSelection(tldInfo.getPeriodIndex());


        }
        else if (convertView != null && checkMode){

            TldInfo tldInfo = (TldInfo) items.get(position);

            TextView domainNameView = (TextView)convertView.findViewById(R.id.txt_shop_item_domain_name);
            TextView tldsView = (TextView)convertView.findViewById(R.id.txt_shop_item_tlds);
            Spinner yearSpinnerView = (Spinner)convertView.findViewById(R.id.spn_shop_item_years);
            LinearLayout priceLinearView = (LinearLayout)convertView.findViewById(R.id.lyt_shop_item_prices);

            // The check image comes from the tag set when the row was inflated.
            ImageView checkView = (ImageView)convertView.getTag();

            checkView.setSelected(tldInfo.isChecked());

            domainNameView.setText(tldInfo.getDomainName());
            tldsView.setText("." + tldInfo.tld);

            priceLinearView.setVisibility(View.INVISIBLE); // need invisible here to preserve layout but hide data


            ArrayList<String> yearsList = new ArrayList<String>();

            int period;
            // Only the chosen period is listed; with periods {1, 3} and index 1 the locked spinner
            // shows "3 Years". getPeriodIndex must be a valid index into periods.
            period = tldInfo.periods[tldInfo.getPeriodIndex()];
            if(period == 1) {
                yearsList.add(period + " Year");
            }
            else {
                yearsList.add(period+ " Years");
            }

            yearSpinnerView.setAdapter(new CartYearSpinnerAdapter(this.getContext(), 0, yearsList));
            // Focus and enabled state are turned off so the spinner cannot be changed while rows
            // are being checked.
            yearSpinnerView.setFocusable(false);
            yearSpinnerView.setFocusableInTouchMode(false);
            yearSpinnerView.setEnabled(false);
        }

        LinearLayout divider = (LinearLayout) convertView.findViewById(R.id.lyt_shop_divider);
        // Every row but the last shows a divider; with 2 items only position 0 shows it.
        if (position < (getCount() - 1)) {
            divider.setVisibility(View.VISIBLE);
        }
        else {
            divider.setVisibility(View.INVISIBLE);

        }
        return convertView;
    }

    // using check mode to diallow navigation for actionbar
    @Override
    public void notifyDataSetChanged() {
        // The rows are refreshed first, and then the drawer is enabled or disabled to match
        // checkMode.
        super.notifyDataSetChanged();
        // Set the navigation drawer to be disabled if in check mode
        if(checkMode) {
            fragment.activity.setNavigationEnabled(false);
        }
        else {
            fragment.activity.setNavigationEnabled(true);
        }
    }

}
