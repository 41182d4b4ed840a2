/*
 * Runs the contextual action bar for deleting cart items. The delete action removes every checked
 * item from the domains stored in user preferences and from the tablet or phone adapter, marks an
 * update as pending and finishes the mode. Finishing calls onDestroyActionMode. That method sends
 * the user home when the cart is now empty; otherwise it leaves selection mode and, on phones,
 * collapses the list.
 */
package com.galneno.crazydomainsapp.fragment;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.model.TldInfo;
import com.galneno.crazydomainsapp.model.TldSelection;
import com.galneno.crazydomainsapp.view.ExpandingItemListView;

import java.util.ArrayList;

class ShoppingCartActionCallback implements ActionMode.Callback {

    final ShoppingCartFragment fragment;

    ShoppingCartActionCallback(ShoppingCartFragment fragment){
        this.fragment = fragment;
    }
    // Called when the action mode is about to be destroyed
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // The fragment's reference to the finished mode is cleared before the adapters are
        // checked.
        fragment.actionMode = null;

        boolean tablet = fragment.getActivity().getResources().getBoolean(R.bool.isTablet);

        // An empty adapter means every item was deleted. In that case navigation is disabled and
        // the redirect home is posted to handler7, so it runs after this callback returns.
        if((tablet && fragment.tabletAdapter.isEmpty()) || (!tablet && fragment.phoneAdapter.isEmpty())) {
            fragment.activity.setNavigationEnabled(false);
            fragment.handler7.post(new GoHomeRunnable(this));
        }

        else {
            // Otherwise the fragment returns to normal mode, and on phones every expanded row is
            // collapsed as well.
            fragment.setSelectionMode(false);
            if (!tablet) {
                ((ExpandingItemListView)fragment.cartListView).collapseAll();
            }
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Inflate a menu resource providing context menu items
        MenuInflater inflater = actionMode.getMenuInflater();
        // Returning true lets the action mode start with the shopping cart menu.
        inflater.inflate(R.menu.shopping_cart, menu);

        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int tldListSize = 0;
        switch (item.getItemId()) {
            case R.id.action_delete:
                // The loop runs up to cartItems' size while reading the adapter's items, so both
                // lists must have the same length and order.
                tldListSize = fragment.cartItems.size();
                if(fragment.getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    TldInfo temp;
                    // Checked items are collected first and removed afterwards, because removing
                    // by index inside the loop would shift later items and skip some of them.
                    ArrayList<TldInfo> remove = new ArrayList<>();
                    for (int i = 0; i < tldListSize; i++) {
                        if (((TldInfo) fragment.tabletAdapter.items.get(i)).isChecked()) {
                            temp = (TldInfo) fragment.cartItems.get(i);
                            // Each checked domain is removed from the stored preferences by its
                            // search term, as well as from the adapter.
                            CrazyDomainApplication.userPrefs.removeDomain(temp.getSearchTerm());
                            remove.add((TldInfo) fragment.tabletAdapter.items.get(i));
                        }
                    }
                    for (TldInfo selected : remove) {
                        fragment.tabletAdapter.remove(selected);
                    }
                    fragment.tabletAdapter.notifyDataSetChanged();
                    // checkMode is cleared after notifyDataSetChanged, so that refresh still sees
                    // check mode and keeps navigation disabled.
                    fragment.tabletAdapter.checkMode = false;
                }
                else {
                    TldSelection tldSelect;
                    ArrayList<TldSelection> remove = new ArrayList<>();
                    for (int i = 0; i < tldListSize; i++) {
                        // On phones each entry is a TldSelection, and its TldInfo holds the
                        // checked flag.
                        if (((TldSelection) fragment.phoneAdapter.items.get(i)).getTldInfo().isChecked()) { // if selected
                            tldSelect = (TldSelection) fragment.phoneAdapter.items.get(i);
                            CrazyDomainApplication.userPrefs.removeDomain(tldSelect.getTldInfo().getSearchTerm());
                            remove.add((TldSelection) fragment.phoneAdapter.items.get(i));
                        }
                    }
                    for (TldSelection selected : remove) {
                        fragment.phoneAdapter.remove(selected); // selected items removed from adapter
                    }
                    fragment.phoneAdapter.notifyDataSetChanged();
                    // expanded is cleared after the refresh for the same reason, so navigation
                    // stays disabled until the mode is destroyed.
                    fragment.phoneAdapter.expanded = false; // delete mode is turned off
                }
                // The pending flag is set before finish, because finish runs onDestroyActionMode,
                // which may leave the cart.
                fragment.setPendingUpdate(true);
                mode.finish(); // Action picked, so close the CAB
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

        // Returning false tells the action mode that the menu was not changed.
        return false;
    }


};
