/*
 * Runnable that, when run, asks the activity held by its DomainRefreshListener to show
 * FRAGMENT_DOMAINS with a null second argument.
 */
package com.galneno.crazydomainsapp;

class DomainLoadRunnable implements Runnable
{
    final DomainRefreshListener listener;
    
    DomainLoadRunnable(DomainRefreshListener listener)
    {
        this.listener = listener;
    }
    @Override
    public void run()
    {
        this.listener.activity.showFragment(MyDomainActivity.FRAGMENT_DOMAINS, null);
    }
}
