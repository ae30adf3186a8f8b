/*
 * Exercises the DES tab of MyGui: single-DES CBC with padding and triple-DES ECB without, each
 * encrypted and decrypted back. It also checks error reporting and the HTML escaping of the file
 * preview labels.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.Document;
import javax.swing.text.View;

import org.junit.jupiter.api.Test;

class DesTest extends GuiTest {

	@Test
	void desCbcWithPaddingEncryptsAndDecrypts() throws Exception {
		// 23 bytes on two lines: padding rounds them to 24, and the preview label shows the two
		// lines joined by <br>.
		byte[] dati= "prima riga\nseconda riga".getBytes();
		crea("chiaro", dati);
		clicca("des56Bit", "cbCbcDes", "cbPadDes", "cbCodDes");
		scrivi("passwordDes", "password");
		scrivi("pathIVDesFile", file("iv"));
		avvia("Des", "chiaro", "critto");
		assertEquals("", testo("erroreDes"));
		assertEquals("<html>prima riga<br>seconda riga</html>", testo("fileInputDes"));
		assertEquals(24, leggi("critto").length);
		assertEquals(8, leggi("iv").length);
		assertNotEquals("", testo("fileOutputDes"));

		clicca("cbDecDes");
		avvia("Des", "critto", "decodificato");
		assertArrayEquals(dati, leggi("decodificato"));
	}

	@Test
	void tripleDesEcbWithoutPaddingEncryptsAndDecrypts() throws Exception {
		byte[] dati= "sedici byte!!!!!".getBytes();
		crea("chiaro", dati);
		clicca("des168Bit", "cbEcbDes", "cbCodDes");
		// DESedeKeySpec needs 24 bytes, and this password is exactly 24 characters.
		scrivi("passwordDes", "ventiquattro caratteri!!");
		avvia("Des", "chiaro", "critto");
		assertEquals(16, leggi("critto").length);
		assertFalse(Arrays.equals(dati, leggi("critto")));

		clicca("cbDecDes");
		avvia("Des", "critto", "decodificato");
		assertArrayEquals(dati, leggi("decodificato"));
	}

	@Test
	void mistakesShowInTheRedLabelAndWriteNothing() throws Exception {
		crea("dieci", new byte[10]);
		scrivi("passwordDes", "password");
		clicca("des56Bit", "cbCodDes");
		avvia("Des", "dieci", "critto");
		// No mode is selected yet, so the fixed parameter message appears.
		assertEquals("errore di inserimento dei parametri", testo("erroreDes"));

		// ECB without padding fails on 10 bytes, since 10 is not a multiple of 8.
		clicca("cbEcbDes");
		avvia("Des", "dieci", "critto");
		assertNotEquals("", testo("erroreDes"));

		// An 8-byte password is too short for a 168-bit key.
		clicca("des168Bit", "cbPadDes");
		avvia("Des", "dieci", "critto");
		assertNotEquals("", testo("erroreDes"));

		clicca("des56Bit");
		// A missing input file also gives an error, and none of these runs creates the output
		// file.
		avvia("Des", "manca", "critto");
		assertNotEquals("", testo("erroreDes"));
		assertFalse(esiste("critto"));
	}

	@Test
	void fileLabelsShowMarkupAsText() throws Exception {
		crea("chiaro", "a<b>c & d".getBytes());
		clicca("des56Bit", "cbEcbDes", "cbPadDes", "cbCodDes");
		scrivi("passwordDes", "password");
		avvia("Des", "chiaro", "critto");
		// The label keeps its rendered HTML view under BasicHTML.propertyKey. That document's text
		// is what the user sees, so it must match the raw input.
		Document doc= ((View) ((JLabel) campo("fileInputDes")).getClientProperty(BasicHTML.propertyKey)).getDocument();
		assertEquals("a<b>c & d", doc.getText(0, doc.getLength()).trim());
	}
}
