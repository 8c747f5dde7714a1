/*
 * Checks the board rules directly through Playfield's static state: after seeded scrambles, after
 * each single slide, and when a second key arrives while a slide is still running.
 */
package puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * The board's rules that the game rests on.
 */
public class PlayfieldTest extends HostCase {

	@Test
	public void scrambleKeepsIndexCellAndPositionInStep() {
		for (long seed = 0; seed < 20; seed++) {
			Playfield.random = new Random(seed);
			new Playfield(Image.createImage(176, 176));
			assertInStep();
		}
	}

	@Test
	public void slideInEachDirectionMovesTileIntoGap() {
		startGame(NEAR_SOLVED);
		// Each row names a key and the tile's offset from the gap. Starting from the centre gap,
		// LEFT moves the gap to (2,1), RIGHT brings it back to (1,1), UP moves it to (1,2), and
		// DOWN brings it back.
		int[][] moves = {{Canvas.LEFT, 1, 0}, {Canvas.RIGHT, -1, 0}, {Canvas.UP, 0, 1}, {Canvas.DOWN, 0, -1}};
		for (int[] move : moves) {
			int gapX = Playfield.actualXIndex;
			int gapY = Playfield.actualYIndex;
			Element tile = Playfield.elements[gapX + move[1]][gapY + move[2]];
			slide(move[0]);
			assertSame(tile, Playfield.elements[gapX][gapY]);
			assertEquals(gapX + move[1], Playfield.actualXIndex);
			assertEquals(gapY + move[2], Playfield.actualYIndex);
			assertInStep();
		}
	}

	@Test
	public void noMoveStartsWhileTileIsMoving() {
		startGame(NEAR_SOLVED);
		// This press does not wait, so the RIGHT inside slide arrives mid-slide and must be
		// dropped, which leaves the gap at x = 2.
		Puzzle.gameDisplay.keyPressed(key(Canvas.LEFT));
		slide(Canvas.RIGHT);
		assertEquals(2, Playfield.actualXIndex);
		assertInStep();
	}
}
