/*
 * Checks the window on startup, and checks that the exit menu item ends the program with status 0.
 * The exit check runs in a child JVM, so the test JVM keeps running.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

class StartTest extends GuiTest {

	@Test
	void windowShowsTitleAndFiveTabs() {
		assertTrue(gui.isVisible());
		assertTrue(gui.getTitle().startsWith("CRITTOGRAFIA"));
		JTabbedPane tabs= (JTabbedPane) gui.getContentPane().getComponent(0);
		String[] attesi= {"DES", "AES", "RSA", "Firma", "MAC"};
		assertEquals(attesi.length, tabs.getTabCount());
		for (int i= 0; i < attesi.length; i++) {
			assertEquals(attesi[i], tabs.getTitleAt(i));
		}
	}

	@Test
	void fileExitEndsTheProgramWithStatusZero() throws Exception {
		String java= Path.of(System.getProperty("java.home"), "bin", "java").toString();
		// Starts the same java binary with the same classpath, running Esci.main as the child
		// program.
		Process p= new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Esci.class.getName()).inheritIO().start();
		boolean finito= p.waitFor(20, TimeUnit.SECONDS);
		// Kills the child if it is still running after 20 seconds. assertTrue(finito) must come
		// before exitValue, which throws on a process that has not finished.
		p.destroyForcibly();
		assertTrue(finito);
		assertEquals(0, p.exitValue());
	}

	public static class Esci extends GuiTest {
		public static void main(String[] args) throws Exception {
			Esci esci= new Esci();
			esci.apri();
			((JMenuItem) esci.campo("exit")).doClick(0);
		}
	}
}
