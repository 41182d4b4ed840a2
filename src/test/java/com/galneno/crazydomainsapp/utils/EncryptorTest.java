package com.galneno.crazydomainsapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Base64;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptorTest {

	@Test
	public void encryptedTextDecryptsBackWithThePassword() throws Exception {
		String sent = Encryptor.encrypt("4111111111111111", "key-123");
		byte[] data = Base64.getMimeDecoder().decode(sent);
		assertEquals("4111111111111111", new String(new AES256JNCryptor().decryptData(data, "key-123".toCharArray())));
	}

	@Test
	public void nullTextOrPasswordGivesNull() {
		assertNull(Encryptor.encrypt(null, "key-123"));
		assertNull(Encryptor.encrypt("123", null));
	}
}
