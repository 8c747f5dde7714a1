/*
 * Shows the centered logo on red, or white on monochrome displays, for about 1.5 seconds, then
 * tells its SplashListener. display() makes the screen current and starts the inherited thread,
 * which paints, sleeps, stops itself and calls listFinished.
 */
package puzzle;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends  MyCanvas {
  Image splash;
  SplashListener listener;
  public SplashScreen() {
	try {
	  splash = Image.createImage("/puzzle/jambalogo.png");
	}

	catch (Exception ex) {
	  ex.printStackTrace();
	}
  }

  public void display() {
	Puzzle.display.setCurrent(this);
	startThread();

  }

  /**
   * Must be called before the splash thread finishes its sleep, because run calls the listener
   * without a null check.
   */
  public void setListener(SplashListener l){
	listener=l;
  }

  protected void paint(Graphics g) {
	if (Puzzle.display.isColor()) {
	  g.setColor(0xff, 0x00, 0x00);
	}
	else {
	  g.setColor(0xff, 0xff, 0xff);
	}

	g.fillRect(0, 0, Config.SCREENWIDTH, Config.SCREENHEIGHT);

	g.drawImage(splash, Config.SCREENWIDTH / 2, Config.SCREENHEIGHT / 2,
				g.VCENTER | g.HCENTER);

  }

  public void run() {
	Thread me = Thread.currentThread();

	while (runner == me) {
	  repaint();
	  try {
		me.sleep(1500);
	  }
	  catch (InterruptedException ex) {
		ex.printStackTrace();
	  };
	  // Stopping before the callback ends the while loop after this single pass.
	  stopThread();
	  listener.listFinished();
	}

  }

}
