/*
 * Drives the AES tab of a real MyGui through GuiTest: it generates a key file, encrypts a file and
 * decrypts it back. It checks sizes, round trips and the error label.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AesTest extends GuiTest {

	/**
	 * The key file is generated and then given as the key path, so the runs that follow use it.
	 */
	void generaChiave() throws Exception {
		scrivi("pathGenKeyAes", file("aes.key"));
		clicca("buttonGenKeyAes");
		scrivi("pathPasswordAes", file("aes.key"));
	}

	@Test
	void generatedKeyEncryptsAndDecryptsCbcWithPadding() throws Exception {
		generaChiave();
		assertEquals(16, leggi("aes.key").length);
		byte[] dati= "venti byte di testo!".getBytes();
		crea("chiaro", dati);
		clicca("cbCbcAes", "cbPadAes", "cbCodAes");
		scrivi("pathIVAesFile", file("iv"));
		avvia("Aes", "chiaro", "critto");
		assertEquals("", testo("erroreAes"));
		// 20 bytes pad to two 16-byte blocks, hence 32.
		assertEquals(32, leggi("critto").length);
		assertEquals(16, leggi("iv").length);

		clicca("cbDecAes");
		avvia("Aes", "critto", "decodificato");
		assertArrayEquals(dati, leggi("decodificato"));
	}

	@Test
	void ecbWithoutPaddingEncryptsAndDecrypts() throws Exception {
		generaChiave();
		// This text is exactly 32 bytes, two whole blocks, so it needs no padding.
		byte[] dati= "trentadue byte esatti di testo!!".getBytes();
		crea("chiaro", dati);
		clicca("cbEcbAes", "cbCodAes");
		avvia("Aes", "chiaro", "critto");
		assertEquals(32, leggi("critto").length);
		assertFalse(Arrays.equals(dati, leggi("critto")));

		clicca("cbDecAes");
		avvia("Aes", "critto", "decodificato");
		assertArrayEquals(dati, leggi("decodificato"));
	}

	@Test
	void inputNotMultipleOfBlockWithoutPaddingShowsError() throws Exception {
		generaChiave();
		// 20 is not a multiple of 16, so encryption must fail and no output file may appear.
		crea("chiaro", new byte[20]);
		clicca("cbEcbAes", "cbCodAes");
		avvia("Aes", "chiaro", "critto");
		assertNotEquals("", testo("erroreAes"));
		assertFalse(esiste("critto"));
	}
}
