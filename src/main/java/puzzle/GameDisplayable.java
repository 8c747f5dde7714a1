/*
 * Runs the game screen. It sizes tiles from the canvas, builds a screen-sized copy of the chosen
 * background and hands it to a Playfield, then repaints every 20 ms on its own thread. Key presses
 * go to the pop-up menu when it is visible and to the playfield otherwise, and the menu reports
 * choices back through select. Choosing Help or Stop ends the repaint loop before another screen
 * is shown, and the help screen restarts the loop when it hands control back.
 */
package puzzle;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameDisplayable extends MyCanvas implements MenuListener{

    InterrupAnimation iAnimation;

    private static int DELAY = 20;
	
	public Image large;

	/**
	 * Items are spaced 1.5 font heights apart, which is 15 pixels with the default font height of
	 * 10.
	 */
	Menu m=new Menu(Config.FONTHEIGHT*3/2);
	MenuItem helpItem,stopItem;
	
	private Playfield playfield;
	
	public GameDisplayable() {
		try {
			// The tile size divides the canvas by the Config element counts, so it only fits a board
			// of that size. With a 176x208 canvas and 3x3 tiles they are 58x69.
			Element.WIDTH=this.getWidth()/Config.NUMBERXELEMENT;
			Element.HEIGHT=this.getHeight()/Config.NUMBERYELEMENT;
            iAnimation=new InterrupAnimation("Solved !","press Fire..",this.getWidth()*7/10,this.getHeight()*5/20,this.getWidth()/2,this.getHeight()/2);
			// Tile sizes must be set before this point, because Playfield slices the image by
			// Element.WIDTH and HEIGHT.
			createLarge();			
			playfield=new Playfield(large);
			helpItem=new MenuItem("Help",30,Config.FONTHEIGHT+2,1);
			stopItem=new MenuItem("Stop",30,Config.FONTHEIGHT+2,2);
			m.add(helpItem);
			m.add(stopItem);
			m.setListener(this);			
			jbInit();
		}//try
		catch(Exception e) {
			e.printStackTrace();
		}//catch
		startThread();
	}//GameDisplayable

	private void createLarge(){
		try{
			Image im=Image.createImage("/puzzle/"+Config.getBg()[Puzzle.level]+".png");
			large=Image.createImage(this.getWidth(),this.getHeight());
			//center the background picture on a white screen-sized image
			Graphics g=large.getGraphics();
			g.setColor(255,255,255);
			g.fillRect(0,0,g.getClipWidth(),g.getClipHeight());
			g.drawImage(im,g.getClipWidth()/2,g.getClipHeight()/2,Graphics.HCENTER|Graphics.VCENTER);
		}catch(IOException iox){
			iox.printStackTrace();
		}
	}//createLarge

	private void jbInit() throws Exception {
	}//jbInit
	
    public void run(){
        Thread thisThread=Thread.currentThread();
        // The loop ends once stopThread clears runner; each pass only requests a repaint, and tile
        // animation advances inside paint.
        while(super.runner == thisThread){
            repaint();
            try{
                Thread.sleep(DELAY);
            }catch(InterruptedException e){e.printStackTrace();}
        }//while
    }//run    
    

	/**
	 * The drawing order sets the layering: background, tiles, menu, and then the solved box on
	 * top.
	 */
	protected void paint(Graphics g ) {	 
		g.setColor(128,128,128);       
	    g.fillRect(0,0,Config.SCREENWIDTH,Config.SCREENHEIGHT);
		playfield.paint(g);
		if(m.isVisible())
		    m.paint(g);		 
		if(playfield.solved())
		   iAnimation.paint(g); 
	}//paint

	public void keyPressed( int k ) {		
		int action=this.getGameAction(k);
		switch(action){
			case UP:
				System.out.println("up");
				if(m.isVisible())
				    m.up();
				else
				    playfield.up();
				break;
			case LEFT:
				System.out.println("left");
				// While the menu is shown, left and right both trigger the highlighted item.
				if(m.isVisible())
                    m.select();
				else
				    playfield.left();
				break;
			case RIGHT:
				System.out.println("right");
				if(m.isVisible())
				    m.select();
				else
                    playfield.right();
				break;
			case DOWN:
				System.out.println("down");
				if(m.isVisible())
				    m.down();
				else
					playfield.down();
				break;
			case FIRE:
				System.out.println("Fire");
				if(m.isVisible()){
					m.setVisible(!m.isVisible());
				}
				else if(playfield.solved()){
			        // Once the board is solved, Fire shows an alert with no timeout; after it is
			        // dismissed, the display moves on to the start screen.
			        Alert alert=new Alert("About","Your are using an unregistered Version of Girls Slider with only one puzzle to solve. Please register at www.slider-games.example for only $5",null,AlertType.INFO);
                    alert.setTimeout(Alert.FOREVER);
			        Puzzle.display.setCurrent(alert,Puzzle.displayable);
			    }
				else
				    m.setVisible(!m.isVisible());
				break;					
		}//switch
		//raw key codes of the soft keys
		switch(k){
		    case -7:
		        System.out.println("Soft key 2");
		        m.setVisible(!m.isVisible());
		        repaint();
		        break;
		    case -6:
		        System.out.println("Soft key 1");
		        m.setVisible(!m.isVisible());
		        repaint();
		        break;		        		        
		}//switch		
	}//keyPressed
	
	public void select(MenuItem mi){
	
	    if(mi == helpItem){
	        // The loop is stopped first so that it does not keep repainting while the help screen
	        // is current.
	        stopThread();
	        HelpDisplayable hd=new HelpDisplayable(large);
	        Puzzle.display.setCurrent(hd);	 
	    }
	    else if(mi == stopItem ){
		    stopThread();
	        Puzzle.display.setCurrent(Puzzle.displayable);	 	        
	    }//else if
	
	}//select
	
}//class
