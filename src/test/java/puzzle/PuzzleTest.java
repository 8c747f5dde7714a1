/*
 * Drives the running MIDlet through each of its screens with key presses, starting from the start
 * screen that HostCase has shown. Screen changes are checked by polling Display.getCurrent with
 * waitFor, not by asserting at once. Menu tests work out the item order from where the selection
 * lands after each key. Game tests use the NEAR_SOLVED seed so that board positions are known. The
 * shareware alert is closed the way the host closes it, so control returns to the start screen.
 */
package puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * One test a job, each from the MIDlet as the host starts it.
 */
public class PuzzleTest extends HostCase {

	/**
	 * Reads the static field on every call, so each test sees the start screen that startMidlet
	 * published before it.
	 */
	static StartDisplayable start() {
		return Puzzle.displayable;
	}

	/** Checks the shareware alert is current, dismisses it as the host's Done does and waits for the start screen. */
	static void dismissUnregisteredAlert() {
		// Polls rather than asserts, because the alert becomes current only after the key press
		// has been handled.
		waitFor(() -> Puzzle.display.getCurrent() instanceof Alert);
		Alert alert = (Alert) Puzzle.display.getCurrent();
		assertTrue(alert.getString().indexOf("unregistered") >= 0);
		MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction(Alert.DISMISS_COMMAND, alert);
		waitFor(() -> Puzzle.display.getCurrent() == start());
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
	public void leftTogglesPopupMenuAndSelectionStopsAtBothEnds() {
		// The selection stops at both ends, so the order is slide, exit, about. The first UP stays
		// on slide. Three DOWNs clamp at about instead of passing index 2.
		start().keyPressed(key(Canvas.LEFT));
		assertTrue(start().m.isVisible());
		start().keyPressed(key(Canvas.UP));
		assertSame(start().slideItem, start().m.getSelectedItem());
		for (int i = 0; i < 3; i++)
			start().keyPressed(key(Canvas.DOWN));
		assertSame(start().aboutItem, start().m.getSelectedItem());
		start().keyPressed(key(Canvas.UP));
		assertSame(start().exitItem, start().m.getSelectedItem());
		start().keyPressed(key(Canvas.LEFT));
		assertFalse(start().m.isVisible());
	}

	@Test
	public void slideshowOpensFromMenuAndAnyKeyGoesBack() {
		start().keyPressed(key(Canvas.LEFT));
		// With the selection left untouched, FIRE picks the first item, slide.
		start().keyPressed(key(Canvas.FIRE));
		waitFor(() -> Puzzle.display.getCurrent() instanceof SlideDisplayable);
		((SlideDisplayable) Puzzle.display.getCurrent()).keyPressed(key(Canvas.UP));
		waitFor(() -> Puzzle.display.getCurrent() == start());
	}

	@Test
	public void aboutShowsUnregisteredAlertOverStartScreen() {
		start().keyPressed(key(Canvas.LEFT));
		// Two DOWNs move from slide past exit to about.
		start().keyPressed(key(Canvas.DOWN));
		start().keyPressed(key(Canvas.DOWN));
		start().keyPressed(key(Canvas.FIRE));
		dismissUnregisteredAlert();
	}

	@Test
	public void exitEndsMidlet() {
		start().keyPressed(key(Canvas.LEFT));
		start().keyPressed(key(Canvas.DOWN));
		start().keyPressed(key(Canvas.FIRE));
		// This is checked without waiting, so exit must clear Puzzle.instance before keyPressed
		// returns.
		assertNull(Puzzle.instance);
	}

	@Test
	public void startShowsScrambledBoardAndArrowSlidesTileIntoGap() {
		startGame(NEAR_SOLVED);
		// this seed leaves a tile from below in the top row
		assertFalse(Playfield.elements[1][0].correct());
		// With the gap at (1,1), this is the tile just right of it. LEFT moves it to (1,1) and the
		// gap to (2,1).
		Element tile = Playfield.elements[2][1];
		slide(Canvas.LEFT);
		assertSame(tile, Playfield.elements[1][1]);
		assertEquals(2, Playfield.actualXIndex);
		// no tile stands right of the gap now
		slide(Canvas.LEFT);
		// The second LEFT must change nothing and must not leave isMoving set.
		assertSame(tile, Playfield.elements[1][1]);
		assertEquals(2, Playfield.actualXIndex);
		assertFalse(Playfield.isMoving);
	}

	@Test
	public void gameMenuShowsHelpAndStopGoesBack() {
		GameDisplayable game = startGame(NEAR_SOLVED);
		game.keyPressed(key(Canvas.FIRE));
		assertTrue(game.m.isVisible());
		game.keyPressed(key(Canvas.LEFT));
		waitFor(() -> Puzzle.display.getCurrent() instanceof HelpDisplayable);
		HelpDisplayable help = (HelpDisplayable) Puzzle.display.getCurrent();
		// Help shows the game's own large image object, not a copy.
		assertSame(game.large, help.image);
		help.keyPressed(key(Canvas.FIRE));
		waitFor(() -> Puzzle.display.getCurrent() == game);
		// Returning from help restarts the runner, and stopping the game clears it again.
		assertNotNull(game.runner);
		game.keyPressed(key(Canvas.DOWN));
		game.keyPressed(key(Canvas.RIGHT));
		waitFor(() -> Puzzle.display.getCurrent() == start());
		assertNull(game.runner);
	}

	@Test
	public void solvedBoardShowsSolvedThenSharewareAlertOnFire() {
		GameDisplayable game = startGame(NEAR_SOLVED);
		// DOWN moves the gap from (1,1) to (1,0), then RIGHT moves it to (0,0). That is the solved
		// layout, so (0,0) must stay empty after the LEFT below.
		slide(Canvas.DOWN);
		slide(Canvas.RIGHT);
		waitFor(game.iAnimation::isFinished);
		// a solved board takes no more moves
		slide(Canvas.LEFT);
		assertNull(Playfield.elements[0][0]);
		// On a solved board FIRE goes to the shareware alert instead of opening the game menu.
		game.keyPressed(key(Canvas.FIRE));
		assertFalse(game.m.isVisible());
		dismissUnregisteredAlert();
	}

	@Test
	public void splashScreenHandsOverToStartScreen() {
		SplashScreen splash = new SplashScreen();
		// The splash screen is built here and wired to the running MIDlet, so it must reach the
		// start screen on its own, with no key press.
		splash.setListener(Puzzle.instance);
		splash.display();
		waitFor(() -> Puzzle.display.getCurrent() == splash);
		assertNotNull(splash.splash);
		waitFor(() -> Puzzle.display.getCurrent() == start());
	}
}
