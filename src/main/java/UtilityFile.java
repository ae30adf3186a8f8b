/*
 * Holds the file input and output the crypto classes use: raw byte reads and writes, turning a
 * text file into HTML for a label, and rebuilding keys from the bytes the generators saved. Secret
 * keys are taken as raw bytes, public keys are parsed as X.509 and private keys as PKCS#8.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class UtilityFile {

	public static byte[] leggiFileInputStream(String path) throws IOException {
		try (FileInputStream fis= new FileInputStream(path)) {
			return fis.readAllBytes();
		}
	}

	public static void creaFileOutputStream(String path, byte[] dati) throws IOException {
		// FileOutputStream without append truncates an existing file, so an old key or output is
		// overwritten.
		try (FileOutputStream fos= new FileOutputStream(path)) {
			fos.write(dati);
		}
	}

	public static String fileToStringLabel(String path) throws IOException {
		try (BufferedReader br= new BufferedReader(new FileReader(path))) {
			// The & must be escaped before the <, because the other order would turn each &lt;
			// just written into &amp;lt;. Line breaks become <br>, so "a\nb" gives
			// <html>a<br>b</html>.
			return "<html>" + String.join("<br>", br.lines().map(riga -> riga.replace("&", "&amp;").replace("<", "&lt;")).toList()) + "</html>";
		}
	}

	public static SecretKey extractSecretKey(String path, String algoritmo) throws IOException {
		// The bytes are not length-checked here, so a wrong-sized key fails later, when Cipher or
		// Mac is initialised.
		return new SecretKeySpec(leggiFileInputStream(path), algoritmo);
	}

	public static PublicKey extractRsaPublicKey(String path) throws IOException, GeneralSecurityException {
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(leggiFileInputStream(path)));
	}

	public static PrivateKey extractRsaPrivateKey(String path) throws IOException, GeneralSecurityException {
		return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(leggiFileInputStream(path)));
	}

	public static PublicKey extractDsaPublicKey(String path) throws IOException, GeneralSecurityException {
		return KeyFactory.getInstance("DSA").generatePublic(new X509EncodedKeySpec(leggiFileInputStream(path)));
	}

	public static PrivateKey extractDsaPrivateKey(String path) throws IOException, GeneralSecurityException {
		return KeyFactory.getInstance("DSA").generatePrivate(new PKCS8EncodedKeySpec(leggiFileInputStream(path)));
	}
}
