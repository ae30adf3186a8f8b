/*
 * Signs a file through the Firma tab with a generated DSA key pair. It then checks that
 * verification passes, that a missing key clears the result, and that a changed document fails.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DsaTest extends GuiTest {

	@Test
	void signatureVerifiesUntilInputChanges() throws Exception {
		// This is a prefix, so the keys land in dsa_public.key and dsa_private.key.
		scrivi("pathGenKeyDsa", file("dsa_"));
		clicca("buttonGenKeyDsa");
		crea("documento", "documento da firmare".getBytes());
		scrivi("pathInputDsaFile", file("documento"));
		scrivi("pathFirmaDsaFile", file("firma"));

		clicca("cbFirDsa");
		scrivi("pathPasswordDsa", file("dsa_private.key"));
		clicca("buttonAvviaDsa");
		assertEquals("", testo("erroreDsa"));
		assertTrue(leggi("firma").length > 0);

		clicca("cbVerDsa");
		scrivi("pathPasswordDsa", file("dsa_public.key"));
		clicca("buttonAvviaDsa");
		assertEquals("Firma Corretta", testo("verificaDsa"));

		// With the key file missing, the result label is cleared rather than left at the earlier
		// verdict.
		scrivi("pathPasswordDsa", file("manca"));
		clicca("buttonAvviaDsa");
		assertEquals("", testo("verificaDsa"));
		scrivi("pathPasswordDsa", file("dsa_public.key"));

		crea("documento", "documento cambiato".getBytes());
		clicca("buttonAvviaDsa");
		assertEquals("Firma Errata", testo("verificaDsa"));
	}

	@Test
	void noChoiceShowsParameterError() throws Exception {
		clicca("buttonAvviaDsa");
		assertEquals("errore di inserimento dei parametri", testo("erroreDsa"));
	}
}
