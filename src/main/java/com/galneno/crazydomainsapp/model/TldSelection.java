package com.galneno.crazydomainsapp.model;

import com.galneno.crazydomainsapp.view.OnSizeChangedListener;

/**
 * A row of the phone cart list: the cart line, the height of its expanding part and whether
 * that part is open.
 */
public class TldSelection implements OnSizeChangedListener {
    final TldInfo tldInfo;
    int expandedHeight;
    boolean enabled = false;

    public TldSelection(TldInfo tldInfo, int expandedHeight) {
        this.tldInfo = tldInfo;
        this.expandedHeight = expandedHeight;
    }

    public TldInfo getTldInfo() {
        return tldInfo;
    }

    public int getSelectedIndex() {
        return expandedHeight;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onSizeChanged(int newHeight) {
        expandedHeight = newHeight;
    }
}
