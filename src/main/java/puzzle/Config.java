/*
 * Holds the game's fixed settings and the shared screen size, and picks the list of background
 * image names by the shareware flag.
 */
package puzzle;

import javax.microedition.lcdui.Canvas;

public class Config{

	public static final int BGR=0x39;
	public static final int BGG=0x9e;
	public static final int BGB=0xff;
	
	public static final boolean SHAREWARE=true;

	public static final boolean SPLASHSCREEN=false;
	
	public static final int NUMBERXELEMENT=3;
	public static final int NUMBERYELEMENT=3;
	
	public static final boolean GENERIC=true;
	
	public static int SCREENWIDTH=176;
	public static int SCREENHEIGHT=208;
	public static int FONTHEIGHT = 10;
		
	private static String[] bgs={"bg1","bg2","bg3"};
	private static String[] bgs_shareware={"bg1","bg_shareware"};
		
	/**
	 * Building an instance overwrites the static screen size with the canvas size; otherwise the
	 * 176x208 defaults stay.
	 */
	public Config(Canvas canvas){	
	    SCREENWIDTH=canvas.getWidth();
	    SCREENHEIGHT=canvas.getHeight();		
	}
	
	public static void ping(){	
	}//ping
	
	public static String[] getBg(){
		if(SHAREWARE)
			return bgs_shareware;			
		else
			return bgs;
	}
	
}//Config
