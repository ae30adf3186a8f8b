/*
 * Encrypts and decrypts a short message through the RSA tab with every padding choice. It also
 * checks the OAEP SHA-256 size limit and the error when no padding is chosen.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class RsaTest extends GuiTest {

	void generaChiavi() throws Exception {
		scrivi("pathGenKeyRsa", file("rsa_"));
		clicca("buttonGenKeyRsa");
	}

	@Test
	void keyPairEncryptsAndDecryptsWithEachPadding() throws Exception {
		generaChiavi();
		byte[] dati= "messaggio breve per RSA".getBytes();
		crea("chiaro", dati);
		// 23 bytes fit all three limits. Each pass selects encryption and the public key again,
		// because the previous pass switched to decryption.
		for (String padding : new String[] {"cbPadRsa", "cbSha1Rsa", "cbSha256Rsa"}) {
			clicca(padding, "cbCodRsa");
			scrivi("pathPasswordRsa", file("rsa_public.key"));
			avvia("Rsa", "chiaro", "critto");
			assertEquals("", testo("erroreRsa"), padding);
			assertEquals(128, leggi("critto").length);

			clicca("cbDecRsa");
			scrivi("pathPasswordRsa", file("rsa_private.key"));
			avvia("Rsa", "critto", "decodificato");
			assertArrayEquals(dati, leggi("decodificato"), padding);
		}
	}

	@Test
	void inputTooLongForOaepSha256ShowsError() throws Exception {
		generaChiavi();
		// With a 1024-bit key, OAEP SHA-256 allows at most 128 - 2*32 - 2 = 62 bytes, so 63 bytes
		// must fail.
		crea("chiaro", new byte[63]);
		clicca("cbSha256Rsa", "cbCodRsa");
		scrivi("pathPasswordRsa", file("rsa_public.key"));
		avvia("Rsa", "chiaro", "critto");
		assertNotEquals("", testo("erroreRsa"));
		assertFalse(esiste("critto"));
	}

	@Test
	void noPaddingChosenShowsParameterError() throws Exception {
		crea("chiaro", new byte[8]);
		// No padding and no key path are set, so the parameter error is expected.
		clicca("cbCodRsa");
		avvia("Rsa", "chiaro", "critto");
		assertEquals("errore di inserimento dei parametri", testo("erroreRsa"));
	}
}
