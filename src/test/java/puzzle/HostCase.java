package puzzle;

import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet as the host does, in this JVM, before each test.
 */
public abstract class HostCase {

	/** With this seed the scramble leaves the gap at (1,1), and DOWN then RIGHT solve the board. */
	static final long NEAR_SOLVED = 1258;

	@Before
	public void startMidlet() {
		// --usesystemclassloader loads the MIDlet through this class loader, so Puzzle's static
		// fields are the ones the tests read.
		Headless.main(new String[] {"--usesystemclassloader", "--quiet", "puzzle.Puzzle"});
		waitFor(() -> Puzzle.display.getCurrent() == Puzzle.displayable);
	}

	/**
	 * Polls every 20 ms and fails the test once 10 s pass with the condition still false.
	 */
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

	/** Presses RIGHT on the start screen with the scramble seeded and waits for the game. */
	static GameDisplayable startGame(long seed) {
		// Set before the press, since starting the game builds the scrambled board from this
		// Random.
		Playfield.random = new Random(seed);
		Puzzle.displayable.keyPressed(key(Canvas.RIGHT));
		waitFor(() -> Puzzle.display.getCurrent() == Puzzle.gameDisplay);
		return Puzzle.gameDisplay;
	}

	/** Presses a key in the game and lets the game's repaint thread finish the slide. */
	static void slide(int gameAction) {
		Puzzle.gameDisplay.keyPressed(key(gameAction));
		// The press only starts the slide; the next press or check needs the tile at rest.
		waitFor(() -> !Playfield.isMoving);
	}

	/** Every tile's index and position match its cell, and the only empty cell is the gap. */
	static void assertInStep() {
		// Index and position follow the cell, e.g. cell (2,1) holds index 5 at x 2*WIDTH, y
		// HEIGHT.
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 3; y++) {
				Element e = Playfield.elements[x][y];
				boolean gap = x == Playfield.actualXIndex && y == Playfield.actualYIndex;
				assertTrue("cell " + x + "," + y, gap ? e == null
						: e.istIndex == y * 3 + x && e.xPos == x * Element.WIDTH && e.yPos == y * Element.HEIGHT);
			}
	}
}
