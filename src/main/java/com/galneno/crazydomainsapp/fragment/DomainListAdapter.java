/*
 * Binds DomainItem entries to rows of the lyt_mydomain_item layout for a list. getView reuses a
 * recycled row when one is passed in and inflates a new one otherwise. It splits each domain at
 * its first dot into a base name and a suffix, and hides the date view when the date is empty. It
 * colors the status with the success color only when the status is exactly "Registered". Both
 * colors are resolved once in the constructor and shared by every row.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galneno.crazydomainsapp.R;

import java.util.ArrayList;

public class DomainListAdapter extends ArrayAdapter {

	ArrayList items;
	int errorColor,successColor;
	final MyDomainFragment fragment;

	public DomainListAdapter(MyDomainFragment fragment, Context context, int textViewResourceId, ArrayList items) {
		super(context, textViewResourceId, items);
		this.fragment=fragment;
		this.items = items;
		// Looking the colors up once here keeps getView from reading resources for every row it
		// binds.
		errorColor = context.getResources().getColor(R.color.color_text_red);
		successColor =  context.getResources().getColor(R.color.color_text_green);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View v = convertView;

		if (v == null) {
			LayoutInflater vi;
			vi = LayoutInflater.from(getContext());
			// Inflating with a null parent means the root layout params from the item XML are not
			// applied to the row.
			v = vi.inflate(R.layout.lyt_mydomain_item, null);

		}

		DomainItem p = (DomainItem) items.get(position);

		if (v != null) {
			TextView domainBase, domainTlds,domainDate,domainStatus;

			domainTlds = (TextView) v.findViewById(R.id.txt_mydomain_item_tlds);
			domainBase = (TextView) v.findViewById(R.id.txt_mydomain_item_domain_name);
			domainDate = (TextView) v.findViewById(R.id.txt_mydomain_item_date);
			domainStatus= (TextView) v.findViewById(R.id.txt_mydomain_item_status);

			// The split uses the first dot, so multi-part suffixes stay together: for
			// "example.com.au" the index is 7, the suffix view shows ".com.au" and the base view
			// shows "example".
			int index = p.domain.indexOf(".");
			domainTlds.setText(p.domain.substring(index, p.domain.length()));
			domainBase.setText(p.domain.substring(0, index));

			if (!p.date.isEmpty()) {
				domainDate.setVisibility(View.VISIBLE);
				domainDate.setText(p.date);
			}
			else {
				domainDate.setVisibility(View.GONE);			
			}
			
			domainStatus.setText(p.status);
			
			// contentEquals is an exact, case-sensitive match, so any other value, including
			// "registered", gets the error color.
			if (p.status.contentEquals("Registered")) {
				domainStatus.setTextColor(successColor);	
			} else {
				domainStatus.setTextColor(errorColor);
			}
		}

		return v;
	}
}
