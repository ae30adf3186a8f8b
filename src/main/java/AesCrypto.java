/*
 * Wraps the JCA Cipher for AES in CBC or ECB mode, with PKCS5 padding or none, and writes fresh
 * 128-bit keys to a file through UtilityFile. Each public method picks a transformation string and
 * a direction, then delegates to cifra, which returns the output together with the IV the cipher
 * reports. CBC encryptors return that pair so the caller can store the IV. Decryptors and ECB
 * methods keep only the bytes.
 */
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class AesCrypto {

	public static void genKey(String path) throws GeneralSecurityException, IOException {
		// 128 bits gives a 16-byte raw key file, which extractSecretKey later wraps back into a
		// SecretKey.
		KeyGenerator keyGen= KeyGenerator.getInstance("AES");
		keyGen.init(128);
		UtilityFile.creaFileOutputStream(path, keyGen.generateKey().getEncoded());
	}

	/**
	 * Without padding the input length must be a multiple of 16 bytes, or doFinal throws
	 * IllegalBlockSizeException; no IV is passed in, so the provider creates one.
	 */
	public static CBCCrypto encCbcNoPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("AES/CBC/NoPadding", Cipher.ENCRYPT_MODE, dati, null, key);
	}

	public static byte[] decCbcNoPad(byte[] dati, byte[] iv, SecretKey key) throws GeneralSecurityException {
		return cifra("AES/CBC/NoPadding", Cipher.DECRYPT_MODE, dati, iv, key).getCritto();
	}

	/**
	 * PKCS5 always adds 1 to 16 bytes: a 20-byte input becomes 32 bytes, and a 32-byte input
	 * becomes 48.
	 */
	public static CBCCrypto encCbcPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("AES/CBC/PKCS5Padding", Cipher.ENCRYPT_MODE, dati, null, key);
	}

	public static byte[] decCbcPad(byte[] dati, byte[] iv, SecretKey key) throws GeneralSecurityException {
		return cifra("AES/CBC/PKCS5Padding", Cipher.DECRYPT_MODE, dati, iv, key).getCritto();
	}

	public static byte[] encEcbNoPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("AES/ECB/NoPadding", Cipher.ENCRYPT_MODE, dati, null, key).getCritto();
	}

	public static byte[] decEcbNoPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("AES/ECB/NoPadding", Cipher.DECRYPT_MODE, dati, null, key).getCritto();
	}

	public static byte[] encEcbPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("AES/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE, dati, null, key).getCritto();
	}

	public static byte[] decEcbPad(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return cifra("AES/ECB/PKCS5Padding", Cipher.DECRYPT_MODE, dati, null, key).getCritto();
	}

	private static CBCCrypto cifra(String trasformazione, int modo, byte[] dati, byte[] iv, SecretKey key) throws GeneralSecurityException {
		Cipher cipher= Cipher.getInstance(trasformazione);
		// On encryption, a null spec lets the cipher generate a random IV. CBC decryption fails
		// without the IV that encryption produced. In ECB there is no IV, so getIV returns null.
		cipher.init(modo, key, iv== null ? null : new IvParameterSpec(iv));
		return new CBCCrypto(cipher.doFinal(dati), cipher.getIV());
	}
}
