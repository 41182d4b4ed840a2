package com.galneno.crazydomainsapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.galneno.crazydomainsapp.model.TldSelection;

/**
 * The phone cart list. Outside selection mode (no item click listener set) a tap on a row opens
 * it, closing the row opened before, and a second tap closes it again. A row is open while its
 * TldSelection is enabled.
 */
public class ExpandingItemListView extends ListView {

	/**
	 * The row opened last, or null.
	 */
	TldSelection openRow;

	public ExpandingItemListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		// Tablet rows are plain TldInfo items and do not open.
		if (getOnItemClickListener() != null || !(getItemAtPosition(position) instanceof TldSelection)) {
			return super.performItemClick(view, position, id);
		}
		TldSelection row = (TldSelection) getItemAtPosition(position);
		if (openRow != null && openRow != row) {
			openRow.setEnabled(false);
		}
		row.setEnabled(!row.isEnabled());
		openRow = row;
		invalidateViews();
		return true;
	}

	public void collapseAll() {
		for (int i = 0; i < getCount(); i++) {
			// Header and footer positions hold no TldSelection.
			if (getItemAtPosition(i) instanceof TldSelection) {
				((TldSelection) getItemAtPosition(i)).setEnabled(false);
			}
		}
		openRow = null;
		invalidateViews();
	}

	/**
	 * Forgets the open row; called when a new adapter with new rows is set.
	 */
	public void reset() {
		openRow = null;
	}
}
