/*
 * Application that keeps process-wide static state: session token, current user, config, cart and
 * font singletons, display mode, and a list of CancelListener callbacks waiting for a user.
 * onCreate creates the singletons and the empty callback list, so the static helpers that use them
 * need it to have run first. setUser releases the waiting callbacks, and logout notifies a single
 * SyncListener. It also caches one analytics Tracker per TrackerType.
 */
package com.galneno.crazydomainsapp;

import android.app.Application;

import com.galneno.crazydomainsapp.callbacks.CancelListener;
import com.galneno.crazydomainsapp.callbacks.SyncListener;
import com.galneno.crazydomainsapp.singletons.AppConfig;
import com.galneno.crazydomainsapp.singletons.ShoppingCart;
import com.galneno.crazydomainsapp.singletons.UserInfo;
import com.galneno.crazydomainsapp.utils.FontManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CrazyDomainApplication extends Application
{
    public static final String LOG_TAG = "CrazyDomain LOG";
    public static final int LOADER_ID_1 = 1;
    public static final int LOADER_ID_2 = 2;
    public static final int LOADER_ID_3 = 3;
    public static final int LOADER_ID_4 = 4;
    public static final int LOADER_ID_5 = 5;
    public static final int LOADER_ID_6 = 6;
    public static final int LOADER_ID_7 = 7;
    public static final int LOADER_ID_8 = 8;
    public static final int LOADER_ID_9 = 9;
    public static final int LOADER_ID_10 = 10;
    public static final int LOADER_ID_11 = 11;
    public static final int LOADER_ID_12 = 12;
    public static final int LOADER_ID_13 = 13;
    public static final int LOADER_ID_14 = 14;
    public static final int LOADER_ID_15 = 15;
    public static final int LOADER_ID_16 = 16;
    public static final int LOADER_ID_18 = 18;
    public static final int LOGIN_STATE_LOGGED_IN = 1;
    public static final int DISPLAY_MODE_NONE = 0;
    public static final int DISPLAY_MODE_TABLET = 1;
    public static final int DISPLAY_MODE_PHONE = 2;
    /**
     * Null means no token; hasSessionToken checks only for null.
     */
    private static String sessionToken = null;
    public static UserInfo currentUser;
    public static AppConfig appConfig;
    public static ShoppingCart userPrefs;
    public static FontManager fontManager;
    private static int displayMode = DISPLAY_MODE_NONE;
    /**
     * Created in onCreate; before that, addPendingCallback, clearPendingCallbacks and setUser with
     * a non-null user throw NullPointerException.
     */
    private static ArrayList pendingCallbacks;
    private static SyncListener logoutListener;

    public static void setDisplayMode(int mode)
    {
        displayMode = mode;
    }

    public static void addPendingCallback(CancelListener listener)
    {
        pendingCallbacks.add(listener);
    }

    public static void setLogoutListener(SyncListener listener)
    {
        logoutListener = listener;
    }

    // Stores the user and, once one is set, notifies and drops the waiting callbacks.
    public static void setUser(UserInfo user)
    {
        currentUser = user;
        // A null user leaves callbacks queued; otherwise each gets onCancel once, in the order
        // added, then the list is emptied, and an onCancel that calls addPendingCallback makes the
        // ArrayList iterator throw ConcurrentModificationException.
        if (user != null) {
            Iterator iterator = pendingCallbacks.iterator();
            while (iterator.hasNext()) {
                CancelListener callback = (CancelListener)iterator.next();
                callback.onCancel();
            }
            pendingCallbacks.clear();
        }
    }

    public static void setSessionToken(String token)
    {
        sessionToken = token;
    }

    public static boolean hasSessionToken()
    {
        return sessionToken != null;
    }

    public static String getSessionToken()
    {
        return sessionToken;
    }

    public static boolean isConfigured()
    {
        return appConfig.isJsonLoaded();
    }

    public static UserInfo getMember()
    {
        return currentUser;
    }

    /**
     * Needs a non-null user id, unlike getLoginState: a user whose getUserId() is null gives
     * isLoggedIn false but getLoginState 1.
     */
    public static boolean isLoggedIn()
    {
        return (currentUser != null) && (currentUser.getUserId() != null);
    }

    public static int getLoginState()
    {
        return currentUser != null ? LOGIN_STATE_LOGGED_IN : 0;
    }

    public static void logout()
    {
        // Only the user is cleared; the session token and queued callbacks stay, and the listener,
        // if set, is told afterwards.
        currentUser = null;
        if (logoutListener != null)
            logoutListener.onSync();
    }

    public static int clearPendingCallbacks()
    {
        pendingCallbacks.clear();
        // Size is read after clear, so this returns 0.
        return pendingCallbacks.size();
    }

    public static int getDisplayMode()
    {
        return displayMode;
    }

    /**
     * Lazily creates and caches one tracker per type; synchronized on the application, so
     * concurrent first calls build only one, with APP_TRACKER using R.xml.app_tracker and every
     * other type R.xml.global_tracker.
     */
    public synchronized com.google.android.gms.analytics.Tracker getTracker(TrackerType trackerType)
    {
            if (!trackers.containsKey(trackerType))
        {
            com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this);
            com.google.android.gms.analytics.Tracker tracker = trackerType == TrackerType.APP_TRACKER ? analytics.newTracker(R.xml.app_tracker) : analytics.newTracker(R.xml.global_tracker);
            trackers.put(trackerType, tracker);
        }
        return (com.google.android.gms.analytics.Tracker) trackers.get(trackerType);
    }

    public void onCreate() {
        super.onCreate();
        // Both ApiConfig fields get the same base URL string from resources.
        ApiConfig.baseUrl = ApiConfig.API_BASE_URL = getString(R.string.str_BASE_URL);
        fontManager = FontManager.getInstance(getApplicationContext());
        appConfig = AppConfig.create();
        userPrefs = ShoppingCart.create();
        pendingCallbacks = new ArrayList();
        logoutListener = null;
    }

    /**
     * Instance field, filled only by getTracker and keyed by TrackerType.
     */
    HashMap trackers = new HashMap();
}
