/*
 * Represents one puzzle tile: its image, its pixel position and two row-major indexes, its home
 * slot and the slot it now occupies. A slide is started by setMove and advanced by paint, which
 * calls move once per frame. When the tile arrives, move rewrites Playfield's shared grid, clears
 * Playfield.isMoving and snaps the position to the target cell. Playfield's empty-cell index must
 * already point at the tile's old cell before setMove is called.
 */
package puzzle;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Element {

	public static int WIDTH = 20;
	public static int HEIGHT= 20;	
			
	private Image image;

	public int xPos;
	public int yPos;	

	private int sollIndex;
	public  int istIndex;
	
	private int moveXCounter = 0;
	private int moveYCounter = 0;
	
	private int stepX=0;
	private int stepY=0;
	
	//sollIndex and istIndex are the index for the sequence of displayed elements		
	public Element(Image img,int x,int y,int si,int ii){
	    // Without an image a placeholder is drawn: a black outline labelled with the current
	    // index.
	    if(img == null){
	        image=Image.createImage(WIDTH,HEIGHT);
	        Graphics g=image.getGraphics();
	        g.setColor(0,0,0);
	        g.drawRect(0,0,g.getClipWidth()-1,g.getClipHeight()-1);
	        g.drawString(Integer.toString(ii), 1,1,Graphics.TOP|Graphics.LEFT);
	    }
	    else
	        image=img;

        xPos=x;
        yPos=y;    	  
    
        sollIndex=si;
        istIndex= ii;            
        
	}//Element
	
	public void paint(Graphics g){
		g.drawImage(image,xPos,yPos,Graphics.TOP|Graphics.LEFT);
		// A moving tile gets a raised edge; a resting one gets a dotted grey frame.
		if(isMoving()){
	        g.setStrokeStyle(g.SOLID);	
	        g.setColor(255,255,255);
            g.drawLine(xPos,yPos,xPos+WIDTH-1,yPos);        
	        g.drawLine(xPos,yPos,xPos,HEIGHT-1+yPos);	        
    	    g.setColor(0,0,0); 		
	    	g.drawLine(xPos+WIDTH-1,yPos,WIDTH-1+xPos,HEIGHT-1+yPos);
            g.drawLine(xPos,HEIGHT-1+yPos,WIDTH-1+xPos,HEIGHT-1+yPos);
	    }//if
	    else{	
	        g.setStrokeStyle(g.DOTTED);
    	    g.setColor(128,128,128);
	        g.drawRect(xPos,yPos,WIDTH-1,HEIGHT-1);            	    
	    }//else        
        
		move();		
	}//paint
	
	public boolean correct(){
		// Indexes are row-major, y*ElementsInX+x, so on a 3x3 board the tile in column 2, row 1 is
		// home at 5.
		return (sollIndex==istIndex);
	}//correct	
	
	public void setMove(int xo,int yo){		  	
		Playfield.isMoving=true;
		stepX=xo;		
		stepY=yo;
		if(xo!=0)
		    moveXCounter=WIDTH;
		if(yo!=0)
		    moveYCounter=HEIGHT;
	}//setMove
	
	public boolean isMoving(){
    	return (moveXCounter !=0 || moveYCounter !=0);
    }//isMoving
  	
  	public void move(){
  		
  		if(moveXCounter>0){
  			xPos+=stepX;
  			moveXCounter-=Math.abs(stepX);
  			if(moveXCounter<=0){  			     
  				// The empty-cell index already names the tile's old cell here, so that cell
  				// becomes the empty one.
  				Playfield.elements[Playfield.actualXIndex][Playfield.actualYIndex]=null;
  				Playfield.isMoving=false;				
				moveXCounter=moveYCounter=0;
				Config.ping();
  				if(stepX > 0){
  					Playfield.elements[Playfield.actualXIndex+1][Playfield.actualYIndex]=this;
  					xPos=(Playfield.actualXIndex+1)*WIDTH;
  					istIndex++;
  				}
  				else{
  					Playfield.elements[Playfield.actualXIndex-1][Playfield.actualYIndex]=this;
  					xPos=(Playfield.actualXIndex-1)*WIDTH;
  					istIndex--;
  				}//else			
    		}//if
    	}//if
    
    	if(moveYCounter>0){
  			yPos+=stepY;
  			moveYCounter-=Math.abs(stepY);
			if(moveYCounter<=0){
				Playfield.isMoving=false;
				Playfield.elements[Playfield.actualXIndex][Playfield.actualYIndex]=null;
			    moveXCounter=moveYCounter=0;
			    Config.ping();
  				if(stepY> 0){
  					Playfield.elements[Playfield.actualXIndex][Playfield.actualYIndex+1]=this;
  					// Snapping to the cell absorbs overshoot: a 69 pixel height with step 2 leaves
  					// the counter at -1, one pixel past the cell.
  					yPos=(Playfield.actualYIndex+1)*HEIGHT;
  					istIndex+=Puzzle.ElementsInX;
  				}
  				else{
					Playfield.elements[Playfield.actualXIndex][Playfield.actualYIndex-1]=this;
					istIndex-=Puzzle.ElementsInX;
  					yPos=(Playfield.actualYIndex-1)*HEIGHT;
  				}//else			
			}//if
    	}//if

  	}//move		
				
}//class
