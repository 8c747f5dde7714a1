package puzzle;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet as the host does, in this JVM, before each test.
 */
public abstract class HostCase {

	@Before
	public void startMidlet() {
		Headless.main(new String[] {"--usesystemclassloader", "--quiet", "puzzle.Puzzle"});
		waitFor(() -> Puzzle.display.getCurrent() == Puzzle.displayable);
	}

	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	static int key(int gameAction) {
		return Puzzle.displayable.getKeyCode(gameAction);
	}
}
