/*
 * Generates HMAC keys into files, and computes or checks HMAC-SHA1 and HMAC-SHA256 tags. Every
 * path goes through calcolaMac, and the checks recompute the tag and compare it with the one
 * given.
 */
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

public class MacCrypto {

	public static void genKeySha1(String path) throws GeneralSecurityException, IOException {
		// There is no init call, so the key size is the provider's default for the algorithm.
		UtilityFile.creaFileOutputStream(path, KeyGenerator.getInstance("HmacSHA1").generateKey().getEncoded());
	}

	public static void genKeySha256(String path) throws GeneralSecurityException, IOException {
		UtilityFile.creaFileOutputStream(path, KeyGenerator.getInstance("HmacSHA256").generateKey().getEncoded());
	}

	public static byte[] macDataSha1(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return calcolaMac("HmacSHA1", dati, key);
	}

	public static byte[] macDataSha256(byte[] dati, SecretKey key) throws GeneralSecurityException {
		return calcolaMac("HmacSHA256", dati, key);
	}

	public static boolean verSignSha1(byte[] dati, byte[] mac, SecretKey key) throws GeneralSecurityException {
		// MessageDigest.isEqual returns false on any byte or length difference, for example a
		// 20-byte SHA1 tag against a 32-byte SHA256 one.
		return MessageDigest.isEqual(calcolaMac("HmacSHA1", dati, key), mac);
	}

	public static boolean verSignSha256(byte[] dati, byte[] mac, SecretKey key) throws GeneralSecurityException {
		return MessageDigest.isEqual(calcolaMac("HmacSHA256", dati, key), mac);
	}

	private static byte[] calcolaMac(String algoritmo, byte[] dati, SecretKey key) throws GeneralSecurityException {
		Mac mac= Mac.getInstance(algoritmo);
		mac.init(key);
		// The tag length is fixed by the hash, whatever the input size: 20 bytes for SHA1 and 32
		// for SHA256.
		return mac.doFinal(dati);
	}
}
