package com.galneno.crazydomainsapp.utils;

import android.util.Base64;
import android.util.Log;

import org.cryptonode.jncryptor.CryptorException;
import org.cryptonode.jncryptor.JNCryptor;
import org.cryptonode.jncryptor.JNCryptorFactory;

public class Encryptor {
	/**
	 * Encrypts the text with the password using JNCryptor and returns it Base64 encoded
	 * 
	 * @param plainText
	 *            the text to encrypt
	 * @param password
	 *            the encryption password
	 * @return null if either argument is null or an error occurs during encryption
	 */
	public static String encrypt(final String plainText, final String password) {

		String encrypted = null;
		// A null argument skips encryption and returns null, the same result as a
		// CryptorException, so callers can't tell the two apart.
		if (null != plainText && null != password) {
			final JNCryptor cryptor = JNCryptorFactory.getCryptor();
			byte[] plaintext = plainText.getBytes();

			try {
				// Base64.DEFAULT wraps long output and ends with a newline, so the returned string
				// can contain line breaks.
				encrypted = Base64.encodeToString(cryptor.encryptData(plaintext, password.toCharArray()), Base64.DEFAULT);
			} catch (final CryptorException e) {
				Log.e("EXAMPLEAPP-ENCRYPTOR", "Encryption Exception");
				e.printStackTrace();
			}
		}
		return encrypted;
	}
}
