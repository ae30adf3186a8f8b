/*
 * Writes 1024-bit RSA key pairs to files. It encrypts in one block with the public key and
 * decrypts with the private key, using PKCS#1 v1.5 or OAEP padding with SHA-1 or SHA-256. Each
 * method delegates to cifra, which needs no IV.
 */
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

public class RsaCrypto {

	public static void genKey(String path) throws GeneralSecurityException, IOException {
		KeyPairGenerator keyGen= KeyPairGenerator.getInstance("RSA");
		// With 1024 bits, every ciphertext is exactly 128 bytes, whatever the padding.
		keyGen.initialize(1024);
		KeyPair chiavi= keyGen.generateKeyPair();
		// Same prefix naming as for DSA: path plus public.key and path plus private.key.
		UtilityFile.creaFileOutputStream(path + "public.key", chiavi.getPublic().getEncoded());
		UtilityFile.creaFileOutputStream(path + "private.key", chiavi.getPrivate().getEncoded());
	}

	/**
	 * The plaintext limit per call is 128 bytes minus the padding overhead: 117 for PKCS#1, 86 for
	 * OAEP SHA-1 and 62 for OAEP SHA-256; longer input makes doFinal throw.
	 */
	public static byte[] encEcbPad(byte[] dati, PublicKey key) throws GeneralSecurityException {
		return cifra("RSA/ECB/PKCS1Padding", Cipher.ENCRYPT_MODE, dati, key);
	}

	public static byte[] decEcbPad(byte[] dati, PrivateKey key) throws GeneralSecurityException {
		return cifra("RSA/ECB/PKCS1Padding", Cipher.DECRYPT_MODE, dati, key);
	}

	public static byte[] encEcbSha1(byte[] dati, PublicKey key) throws GeneralSecurityException {
		return cifra("RSA/ECB/OAEPWithSHA-1AndMGF1Padding", Cipher.ENCRYPT_MODE, dati, key);
	}

	public static byte[] decEcbSha1(byte[] dati, PrivateKey key) throws GeneralSecurityException {
		return cifra("RSA/ECB/OAEPWithSHA-1AndMGF1Padding", Cipher.DECRYPT_MODE, dati, key);
	}

	public static byte[] encEcbSha256(byte[] dati, PublicKey key) throws GeneralSecurityException {
		return cifra("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", Cipher.ENCRYPT_MODE, dati, key);
	}

	public static byte[] decEcbSha256(byte[] dati, PrivateKey key) throws GeneralSecurityException {
		return cifra("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", Cipher.DECRYPT_MODE, dati, key);
	}

	private static byte[] cifra(String trasformazione, int modo, byte[] dati, Key key) throws GeneralSecurityException {
		Cipher cipher= Cipher.getInstance(trasformazione);
		cipher.init(modo, key);
		return cipher.doFinal(dati);
	}
}
