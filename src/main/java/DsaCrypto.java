/*
 * Creates 2048-bit DSA key pairs saved as files, and signs or checks byte arrays with
 * SHA256withDSA.
 */
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

public class DsaCrypto {

	public static void genKey(String path) throws GeneralSecurityException, IOException {
		KeyPairGenerator keyGen= KeyPairGenerator.getInstance("DSA");
		keyGen.initialize(2048);
		KeyPair chiavi= keyGen.generateKeyPair();
		// path is a prefix, not a directory: "dsa_" yields dsa_public.key and dsa_private.key, in
		// the X.509 and PKCS#8 encodings that UtilityFile reads back.
		UtilityFile.creaFileOutputStream(path + "public.key", chiavi.getPublic().getEncoded());
		UtilityFile.creaFileOutputStream(path + "private.key", chiavi.getPrivate().getEncoded());
	}

	public static byte[] signData(byte[] dati, PrivateKey key) throws GeneralSecurityException {
		Signature firma= Signature.getInstance("SHA256withDSA");
		firma.initSign(key);
		firma.update(dati);
		return firma.sign();
	}

	public static boolean verSign(byte[] dati, byte[] firma, PublicKey key) throws GeneralSecurityException {
		Signature verifica= Signature.getInstance("SHA256withDSA");
		verifica.initVerify(key);
		verifica.update(dati);
		// Returns false when the data or the signature does not match the key; a malformed
		// signature can throw SignatureException instead.
		return verifica.verify(firma);
	}
}
