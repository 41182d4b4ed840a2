/*
 * On every selection, restyles views found inside the spinner: txt_item gets gray text and
 * 10-pixel side padding, and view_divider is hidden.
 */
package com.galneno.crazydomainsapp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class HomeSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    final HomeActivity activity;

    HomeSpinnerItemListener(HomeActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView txtDomainName = (TextView) parent.findViewById(R.id.txt_item);
        txtDomainName.setTextColor(this.activity.getResources().getColor(R.color.color_text_gray));
        // setPadding takes raw pixels, so the 10 is not scaled for screen density.
        txtDomainName.setPadding(10, 0, 10, 0);
        parent.findViewById(R.id.view_divider).setVisibility(View.GONE);
    }

    /**
     * When nothing is selected, the current styling is left unchanged.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
