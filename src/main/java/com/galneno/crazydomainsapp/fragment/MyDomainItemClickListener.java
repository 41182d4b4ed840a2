package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener for clicking on a Domain item in the list
 * Passes the name of the clicked domain to the activity
 */
class MyDomainItemClickListener implements AdapterView.OnItemClickListener {

   final MyDomainFragment fragment;

   MyDomainItemClickListener(MyDomainFragment _fragment){
      fragment = _fragment;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // position indexes fragment.domains directly. The list must therefore show domains in that
      // order, with no extra rows such as headers.
      DomainItem item = (DomainItem) fragment.domains.get(position);
      fragment.activity.onDomainSelected(item.name);
   }
}
