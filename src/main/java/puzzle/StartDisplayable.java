/*
 * Start screen showing the title logo, a popup menu (Slideshow, Exit, About) and two corner
 * labels, Menu and Start. Keys go to the menu or the labels, and chosen items come back through
 * select, which starts a game, a slideshow or an about alert, toggles the menu or quits.
 */
package puzzle;

import java.util.Random;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class StartDisplayable extends MyCanvas implements MenuListener {
  static Random random = new Random();
  Image titel;
  MenuItem startItem;
  MenuItem slideItem;
  MenuItem exitItem;
  MenuItem menuItem;
  MenuItem aboutItem;
  Menu m = new Menu(25);
  public StartDisplayable() {
	Puzzle.config=new Config(this);
	try {
	  titel = Image.createImage("/puzzle/logo.png");
	  slideItem =
		  new MenuItem("Slideshow", Config.SCREENWIDTH - 15,
					   Config.FONTHEIGHT + 2, 1);

	  exitItem =
		  new MenuItem("Exit", Config.SCREENWIDTH - 15, Config.FONTHEIGHT + 2,
					   2);

	  aboutItem =
		  new MenuItem("About", Config.SCREENWIDTH - 15, Config.FONTHEIGHT + 2,
					   5);

	  // Menu and Start are painted as bottom-corner labels rather than added to m, which holds
	  // only Slideshow, Exit and About.
	  menuItem = new MenuItem("Menu", 35, Config.FONTHEIGHT + 2, 3);
	  startItem = new MenuItem("Start", 35, Config.FONTHEIGHT + 2,
							   4);
	  startItem.setListener(this);
	  menuItem.setListener(this);
	  jbInit();

	}
	catch (Exception ex) {
	  ex.printStackTrace();
	}
  }

  private void jbInit() throws Exception {
	m.add(slideItem);
	m.add(exitItem);
	m.add(aboutItem);
	m.setListener(this);
  }

  protected void paint(Graphics g) {
	  g.setColor(Config.BGR, Config.BGG, Config.BGB);
	// Width and height come from the clip, so a repaint with a smaller clip fills only that
	// region.
	g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());

	g.drawImage(titel, Config.SCREENWIDTH / 2, Config.SCREENHEIGHT / 2,
				g.VCENTER | g.HCENTER);

	if (m.isVisible())
	  m.paint(g);

	// Start is right-aligned in the bottom-right corner and Menu sits flush bottom-left.
	startItem.paint(g, g.getClipWidth() - startItem.getWidth(),
					g.getClipHeight() - startItem.getHeight());
	menuItem.paint(g, 0, g.getClipHeight() - menuItem.getHeight());
  }

  public void keyPressed(int kc) {
	int gameAction = this.getGameAction(kc);
	System.out.println("keyCode ="+kc+" KEY Action !"+gameAction);
	System.out.println("1="+Canvas.GAME_A+" 2="+Canvas.GAME_B+" 3="+Canvas.GAME_C);
	// Two independent switches run in turn, first on the game action and then on the raw key code,
	// so a key matching both runs both branches.
	switch (gameAction) {
	  case DOWN:
		m.down();
		repaint();
		break;
	  case UP:
		m.up();
		repaint();
		break;
	  case FIRE:
		if (m.isVisible()) {
		  m.select();
		  repaint();
		}
    break;
	  case RIGHT:
		startItem.perform();
		break;
	  case LEFT:
		menuItem.perform();
		menuItem.toggle();
	}
	switch (kc) {
	  // -6 and -7 are handled as the left and right soft keys, mirroring LEFT and RIGHT.
	  case -6:
		System.out.println("Soft Key 1");
		menuItem.perform();
		menuItem.toggle();
      break;
	  case -7:
		System.out.println("Soft Key 2");
		startItem.perform();
	}
  }

  public void run() {
  }

  public void select(MenuItem mi) {
	if (mi == startItem) {
	  Puzzle.levelCounter=0;
	  Puzzle.ElementsInX=Config.NUMBERXELEMENT;
	  Puzzle.ElementsInY=Config.NUMBERYELEMENT;
	  // The random level is overwritten right away, so every game starts at level 0 with the
	  // Config board size.
	  Puzzle.level = (random.nextInt() >>> 1) % Config.getBg().length;
	  Puzzle.level=0;
	  Puzzle.gameDisplay = new GameDisplayable();
	  Puzzle.display.setCurrent(Puzzle.gameDisplay);
	}
	else if (mi == exitItem)
	  Puzzle.quitApp();
	else if (mi == slideItem) {
	  SlideDisplayable sl = new SlideDisplayable();
	  Puzzle.display.setCurrent(sl);
	}
	else if (mi==menuItem) {
	  // The Menu label only toggles the popup's visibility; paint draws m only while it is
	  // visible.
	  m.setVisible(!m.isVisible());
	  repaint();
	}
    else if(mi==aboutItem){
      Alert alert= new Alert("About","Your are using an unregistered Version of GirlsSlider! Please register at www.registration.example",null,AlertType.INFO);
      alert.setTimeout(Alert.FOREVER);
      // Passing this as the next displayable brings the start screen back once the alert, kept up
      // by FOREVER until the user dismisses it, closes.
      Puzzle.display.setCurrent(alert, this);
    }
  }

}
