/*
 * Binds cart entries to rows of the given layout for an expanding cart list; each entry is a
 * TldSelection wrapping a TldInfo. The expanded flag picks one of two modes for every row. In
 * normal mode a row shows prices and an editable year spinner wired to YearSelectionListener. In
 * selection mode it shows a check mark, hides the prices and locks the spinner to the chosen
 * period. Each row's ExpandingLayout is sized and listened to by its TldSelection and is shown
 * only while that selection is enabled.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galneno.crazydomainsapp.AppLog;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.adapter.CartYearSpinnerAdapter;
import com.galneno.crazydomainsapp.model.TldInfo;
import com.galneno.crazydomainsapp.model.TldSelection;
import com.galneno.crazydomainsapp.view.ExpandingLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpandableShopItemAdapter extends ArrayAdapter {

    final ShoppingCartFragment fragment;
    /**
     * This is the same list given to the superclass, so removals made through ArrayAdapter.remove
     * are seen here too; ShoppingCartActionCallback reads it by index.
     */
    List items;
    /**
     * True means selection mode (check marks and read-only years), not that a row is opened; the
     * delete action in ShoppingCartActionCallback sets it back to false.
     */
    boolean expanded;
    private int layoutId;

    /**
     * resourceId is both the ArrayAdapter resource and the layout inflated for new rows; objects
     * must hold TldSelection items, because getView casts every entry to that type.
     */
    public ExpandableShopItemAdapter(ShoppingCartFragment fragment, Context context, int resourceId, List objects, boolean expanded) {
        super(context, resourceId, objects);
        this.fragment = fragment;
        this.items = objects;
        layoutId = resourceId;
        this.expanded = expanded;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TldSelection group = (TldSelection) items.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        }
        // The collapsed area's layout params are rebuilt on every bind, so recycled rows always
        // get the same size.
        RelativeLayout collapsedView = (RelativeLayout)convertView.findViewById(R.id.lyt_collapsed);
        // The height is 70dp and the side margins are 11dp, converted to pixels with the screen
        // density; at a density of 2.0 the row is 140px tall with 22px margins.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (70 * (fragment.getActivity().getResources().getDisplayMetrics().density)));
        int margin = (int) (11 * (fragment.getActivity().getResources().getDisplayMetrics().density));
        param.setMargins(margin, 0, margin, 0);
        collapsedView.setLayoutParams(param);

        // This is the same TldInfo that group.getTldInfo() returns, read again from the list.
        TldInfo tldInfo = ((TldSelection) items.get(position)).getTldInfo();

        TextView domainNameView = (TextView) collapsedView.findViewById(R.id.txt_shop_item_domain_name);
        TextView tldsView = (TextView) collapsedView.findViewById(R.id.txt_shop_item_tlds);
        Spinner yearSpinnerView = (Spinner) convertView.findViewById(R.id.spn_shop_item_years);
        TextView domainRetailPriceView = (TextView) collapsedView.findViewById(R.id.txt_shop_item_retail_price);
        TextView domainSalePriceView = (TextView) collapsedView.findViewById(R.id.txt_shop_item_sale_price);
        ImageView checkView = (ImageView)collapsedView.findViewById(R.id.img_shop_item_check);
        ImageView expandedCaretView = (ImageView)collapsedView.findViewById(R.id.img_caret_expanded);
        ImageView collapsedCaretView = (ImageView)collapsedView.findViewById(R.id.img_caret_collapsed);

        domainNameView.setText(tldInfo.getDomainName());
        // The TLD gets a leading dot, so a tld of com is shown as .com.
        tldsView.setText("." + tldInfo.tld);

        ArrayList<String> yearsList = new ArrayList<String>();

        int period;
        // Normal mode: the caret and prices show, the check mark is removed and the year can be
        // changed, also on a row recycled from selection mode.
        if (!expanded) {
            collapsedView.findViewById(R.id.lyt_caret).setVisibility(View.VISIBLE);
            checkView.setVisibility(View.GONE);
            //domainRetailPriceView changes color depending if retail price exists or not
            //this is to reset the colors in case the view is being reused
            domainSalePriceView.setTextColor(fragment.getResources().getColor(R.color.color_black));
            domainRetailPriceView.setTextColor(fragment.getResources().getColor(R.color.color_black));
            domainRetailPriceView.setText(""); // set to empty if not in use
            // A non-empty retail price is shown struck through and the sale price turns red; a
            // null or empty one leaves the retail text blank and both colours black.
            if (tldInfo.retailPrice != null && !tldInfo.retailPrice.isEmpty()) {
                domainRetailPriceView.setText(tldInfo.retailPrice);
                domainRetailPriceView.setPaintFlags(domainRetailPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                domainSalePriceView.setTextColor(fragment.getResources().getColor(R.color.color_text_red));
            }
            domainSalePriceView.setText(tldInfo.salePrice);
            // Prices are made visible again, because selection mode sets this block to INVISIBLE
            // on rows that may be recycled here.
            convertView.findViewById(R.id.lyt_shop_item_prices).setVisibility(View.VISIBLE);

            // Each allowed period becomes one spinner label, singular only for 1; periods {1, 2,
            // 5} give "1 Year", "2 Years", "5 Years".
            for (int yearPeriod : tldInfo.periods) {
                period = yearPeriod;
                if (period == 1) {
                    yearsList.add(period + " Year");
                } else {
                    yearsList.add(period + " Years");
                }
            }

            // A new spinner adapter is built on every bind, so a recycled row never keeps another
            // domain's year list.
            yearSpinnerView.setAdapter(new CartYearSpinnerAdapter(this.getContext(), 0, yearsList));
            yearSpinnerView.setFocusable(true);
            yearSpinnerView.setEnabled(true);
            // The listener is attached before the selection is restored. YearSelectionListener
            // starts from the period index stored in the user preferences, so restoring that same
            // index does not begin a cart update.
            yearSpinnerView.setOnItemSelectedListener(
                    new YearSelectionListener(fragment, tldInfo.getSearchTerm()));

            // Sets the spinner to the selected index previously chosen
            yearSpinnerView.setSelection(tldInfo.getPeriodIndex());
        }

        else {
            // Selection mode makes the caret area invisible, which keeps its space in the layout,
            // and sets the check mark's selected state from tldInfo.
            collapsedView.findViewById(R.id.lyt_caret).setVisibility(View.INVISIBLE);
            AppLog.log(Log.INFO, ShoppingCartFragment.TAG, "caret is invisible");
            LinearLayout priceLinearView = (LinearLayout)convertView.findViewById(R.id.lyt_shop_item_prices);

            checkView.setVisibility(View.VISIBLE);
            checkView.setSelected(tldInfo.isChecked());

            //domainRetailPriceView changes color depending if retail price exists or not
            //this is to reset the colors in case the view is being reused
            domainSalePriceView.setTextColor(fragment.getResources().getColor(R.color.color_black));
            domainRetailPriceView.setTextColor(fragment.getResources().getColor(R.color.color_black));
            domainRetailPriceView.setText(""); // set to empty if not in use
            if (tldInfo.retailPrice != null && !tldInfo.retailPrice.isEmpty()) {
                domainRetailPriceView.setText(tldInfo.retailPrice);
                domainRetailPriceView.setPaintFlags(domainRetailPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                domainSalePriceView.setTextColor(fragment.getResources().getColor(R.color.color_text_red));
            }
            domainSalePriceView.setText(tldInfo.salePrice);

            priceLinearView.setVisibility(View.INVISIBLE); // need invisible here to preserve layout but hide data


            // Only the chosen period is listed, so the disabled spinner shows one entry; with
            // periods {1, 2, 5} and index 2 it shows "5 Years". getPeriodIndex must be a valid
            // index into periods.
            period = tldInfo.periods[tldInfo.getPeriodIndex()];
            if (period == 1) {
                yearsList.add(period + " Year");
            } else {
                yearsList.add(period + " Years");
            }

            yearSpinnerView.setAdapter(new CartYearSpinnerAdapter(this.getContext(), 0, yearsList));
            // Focus and enabled state are all turned off so the locked spinner cannot be opened
            // while rows are being selected.
            yearSpinnerView.setFocusable(false);
            yearSpinnerView.setFocusableInTouchMode(false);
            yearSpinnerView.setEnabled(false);
        }

        LinearLayout divider = (LinearLayout) convertView.findViewById(R.id.lyt_shop_divider);
        // Every row but the last shows a divider; with 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        if (position < (getCount() - 1)) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.INVISIBLE);
        }

        ExpandingLayout el = (ExpandingLayout) convertView.findViewById(R.id.expanding_layout);
        // The value of group.getSelectedIndex() is passed as the expanded height, and the same
        // TldSelection is registered as the layout's size-change listener.
        el.setExpandedHeight(group.getSelectedIndex());
        el.setSizeChangedListener(group);

        // A disabled selection removes the expanding content and shows the collapsed caret; an
        // enabled one shows the content and the expanded caret.
        if (!group.isEnabled()){
            el.setVisibility(View.GONE);
            expandedCaretView.setVisibility(View.INVISIBLE);
            collapsedCaretView.setVisibility(View.VISIBLE);
        }
        else {
            el.setVisibility(View.VISIBLE);
            expandedCaretView.setVisibility(View.VISIBLE);
            collapsedCaretView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    // using check mode to dialLow navigation for actionbar
    @Override
    public void notifyDataSetChanged() {
        // The rows are refreshed first, and then navigation is set from the current mode: off in
        // selection mode and on otherwise.
        super.notifyDataSetChanged();
        // Set the navigation drawer to be disabled if in check mode
        if (expanded) {
            fragment.activity.setNavigationEnabled(false);
        } else {
            fragment.activity.setNavigationEnabled(true);
        }
    }
}
