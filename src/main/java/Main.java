/**
 * Starts the program by constructing a MyGui; main does nothing else.
 */
public class Main {
	public static void main(String[] args) {
		new MyGui();
	}
}
