/*
 * Toggles the checked state of a tapped cart row and refreshes the tablet or phone adapter,
 * depending on the isTablet resource. It keeps a running count of checked rows and writes that
 * count into the fragment's action mode title.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.model.TldInfo;

class CartItemClickListener implements AdapterView.OnItemClickListener {

    final ShoppingCartFragment fragment;
    /**
     * Counts rows checked through this listener since it was created; it is never allowed below
     * zero.
     */
    int selectedCount;

    CartItemClickListener(ShoppingCartFragment fragment){
        this.fragment = fragment;
        selectedCount = 0;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int pos, long id) {
        // show the selected state on the item
        TldInfo info = (TldInfo) fragment.cartItems.get(pos - 1);
        info.toggleChecked();
        // update adapter
        if (fragment.getActivity().getResources().getBoolean(R.bool.isTablet)) {
            fragment.tabletAdapter.notifyDataSetChanged();
        }
        else {
            fragment.phoneAdapter.notifyDataSetChanged();
        }

        if(info.isChecked()) {
            selectedCount++;
            fragment.actionModeTitle.setText(selectedCount + " Selected");
        }
        else{
            selectedCount--;
            // The count is clamped at zero and the title cleared, so unchecking with a count of 0
            // leaves it at 0 rather than -1.
            if (selectedCount <= 0) {
                selectedCount = 0;
                fragment.actionModeTitle.setText("");
            }
            else {
                fragment.actionModeTitle.setText(selectedCount + " Selected");
            }
        }
    }
};
