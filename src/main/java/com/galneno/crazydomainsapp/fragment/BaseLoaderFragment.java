package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

/**
 * Base fragment that starts loaders for a URL and its parameters
 * and can show an alert
 */
public class BaseLoaderFragment
      extends Fragment
      implements LoaderManager.LoaderCallbacks {

   private final static String TAG = BaseLoaderFragment.class.getSimpleName();
   protected String alertMessage;
   protected LoaderManager loaderManager;
   protected Handler handler;

   // Set up a new loader to request a URL
   void loadUrl(int id, String domainUrl, Bundle data) {
      // The URL goes under "URL" and the parameters under "PARAM". A loader created for this id
      // must read those keys.
      Bundle bundle = new Bundle();
      bundle.putString("URL", domainUrl); //passing data to the loader through a bundle
      bundle.putBundle("PARAM", data);

      loaderManager.initLoader(id, bundle, this);
   }


   // Hook for subclasses; does nothing by default
   public void onSetupComplete() {
      return;
   }


   public void showAlert(String _alertMessage){
      // alertMessage is read only when the runnable runs, so a second call before then shows the
      // newer message in both dialogs.
      alertMessage = _alertMessage;
      handler.post(new AlertRunnable(this));
   }


   /**
    * handler and loaderManager stay null until this runs, so loadUrl and showAlert must
    * not be called before it.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   /* obtain the loader manager and a handler for posting alerts */
      loaderManager = getLoaderManager();
      handler = new Handler();
   }


   @Override
   public Loader onCreateLoader(int id, Bundle args) {
      return null;
   }

   @Override
   public void onLoadFinished(Loader loader, Object result) {
      // Loader results must be Strings; any other type fails this cast with ClassCastException.
      onLoadResult(loader, (String) result);
   }

   public void onLoadResult(Loader loader, String strContent) { return; }

   @Override
   public void onLoaderReset(Loader loader) {}
}
