/*
 * Shows the full puzzle picture centered on white until any key is pressed, then restarts the game
 * screen's repaint thread and returns to it.
 */
package puzzle;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class HelpDisplayable extends MyCanvas{
	
    public Image image;
	
	public HelpDisplayable(Image im) {
		try {
			image=im;
			jbInit();
		}//try
		catch(Exception e) {
			e.printStackTrace();
		}//catch
	}//HelpDisplayable

    /**
     * There is nothing to animate here; the screen is drawn only when the system asks for paint.
     */
    public void run(){}


	public void keyPressed( int k ) {		
    	Puzzle.gameDisplay.startThread();
    	Puzzle.display.setCurrent(Puzzle.gameDisplay);	    	
	}//keyPressed

	private void jbInit() throws Exception {
	}//jbInit

	protected void paint(Graphics g ) {	 		
        g.setColor(255,255,255);
        g.fillRect(0,0,g.getClipWidth(),g.getClipHeight());        
        g.drawImage(image,g.getClipWidth()/2,g.getClipHeight()/2, g.HCENTER | g.VCENTER);
	}//paint
	
}//class
