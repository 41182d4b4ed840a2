/*
 * Feeds an expandable list of search results. Group headers come from groups, and childrenByGroup
 * maps each header to an ArrayList of TldInfo rows. Child rows show the searched text, the TLD,
 * prices, availability and a toggle for the checked state, with their views cached in a
 * SearchItemHolder. Group rows show the header text with a plus or minus icon, and updateData
 * swaps both collections and redraws the list.
 */
package com.galneno.crazydomainsapp.fragment;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.model.TldInfo;
import com.galneno.crazydomainsapp.view.CrazyToggleButton;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchResultAdapter extends BaseExpandableListAdapter {

    final SearchResultFragment fragment;
    /**
     * Entries are cast to CharSequence for the header text and used as keys into childrenByGroup.
     */
    ArrayList groups;
    /**
     * Every group must have an entry here; with a missing key, getChild, getChildView and
     * getChildrenCount throw a NullPointerException.
     */
    HashMap childrenByGroup;

    public SearchResultAdapter(SearchResultFragment fragment, ArrayList groups, HashMap childrenByGroup) {
        super();
        this.fragment = fragment;
        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
    }

    /**
     * Both collections are replaced rather than merged, and notifyDataSetChanged makes the list
     * rebind all of its rows.
     */
    public void updateData(ArrayList groups, HashMap childrenByGroup) {
        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
        this.notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The lookup goes in two steps: the group object at groupPosition, then that group's child
        // list at childPosition.
        return ((ArrayList) this.childrenByGroup.get(this.groups.get(groupPosition))).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which fits hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SearchItemHolder holder;
        if (convertView == null) {
            // New rows are inflated without a parent, and their views are cached in a holder
            // stored as the tag; recycled rows read the holder back instead.
            convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.lyt_search_item_list, null);
            holder = new SearchItemHolder(fragment);
            holder.domainName = (TextView) convertView.findViewById(R.id.txt_search_item_domain_name);
            holder.tlds = (TextView) convertView.findViewById(R.id.txt_search_item_tlds);
            holder.retailPrice = (TextView) convertView.findViewById(R.id.txt_search_item_retail_price);
            holder.salePrice = (TextView) convertView.findViewById(R.id.txt_search_item_sale_price);
            holder.availability = (TextView) convertView.findViewById(R.id.txt_search_item_domainAvailability);
            holder.divider = (LinearLayout) convertView.findViewById(R.id.lyt_search_divider);
            holder.toggle = (CrazyToggleButton) convertView.findViewById(R.id.tgl_search_item_add);
            convertView.setTag(holder);
        } else{
            holder = (SearchItemHolder)convertView.getTag();
        }

        final TldInfo tldInfo = (TldInfo) ((ArrayList) this.childrenByGroup.get(this.groups.get(groupPosition)))
                .get(childPosition);

        // Every child row shows the same domain text, the fragment's "RAW" argument, so only the
        // TLD differs from row to row.
        holder.domainName.setText(fragment.getArguments().getString("RAW"));
        holder.tlds.setText("." + tldInfo.tld);
        holder.salePrice.setText(tldInfo.salePrice);
        // The retail text and sale colour are reset before the check, because a recycled row may
        // still show another result's struck-through price in red.
        holder.retailPrice.setText("");
        holder.salePrice.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_black));
        if(tldInfo.retailPrice != null && !tldInfo.retailPrice.isEmpty()) {
            holder.retailPrice.setText(tldInfo.retailPrice);
            holder.retailPrice.setPaintFlags(holder.retailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.salePrice.setTextColor(fragment.getResources().getColor(R.color.color_text_red));
        }
        // An available value of exactly 1 shows the available label in green; any other value
        // shows the back-order label in black. Both labels are string resources rendered through
        // Html.fromHtml.
        if (tldInfo.available == 1){
            holder.availability.setTextColor(fragment.getResources().getColor(R.color.color_green));
            holder.availability.setText(Html.fromHtml(fragment.getActivity().getResources().getString(R.string.lbl__domainAvailability_available)));
        }else{
            holder.availability.setTextColor(fragment.getResources().getColor(R.color.color_black));
            holder.availability.setText(Html.fromHtml(fragment.getActivity().getResources().getString(R.string.lbl__domainAvailability_backOrder)));
        }
        // The toggle is set from the model on every bind, so a recycled row shows this result's
        // checked state.
        holder.toggle.setChecked(tldInfo.isChecked());

        // Every child except the last in its group shows a divider; with 3 children, positions 0
        // and 1 show it and position 2 hides it.
        if (childPosition < (this.getChildrenCount(groupPosition) - 1)) {
            holder.divider.setVisibility(View.VISIBLE);
        }else{
            holder.divider.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return ((ArrayList) this.childrenByGroup.get(this.groups.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ProgressBar progress;
        if (convertView == null) {
            // The progress bar is stored as the tag only when the header is first inflated.
            convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.lyt_search_header_list, null);
            progress = (ProgressBar)convertView.findViewById(R.id.prg_search_header_loading);
            convertView.setTag(progress);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.txt_search_header_name);
        // Groups must hold CharSequence values such as strings, or this cast throws.
        textView.setText((CharSequence) this.groups.get(groupPosition));
        ImageView indicator = (ImageView) convertView.findViewById(R.id.img_search_header_indicator);
        // The indicator shows minus for an expanded group and plus for a collapsed one, and it is
        // reset on every bind.
        if (isExpanded) {
            indicator.setImageResource(R.drawable.img_icon_minus);
        } else {
            indicator.setImageResource(R.drawable.img_icon_plus);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Returning false tells the list that ids may change when the data changes, so it does not
        // match rows by id.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets every child row receive click events.
        return true;
    }

}
