/*
 * Turns a list of group titles, plus a map from each title to a list of DomainDetailItem children,
 * into rows for an expandable list. Group rows show the title with a minus icon when expanded and
 * a plus icon when collapsed. A child row shows either a single label, or a label, name and
 * content, with the content coloured by the item's state. Every title in groups must be a key in
 * childrenMap whose value is an ArrayList, or the child lookups fail. Rows are reused through
 * convertView, so each branch resets the text, visibility and colour it touches.
 */
package com.galneno.crazydomainsapp.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galneno.crazydomainsapp.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter class to convert DomainDetailItems into viewable elements for an expandable list
 */
public class DomainDetailsAdapter extends BaseExpandableListAdapter {

   final DomainDetailsFragment fragment;
   Activity activity;
   /**
    * Group titles in display order; each entry is also the key into childrenMap and is cast to
    * CharSequence when drawn.
    */
   ArrayList groups;
   /**
    * Maps a group title to an ArrayList of DomainDetailItem children.
    */
   HashMap childrenMap;
   int colorGreen, colorRed, colorBlack;


   public DomainDetailsAdapter(DomainDetailsFragment _fragment, Activity _activity, ArrayList _groups, HashMap _children) {
      super();
      fragment = _fragment;
      groups = _groups;
      childrenMap = _children;
      activity = _activity;

      // Colours are resolved once here so getChildView only applies them; the activity must be
      // non-null at construction.
      colorGreen = activity.getResources().getColor(R.color.color_text_green);
      colorRed = activity.getResources().getColor(R.color.color_text_red);
      colorBlack = activity.getResources().getColor(R.color.color_black);
   }

   @Override
   public Object getChild(int groupPosition, int childPosition) {
      // A title missing from childrenMap gives null here, and the next line then throws a
      // NullPointerException.
      ArrayList group = (ArrayList) childrenMap.get(groups.get(groupPosition));
      return group.get(childPosition);
   }

   @Override
   public long getChildId(int groupPosition, int childPosition) {
      // Ids are plain positions, which agrees with hasStableIds returning false.
      return childPosition;
   }

   @Override
   public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      // Inflate only when the list has no recycled row to hand back.
      if (convertView == null) {
         LayoutInflater inflater = activity.getLayoutInflater();
         convertView = inflater.inflate(R.layout.lyt_details_item, null);
      }

      TextView label = (TextView) convertView.findViewById(R.id.txt_detail_label);
      TextView name = (TextView) convertView.findViewById(R.id.txt_details_name);
      TextView content = (TextView) convertView.findViewById(R.id.txt_details_content);
      TextView singleLabel = (TextView) convertView.findViewById(R.id.txt_domain_detail_single_label);

      LinearLayout singleLabelLayout = (LinearLayout) convertView.findViewById(R.id.lyt_domain_detail_item_single_label);
      LinearLayout commonLayout = (LinearLayout) convertView.findViewById(R.id.lyt_domain_detail_common);

      // Some children are just a label
      // These children have only a label, no name or content
      DomainDetailItem detail = (DomainDetailItem) ((ArrayList) childrenMap.get(groups.get(groupPosition))).get(childPosition);
      // A child with only a label uses the single-label layout. For example, label X with a null
      // name and null content shows one line and hides the three-field layout.
      if(detail.label != null && detail.name == null && detail.content == null){
         singleLabel.setText(detail.label);
         commonLayout.setVisibility(View.GONE);
         singleLabelLayout.setVisibility(View.VISIBLE);
      }
      // Some have three fields
      else {

         // Show the common layout and hide the single label layout
         commonLayout.setVisibility(View.VISIBLE);
         singleLabelLayout.setVisibility(View.GONE);

         // Null fields are written as empty strings so that a recycled row does not keep text from
         // its earlier item.
         if(detail.label != null){
            label.setText(detail.label);
         }
         else {
            label.setText("");
         }

         if(detail.name != null) {
            name.setText(detail.name);
         }
         else{
            name.setText("");
         }

         if(detail.content != null){
            content.setText(detail.content);
         }
         else{
            content.setText("");
         }

         // Determine its status and highlight accordingly
         if(detail.state == DomainDetailItem.STATUS_NEUTRAL){
            // Neutral items are drawn in green and error items in red. STATUS_OK, the
            // constructor's default, and any other value fall through to black.
            content.setTextColor(colorGreen);
         }
         else if(detail.state == DomainDetailItem.STATUS_ERROR){
            content.setTextColor(colorRed);
         }
         else{
            content.setTextColor(colorBlack);
         }

      }

      LinearLayout divider = (LinearLayout) convertView.findViewById(R.id.lyt_details_divider);

      // Show it unless it's the last child
      if(childPosition < getChildrenCount(groupPosition) - 1) {
         // The divider shows after every child except the last. With 3 children, positions 0 and 1
         // show it and position 2 hides it. INVISIBLE still keeps the space the divider takes.
         divider.setVisibility(View.VISIBLE);
      }
      else{
         divider.setVisibility(View.INVISIBLE);
      }

      return convertView;
   }

   @Override
   public int getChildrenCount(int groupPosition) {
      ArrayList group = (ArrayList) childrenMap.get(groups.get(groupPosition));
      return group.size();
   }

   @Override
   public Object getGroup(int groupPosition) {
      return groups.get(groupPosition);
   }

   @Override
   public int getGroupCount() {
      return groups.size();
   }

   @Override
   public long getGroupId(int groupPosition) {
      return groupPosition;
   }

   @Override
   public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      if (convertView == null) {
         LayoutInflater inflater = activity.getLayoutInflater();
         convertView = inflater.inflate(R.layout.lyt_search_header_list, null);
      }

      TextView name = (TextView) convertView.findViewById(R.id.txt_search_header_name);

      // The group entry is cast to CharSequence, so groups must hold strings or other
      // CharSequences.
      name.setText((CharSequence) groups.get(groupPosition));

      ImageView indicator = (ImageView) convertView.findViewById(R.id.img_search_header_indicator);

      // Set the group plus/minus icon
      if (isExpanded) {
         indicator.setImageResource(R.drawable.img_icon_minus);
      } else {
         indicator.setImageResource(R.drawable.img_icon_plus);
      }

      return convertView;
   }

   @Override
   public boolean hasStableIds() {
      return false;
   }

   @Override
   public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
   }
}
