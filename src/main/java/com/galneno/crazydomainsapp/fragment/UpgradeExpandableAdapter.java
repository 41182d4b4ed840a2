/*
 * Expandable list adapter for the upgrade screen. Each group is a TldInfo domain labelled with its
 * search term, and its children are the Pricing extras stored in childrenByGroup under that search
 * term. A child row shows a struck-through retail price and a red sale price when longText is
 * present. It takes its icon, label and toggle state from the Pricing quantity code, and every
 * child except the last in its group draws a divider. The mode is stored and returned by getMode,
 * which lets UpgradeChildClickListener decide whether a toggle applies to one domain or to all.
 */
package com.galneno.crazydomainsapp.fragment;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.model.Pricing;
import com.galneno.crazydomainsapp.model.TldInfo;
import com.galneno.crazydomainsapp.view.CrazyToggleButton;

import java.util.ArrayList;
import java.util.HashMap;

class UpgradeExpandableAdapter extends BaseExpandableListAdapter {

	
	final UpgradeFragment fragment;
	/**
	 * Holds the TldInfo groups; the adapter keeps the caller's list object, so later changes to
	 * that list are seen here.
	 */
	ArrayList groups;
	/**
	 * Maps a group's search term to an ArrayList of Pricing children; every group's search term
	 * needs an entry, or getChild and getChildrenCount throw NullPointerException.
	 */
	HashMap childrenByGroup;
	/**
	 * Either MODE_GROUPED or MODE_FLAT; it does not change how rows are drawn.
	 */
	private int mode;
	
	public static final int  MODE_GROUPED=1;
	public static final int MODE_FLAT=2;
	
	public UpgradeExpandableAdapter(UpgradeFragment aFragment,
			ArrayList anArrayList,  HashMap aChildHashMap,
			int aMode) {
		
		fragment = aFragment;
		groups=anArrayList;
		childrenByGroup=aChildHashMap;
		mode=aMode;
		
		
	}
	
	public int getMode() {
		
		return mode;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		  ArrayList chList = (ArrayList) childrenByGroup.get(((TldInfo) groups.get(groupPosition)).getSearchTerm());
		  return chList.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Every child in a group gets the group position as its id.
		return groupPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
		     LayoutInflater infalInflater = fragment.getActivity().getLayoutInflater();
		     convertView = infalInflater.inflate(R.layout.lyt_setup_child_item_list, null);
		    }
		    TldInfo group = (TldInfo)  groups.get(groupPosition);
		    Pricing child = (Pricing)  ((ArrayList) childrenByGroup.get(((TldInfo) groups.get(groupPosition)).getSearchTerm())).get(childPosition);
		    TextView label = (TextView) convertView.findViewById(R.id.txt_setup_item_label);
		    
		    TextView retailPrice = (TextView) convertView.findViewById(R.id.txt_setup_item_retail_price);
		    TextView salePrice = (TextView) convertView.findViewById(R.id.txt_setup_item_sale_price);
		    
		    ImageView icon = (ImageView) convertView.findViewById(R.id.img_setup_item_icon);
		    
		    CrazyToggleButton toggle = (CrazyToggleButton)convertView.findViewById(R.id.tgl_setup_item_add);
		    
		    LinearLayout divider = (LinearLayout) convertView.findViewById(R.id.lyt_setup_divider);
		    
		    
		    // Colour and visibility are reset first, because a recycled row may still carry the
		    // previous row's settings.
		    salePrice.setTextColor( fragment.getResources().getColor(R.color.color_black));

		    retailPrice.setVisibility(View.VISIBLE);
		    
		    // Example: longText "$20" with shortText "$15" shows $20 struck through and $15 in
		    // red. A null or empty longText hides the retail price and leaves the sale price
		    // black.
		    if (child.longText != null && !child.longText.isEmpty()) {
		    	
		    	retailPrice.setPaintFlags(retailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		    	 salePrice.setTextColor( fragment.getResources().getColor(R.color.color_text_red));
		    	
		    } else {
		    	
		    	retailPrice.setVisibility(View.GONE);
		    }
		    
		    retailPrice.setText(child.longText); 
		    salePrice.setText(child.shortText);
		    
		    
		    // Directory Listing
		    if (child.quantity == 3) {
		    	
		    	icon.setImageResource(R.drawable.img_icon_setup_dir_listing);
			    label.setText("Directory Listing"); // txt_setup_item_label
			    toggle.setChecked(group.isDirectorySelected());
			    
		    	// DNS Service
			} else if (child.quantity == 1) {
				
		    	icon.setImageResource(R.drawable.img_icon_setup_earth);
			    label.setText("Premium DNS");
			    toggle.setChecked(group.isDnsSelected());
			    
		    	// Privacy
			} else if (child.quantity == 2) {
		    	
		    	icon.setImageResource(R.drawable.img_icon_setup_privacy);
			    
		    	// Any search term containing ".au" gets the label Privacy Tech; this is a plain
		    	// substring test.
		    	if (group.getSearchTerm().contains(".au")) {
			    	
			    	label.setText("Privacy Tech");
			    	
			    } else {
			    	
			    	label.setText("Privacy");
			    	
			    
			    }
		    	 toggle.setChecked(group.isPrivacySelected());
		    }
		   
		   
		    
		 // Example: with three children, positions 0 and 1 show the divider and position 2 hides
		 // it. INVISIBLE keeps the space the divider takes up.
		 if (childPosition < getChildrenCount(groupPosition)-1)
			 divider.setVisibility(View.VISIBLE);
		    else
		    	 divider.setVisibility(View.INVISIBLE);
		   return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		   ArrayList chList = (ArrayList) childrenByGroup.get(((TldInfo) groups.get(groupPosition)).getSearchTerm());

		   return chList.size();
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
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		
		if (convertView == null)
			   {
			    LayoutInflater infalInflater = fragment.getActivity().getLayoutInflater();
			    convertView = infalInflater.inflate(R.layout.lyt_setup_header_list, null);
			   }
		
			   TextView label =  (TextView) convertView.findViewById(R.id.txt_setup_header_name);
			   label.setText(((TldInfo) groups.get(groupPosition)).getSearchTerm());
			  
			   
		   return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// false tells the list that ids may change between data sets.
		return false;
	}


	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
