/*
 * Activity that records whether the device is a tablet or a phone, starts support loaders from a
 * URL and a parameter bundle, and forwards each finished result as a String to handleLoadResult.
 * It can show an empty-cart dialog, and it reports its create, resume and destroy to the object
 * LifecycleHelper.getInstance returns.
 */
package com.galneno.crazydomainsapp;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBarActivity;

import com.galneno.crazydomainsapp.fragment.MessageDialogFragment;
import com.galneno.crazydomainsapp.utils.LifecycleHelper;

public class CrazyActivity extends ActionBarActivity implements LoaderManager.LoaderCallbacks
{
    private LoaderManager loaderManager;
    private MessageDialogFragment alertFragment;

    @Override
    public Loader onCreateLoader(int id, Bundle args)
    {
        return null;
    }

    /**
     * Packs url under "URL" and params under "PARAM"; initLoader reuses a live loader with the
     * same id, so a second call for that id with a new url does not reload.
     */
    void startLoader(int id, String url, Bundle params)
    {
        Bundle args = new Bundle();
        args.putString("URL", url);
        args.putBundle("PARAM", params);
        loaderManager.initLoader(id, args, this);
    }

    @Override
    public void onLoaderReset(Loader loader)
    {

    }

    @Override
    public void onLoadFinished(Loader loader, Object data)
    {
        // The cast expects each loader to deliver a String; other data raises ClassCastException
        // here.
        handleLoadResult(loader, (String) data);
    }

    public void handleLoadResult(Loader loader, String result)
    {

    }

    public void checkEmptyCart()
    {
        // Shows the dialog only when the count is exactly zero, reusing the one fragment created
        // in onCreate.
        if (CrazyDomainApplication.userPrefs.getDomainCount() == 0) {
            alertFragment.show(getSupportFragmentManager(), "Empty Cart Alert");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The isTablet resource picks the mode, stored in a static, so it stays for the process
        // until another activity sets it again.
        if (getResources().getBoolean(R.bool.isTablet)) {
            CrazyDomainApplication.setDisplayMode(CrazyDomainApplication.DISPLAY_MODE_TABLET);
        }
        else {
            CrazyDomainApplication.setDisplayMode(CrazyDomainApplication.DISPLAY_MODE_PHONE);
        }
        // Assigned only here, so startLoader and checkEmptyCart throw NullPointerException if
        // called before onCreate.
        loaderManager = getSupportLoaderManager();
        alertFragment = MessageDialogFragment.newInstance("There are no items in the shopping cart.");
        LifecycleHelper.getInstance(this).onActivityCreated(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LifecycleHelper.getInstance(this).onActivityDestroyed(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        LifecycleHelper.getInstance(this).onActivityResumed(this);
    }
}
