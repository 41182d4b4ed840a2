/*
 * Handles the search action of the activity's search field. On a non-empty query it hides the soft
 * keyboard and starts TransactionActivity in FRAGMENT_SEARCH state, passing the query text under
 * both the "raw" and "keyword" extras. The activity itself stays open.
 */
package com.galneno.crazydomainsapp;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class DomainSearchActionListener implements TextView.OnEditorActionListener 
{
    final MyDomainActivity activity;
    
    DomainSearchActionListener(MyDomainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
    {
        boolean handled = false;
        if(actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            if(!activity.searchEditText.getText().toString().isEmpty())
            {
                InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);  
                imm.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);  

                Intent intent = new Intent(activity.getApplicationContext(), TransactionActivity.class);
                intent.putExtra("raw", activity.searchEditText.getText().toString());
                intent.putExtra("keyword", activity.searchEditText.getText().toString());
                intent.putExtra("state", TransactionActivity.FRAGMENT_SEARCH);
                activity.startActivity(intent);
            }
            // Set even when the field is empty, so every IME search action is reported as
            // consumed. Any other action returns false and gets the default handling.
            handled = true;           
        }
        return handled;
    }
}
