/*
 * Checks that Encryptor.encrypt returns null when either the text or the password is null.
 */
package com.galneno.crazydomainsapp.utils;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptorTest {

	@Test
	public void nullTextOrPasswordGivesNull() {
		assertNull(Encryptor.encrypt(null, "key-123"));
		assertNull(Encryptor.encrypt("123", null));
	}
}
