import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Base dei test: apre una MyGui vera e ne usa i campi privati per nome, come farebbe un utente.
abstract class GuiTest {
	@TempDir
	Path dir;
	MyGui gui;

	@BeforeEach
	void apri() {
		gui= new MyGui();
	}

	@AfterEach
	void chiudi() {
		gui.dispose();
	}

	Object campo(String nome) throws Exception {
		Field f= MyGui.class.getDeclaredField(nome);
		f.setAccessible(true);
		return f.get(gui);
	}

	void clicca(String... nomi) throws Exception {
		for (String nome : nomi) {
			((AbstractButton) campo(nome)).doClick(0);
		}
	}

	void scrivi(String nome, String testo) throws Exception {
		((JTextComponent) campo(nome)).setText(testo);
	}

	String testo(String nome) throws Exception {
		return ((JLabel) campo(nome)).getText();
	}

	String file(String nome) {
		return dir.resolve(nome).toString();
	}

	boolean esiste(String nome) {
		return Files.exists(dir.resolve(nome));
	}

	byte[] leggi(String nome) throws Exception {
		return Files.readAllBytes(dir.resolve(nome));
	}

	void crea(String nome, byte[] dati) throws Exception {
		Files.write(dir.resolve(nome), dati);
	}

	// tab e' "Des", "Aes" o "Rsa": i campi di input e output e il bottone AVVIA di quel tab
	void avvia(String tab, String input, String output) throws Exception {
		scrivi("pathInput" + tab + "File", file(input));
		scrivi("pathOutput" + tab + "File", file(output));
		clicca("buttonAvvia" + tab);
	}
}
