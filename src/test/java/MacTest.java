/*
 * Checks the MAC tab: key generation, tagging a file with HMAC-SHA1 or HMAC-SHA256, verification
 * before and after the file changes, and parameter errors.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class MacTest extends GuiTest {

	/**
	 * Selects the hash, makes a key file, uses it as the key and writes the tag to the file named
	 * mac.
	 */
	void generaMac(String sha) throws Exception {
		clicca(sha);
		scrivi("pathGenKeyMac", file("mac.key"));
		clicca("buttonGenKeyMac");
		crea("documento", "documento da autenticare".getBytes());
		scrivi("pathPasswordMac", file("mac.key"));
		scrivi("pathInputMacFile", file("documento"));
		scrivi("pathFirmaMacFile", file("mac"));
		clicca("cbFirMac", "buttonAvviaMac");
		assertEquals("", testo("erroreMac"));
	}

	@Test
	void sha256MacVerifiesUntilInputChanges() throws Exception {
		generaMac("cbSha256Mac");
		// HMAC-SHA256 tags are 32 bytes; the SHA1 ones below are 20.
		assertEquals(32, leggi("mac").length);

		clicca("cbVerMac", "buttonAvviaMac");
		assertEquals("Mac Corretto", testo("verificaMac"));

		crea("documento", "documento cambiato".getBytes());
		clicca("buttonAvviaMac");
		assertEquals("Mac Errato", testo("verificaMac"));
	}

	@Test
	void sha1MacVerifies() throws Exception {
		generaMac("cbSha1Mac");
		assertEquals(20, leggi("mac").length);

		clicca("cbVerMac", "buttonAvviaMac");
		assertEquals("Mac Corretto", testo("verificaMac"));

		// Pointing the key at a missing file reports an error and clears the verdict.
		scrivi("pathPasswordMac", file("manca"));
		clicca("buttonAvviaMac");
		assertNotEquals("", testo("erroreMac"));
		assertEquals("", testo("verificaMac"));
	}

	@Test
	void keyWithoutShaShowsParameterError() throws Exception {
		// With no hash variant chosen, key generation must refuse and write nothing.
		scrivi("pathGenKeyMac", file("mac.key"));
		clicca("buttonGenKeyMac");
		assertEquals("errore di inserimento dei parametri", testo("erroreMac"));
		assertFalse(esiste("mac.key"));
	}
}
