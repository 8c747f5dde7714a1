package puzzle;

import static org.junit.Assert.assertNotNull;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * One test a job, each from the MIDlet as the host starts it.
 */
public class PuzzleTest extends HostCase {

	static StartDisplayable start() {
		return Puzzle.displayable;
	}

	@Test
	public void startScreenShowsTitleAndRightStartsGame() {
		assertNotNull(start().titel);
		assertNotNull(start().startItem);
		assertNotNull(start().menuItem);
		start().keyPressed(key(Canvas.RIGHT));
		waitFor(() -> Puzzle.display.getCurrent() == Puzzle.gameDisplay);
	}

	@Test
	public void splashScreenHandsOverToStartScreen() {
		SplashScreen splash = new SplashScreen();
		splash.setListener(Puzzle.instance);
		splash.display();
		waitFor(() -> Puzzle.display.getCurrent() == splash);
		assertNotNull(splash.splash);
		waitFor(() -> Puzzle.display.getCurrent() == start());
	}
}
