package puzzle;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Puzzle extends MIDlet implements SplashListener{

	static Puzzle instance;
	public static StartDisplayable displayable;
	public static GameDisplayable gameDisplay;
	public static Display display; 
	
	/**
	 * Board size, which must stay at the Config element counts that GameDisplayable divides the
	 * canvas by.
	 */
	public static int ElementsInX = Config.NUMBERXELEMENT;
	public static int ElementsInY = Config.NUMBERYELEMENT;
	public static Config config;		
	
	public static int level;
	public static int levelCounter;

	private SplashScreen splashScreen;	
	
	private static boolean first;

	public Puzzle(){
		instance = this;
		// Built here, not statically: the host finds the MIDlet's images only once the MIDlet exists.
		displayable=new StartDisplayable();
		level=0;
		first=true;
	}//Puzzle

	public void startApp() {	      
        // startApp also runs on resume from pause. The flag stops it from resetting to the start
        // screen.
        if(first){
		    display= Display.getDisplay (this);
    		first=false;
    		// The splash screen hands over to the start screen through listFinished().
    		if(Config.SPLASHSCREEN){
    		    splashScreen=new SplashScreen();
    		    splashScreen.setListener(this);
    		    splashScreen.display();
    		}
    		else
                listFinished();     
        }//if
	}//startApp

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	public static void quitApp() {
		instance.destroyApp(true);
		instance.notifyDestroyed();
		instance = null;
	}

	public void listFinished(){		
        display.setCurrent(displayable);
	}//listFinished
	
}//class Puzzle
