package org.cryptonode.jncryptor;

/**
 * Stand-in: the JNCryptor factory that utils/Encryptor calls is not in any jncryptor release the
 * registry serves. It hands on to the served library's AES256JNCryptor.
 */
public class JNCryptorFactory {

	public static JNCryptor getCryptor() {
		return new AES256JNCryptor();
	}
}
