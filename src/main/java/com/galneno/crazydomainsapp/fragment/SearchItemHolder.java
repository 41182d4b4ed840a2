/*
 * Caches the views of one search result row, so SearchResultAdapter can read them back from the
 * row's tag instead of finding them again. It also keeps a reference to the owning
 * SearchResultFragment.
 */
package com.galneno.crazydomainsapp.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galneno.crazydomainsapp.model.TldInfo;
import com.galneno.crazydomainsapp.view.CrazyToggleButton;

public class SearchItemHolder {

    public TextView domainName;
    public TextView tlds;
    public TextView retailPrice;
    public TextView salePrice;
    public TextView availability;
    public LinearLayout divider;
    public TldInfo domainItem;

    public CrazyToggleButton toggle;
    final SearchResultFragment fragment;

    public SearchItemHolder(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
}
