/*
 * Routes the keyboard's search action in the profile search field to performSearch, which ignores
 * an empty query, yet the action is still reported as handled. Every other action returns false.
 */
package com.galneno.crazydomainsapp.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ProfileSearchActionListener implements TextView.OnEditorActionListener 
{
    final MyProfileActivity activity;
    
    ProfileSearchActionListener(MyProfileActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
    {
        boolean handled = false;
        if(actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            activity.performSearch();
            handled = true;
        }
        return handled;
    }
}
