/*
 * Full-screen slideshow cycling through Config's background images on black, one every four
 * seconds. The inherited thread's run loop repaints on each tick, and any key stops it and returns
 * to Puzzle.displayable.
 */
package puzzle;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SlideDisplayable extends MyCanvas {
  /**
   * Pause between repaints in milliseconds; each slide stays up for this long.
   */
  private static final int DELAY = 4000;
  private int counter = 0;

  public SlideDisplayable() {
	try {
	  jbInit();
	  startThread();
	}
	catch (Exception e) {
	  e.printStackTrace();
	}
  }

  public void keyPressed(int keyCode) {
	stopThread();
	Puzzle.display.setCurrent(Puzzle.displayable);
  }

  private void jbInit() throws Exception { }

  protected void paint(Graphics g) {
	g.setColor(0, 0, 0);
	g.fillRect(0, 0, Config.SCREENWIDTH, Config.SCREENHEIGHT);
	try {
	  Image image=Image.createImage("/puzzle/"+Config.getBg()[counter]+".png");
	  g.drawImage(image, Config.SCREENWIDTH / 2, Config.SCREENHEIGHT / 2,
				  Graphics.HCENTER | Graphics.VCENTER);
	  // The index advances on every paint, not only on timer ticks, so any other repaint also
	  // skips ahead; with three backgrounds it runs 0, 1, 2, 0.
	  counter++;
	  if (counter >= Config.getBg().length)counter=0;
	}
	catch (IOException e) {
	  e.printStackTrace();
	}

  }

  public void run() {
	Thread me = Thread.currentThread();

	while (runner == me) {
	  repaint();
	  try {
		Thread.sleep(DELAY);
	  }
	  catch (InterruptedException e) {
		e.printStackTrace();
	  }
	}

  }
}
