package com.galneno.crazydomainsapp.utils;

import android.util.Log;

import java.io.InputStream;
import java.security.KeyStore;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Helper to instantiate an org.apache.http.conn.ssl.SSLSocketFactory against a given trust keystore
 * 
 */
public class SslUtils {

	private static final String logTag = SslUtils.class.getSimpleName();

	/**
	 * Obtain an org.apache.http.conn.ssl.SSLSocketFactory against a given static bks keystore
	 * 
	 * @param keyStore
	 *            an InputStream to the keystore file
	 * @param password
	 *            the keystore's password
	 * @return an SSLSocketFactory
	 */
	public static SSLSocketFactory createSslSocketFactory(InputStream keyStore, String password) {
		Log.d(logTag, "ENTER CREATETRUSTSSLSOCKETFACTORY");

		try {
			// BKS is the Bouncy Castle keystore format that Android loads.
			KeyStore ks = KeyStore.getInstance("BKS");
			try {
				if (keyStore == null) {
					Log.d(logTag, "KEYSTORE IS NULL!");
				}
				Log.d(logTag, "pass: [hidden]");
				ks.load(keyStore, password.toCharArray());
				Log.d(logTag, "ABLE TO LOAD KEYSTORE.");
			} finally {
				// The stream is closed here whether or not loading succeeds, so callers must not
				// reuse it.
				keyStore.close();
			}

			// only trust the certificates in this keystore
			SSLSocketFactory sf = new SSLSocketFactory(ks);

			Log.d(logTag, "instantiate sf");

			// use strict host name checking
			sf.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);

			Log.d(logTag, "able to set hostnameverifier");
			return sf;

		} catch (Exception e) {
			Log.e(logTag, e.getLocalizedMessage());
			throw new AssertionError(e);
		}
	}

}
