/*
 * Mirrors the AES wrapper for single DES with a 56-bit key and triple DES with a 168-bit key, in
 * CBC or ECB, with PKCS5 padding or none. Keys are not random here: genKey56 and genKey168 derive
 * them from a password's bytes through SecretKeyFactory. Every cipher method delegates to cifra
 * with a transformation string. CBC encryptors return the output with the generated IV, so the
 * matching decryptor can be given that IV later.
 */
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCrypto {

	/**
	 * DESKeySpec uses the first 8 bytes of the password in the platform charset and throws
	 * InvalidKeyException if there are fewer. Any further characters are ignored, so "password1"
	 * and "password2" give the same key.
	 */
	public static SecretKey genKey56(String password) throws GeneralSecurityException {
		return SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(password.getBytes()));
	}

	/**
	 * DESedeKeySpec needs at least 24 bytes and uses the first 24, so an 8-character password
	 * fails here while a 24-character one works.
	 */
	public static SecretKey genKey168(String password) throws GeneralSecurityException {
		return SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(password.getBytes()));
	}

	/**
	 * DES blocks are 8 bytes: a 23-byte input pads to 24 bytes, and the returned IV is 8 bytes
	 * long.
	 */
	public static CBCCrypto encCbc56Pad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DES/CBC/PKCS5Padding", Cipher.ENCRYPT_MODE, dati, null, key);
	}

	public static byte[] decCbc56Pad(byte[] dati, byte[] iv, SecretKey key) throws GeneralSecurityException {
		return cifra("DES/CBC/PKCS5Padding", Cipher.DECRYPT_MODE, dati, iv, key).getCritto();
	}

	public static CBCCrypto encCbc168Pad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DESede/CBC/PKCS5Padding", Cipher.ENCRYPT_MODE, dati, null, key);
	}

	public static byte[] decCbc168Pad(byte[] dati, byte[] iv, SecretKey key) throws GeneralSecurityException {
		return cifra("DESede/CBC/PKCS5Padding", Cipher.DECRYPT_MODE, dati, iv, key).getCritto();
	}

	/**
	 * Without padding the input must be a multiple of 8 bytes; a 10-byte input makes doFinal throw
	 * IllegalBlockSizeException.
	 */
	public static CBCCrypto encCbc56NPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DES/CBC/NoPadding", Cipher.ENCRYPT_MODE, dati, null, key);
	}

	public static byte[] decCbc56NPad(byte[] dati, byte[] iv, SecretKey key) throws GeneralSecurityException {
		return cifra("DES/CBC/NoPadding", Cipher.DECRYPT_MODE, dati, iv, key).getCritto();
	}

	public static CBCCrypto encCbc168NPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DESede/CBC/NoPadding", Cipher.ENCRYPT_MODE, dati, null, key);
	}

	public static byte[] decCbc168NPad(byte[] dati, byte[] iv, SecretKey key) throws GeneralSecurityException {
		return cifra("DESede/CBC/NoPadding", Cipher.DECRYPT_MODE, dati, iv, key).getCritto();
	}

	public static byte[] encEcb56Pad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DES/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE, dati, null, key).getCritto();
	}

	public static byte[] decEcb56Pad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DES/ECB/PKCS5Padding", Cipher.DECRYPT_MODE, dati, null, key).getCritto();
	}

	public static byte[] encEcb168Pad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DESede/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE, dati, null, key).getCritto();
	}

	public static byte[] decEcb168Pad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DESede/ECB/PKCS5Padding", Cipher.DECRYPT_MODE, dati, null, key).getCritto();
	}

	public static byte[] encEcb56NPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DES/ECB/NoPadding", Cipher.ENCRYPT_MODE, dati, null, key).getCritto();
	}

	public static byte[] decEcb56NPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DES/ECB/NoPadding", Cipher.DECRYPT_MODE, dati, null, key).getCritto();
	}

	public static byte[] encEcb168NPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DESede/ECB/NoPadding", Cipher.ENCRYPT_MODE, dati, null, key).getCritto();
	}

	public static byte[] decEcb168NPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("DESede/ECB/NoPadding", Cipher.DECRYPT_MODE, dati, null, key).getCritto();
	}

	private static CBCCrypto cifra(String trasformazione, int modo, byte[] dati, byte[] iv, SecretKey key) throws GeneralSecurityException {
		Cipher cipher= Cipher.getInstance(trasformazione);
		// A null spec lets CBC encryption pick a random IV, while CBC decryption without an IV
		// fails; in ECB, getIV returns null.
		cipher.init(modo, key, iv== null ? null : new IvParameterSpec(iv));
		return new CBCCrypto(cipher.doFinal(dati), cipher.getIV());
	}
}
