/*
 * Owns the sliding board. It cuts the picture into tiles, leaves the top-left cell empty, shuffles
 * the board with random legal moves and answers direction keys by starting a tile's slide. The
 * grid, the empty-cell position and the moving flag are static and shared with Element, which
 * updates them when a slide ends. Each direction method moves the neighbour on the opposite side
 * of the empty cell toward it. Nothing starts while a slide runs or once the board is solved.
 */
package puzzle;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Playfield  {

	private final static int OBEN =0;
	private final static int UNTEN =1;
	private final static int LINKS =2;
	private final static int RECHTS=3;
	
	/**
	 * Pixels moved per frame of a slide.
	 */
	private final static int STEP=2;


    static Random random=new Random();
	
	public static boolean isMoving;
	
	public static Element[][] elements;
	
    public static int actualXIndex = 0;
    public static int actualYIndex = 0;
    			
    private int moveX,moveY;
    
    /**
     * Board width and height in tiles, copied from Puzzle at construction.
     */
    private int ex,ey;
    
    private Element actualElement;
    
    private int [] istNumbers; 
	
	public Playfield(Image im) {
	    isMoving=false;	 
        ex=Puzzle.ElementsInX;
        ey=Puzzle.ElementsInY;
        elements=new Element[ex][ey];
        
	    Image[] images=getImages(im,ex,ey);	    	    		
		int x=0;
		int y=0;
		int sollnumber=0;
		for(int j=0;j<ey;j++){
			for(int i=0;i<ex;i++){					
				sollnumber++;				
				// Each tile starts on its home cell; its index is j*ex+i, matching the row-major
				// order of the cut images.
				elements[i][j]=new Element(images[sollnumber-1],x,y,sollnumber-1,sollnumber-1);
				x+=Element.WIDTH;
			}//for
			x=0;
			y+=Element.HEIGHT;
		}//for	
        //the top left field is the empty one
        elements[0][0]=null;
		actualXIndex=0;
		actualYIndex=0;
		scrambel();
		
	}//Playfield
    //split img into nrImgsHorizontal by nrImgsVertical component images
    public Image[] getImages(Image largeImage, int nrImgsHorizontal, int nrImgsVertical)
    {
    	
        Image[] smallImages = new Image[nrImgsHorizontal*nrImgsVertical];
        int smallImageWidth  = Element.WIDTH;
        int smallImageHeight = Element.HEIGHT;
        int num=0;
        for (int i=0; i<nrImgsVertical; i++)
            for (int j=0; j<nrImgsHorizontal; j++)
            {
                smallImages[num]=Image.createImage(smallImageWidth,smallImageHeight);
                Graphics g=smallImages[num].getGraphics();
                
        		g.setClip(0,0,smallImageWidth,smallImageHeight);
                // Shifting the whole picture left and up by the tile's offset puts that tile's
                // region at the origin; for example, column 1, row 2 of 58x69 tiles draws at
                // (-58,-138).
                g.drawImage(largeImage, -(j*smallImageWidth),-(i*smallImageHeight),0);
                num++;
            }
        return smallImages;
    }
    
    public boolean solved(){
    	for(int i=0;i<ey;i++){
   			for(int j=0;j<ex;j++){
    			try{
    				// The empty cell holds null and throws here, so the catch just skips it.
    				if(!elements[j][i].correct())
    				    return false;
    			}	
    			catch(NullPointerException npe){}    			
    		}//for
    	}//for
    	return true;
    }//solved
    
    //shuffles by random legal moves of the empty field, never undoing the previous move
    private void scrambel(){
		int oldR=1;
    	for(int i=0;i<2*Puzzle.ElementsInX*Puzzle.ElementsInY;){
    	    // The unsigned shift makes the value non-negative, so r is 0 to 3 and the default case
    	    // is never reached.
    	    int r=(random.nextInt() >>>1) %4;
  			// Skipping the reverse of the previous move keeps the shuffle from undoing it; oldR
  			// starts at 1, so the first move cannot be 0.
  			if(oldR == OBEN && r == UNTEN)
    	        continue;
    		if(oldR == LINKS && r == RECHTS)
    	        continue;
    		if(oldR == UNTEN && r == OBEN)
    	        continue;  
    		if(oldR == RECHTS && r == LINKS)
    	        continue;
    		try{
    			Element tmpElement;
    			switch(r){
    				case OBEN:
   						// At an edge this read throws before anything changes, and the catch
   						// retries without counting the move.
   						tmpElement = elements[actualXIndex][actualYIndex-1];
    					elements[actualXIndex][actualYIndex-1]=null;
    					elements[actualXIndex][actualYIndex]=tmpElement;
    					// The tile above drops one row into the empty cell, so its index grows by
    					// one row width.
    					tmpElement.istIndex+=Puzzle.ElementsInX;
    					tmpElement.yPos+=Element.HEIGHT;
    					actualYIndex--;
    					break;
    				case UNTEN:
    					tmpElement=elements[actualXIndex][actualYIndex+1];
    					elements[actualXIndex][actualYIndex+1]=null;
    					elements[actualXIndex][actualYIndex]=tmpElement;
    					tmpElement.istIndex-=Puzzle.ElementsInX;
    					tmpElement.yPos-=Element.HEIGHT;
    					actualYIndex++;
    					break;	
    				case LINKS:
    					tmpElement=elements[actualXIndex-1][actualYIndex];
    					elements[actualXIndex-1][actualYIndex]=null;
    					elements[actualXIndex][actualYIndex]=tmpElement;
    					tmpElement.istIndex+=1;
    					tmpElement.xPos+=Element.WIDTH;
    					actualXIndex--;
    					break;	
    				case RECHTS:
    					tmpElement=elements[actualXIndex+1][actualYIndex];
    					elements[actualXIndex+1][actualYIndex]=null;
    					elements[actualXIndex][actualYIndex]=tmpElement;
    					tmpElement.istIndex-=1;
    					tmpElement.xPos-=Element.WIDTH;
    					actualXIndex++;
    					break;
    				default:				   				    
    			}//switch
    			oldR = r;
    			i++;
    		}catch(ArrayIndexOutOfBoundsException aie){}
       	}//for

    }//scrambel

    private boolean proov(int number){
        for (int i=0;i<istNumbers.length;i++){
            if(istNumbers[i]==number)
                return false;

        }//for
        return true;
    }//proov    
	
	public void paint(Graphics g){

         for(int i=0;i<ex;i++){
		 	for(int j=0;j<ey;j++){
		 	 	try{
		 	 		elements[i][j].paint(g);
		 	 	}catch(NullPointerException npe){}
		 	}//for
		 }//for	
	}//paint		
		
	public void left(){
		try{
			// The tile to the right of the empty cell slides left; when the empty cell is on the
			// right edge, the read throws and the key is ignored.
			actualElement=elements[actualXIndex+1][actualYIndex];
			if(!isMoving && !solved()){
				// The empty index moves to the tile's old cell before the slide starts, because
				// Element.move relies on it when the slide ends.
				actualXIndex++;
				actualElement.setMove(-STEP,0);		
			}//if
		}catch(ArrayIndexOutOfBoundsException aob){}
	}//left

	public void right(){
		try{ 
			actualElement=elements[actualXIndex-1][actualYIndex];
			if(!isMoving && !solved()){
				actualXIndex--;
				actualElement.setMove(STEP,0);	
			}
		}catch(ArrayIndexOutOfBoundsException aob){}
	}//right
	
	public void up(){
		try{
			actualElement=elements[actualXIndex][actualYIndex+1];
			if(!isMoving && !solved()){
				actualYIndex++;
				actualElement.setMove(0,-STEP);		
			}
		}catch(ArrayIndexOutOfBoundsException aob){}
	}//up
	
	public void down(){
		try{
			actualElement=elements[actualXIndex][actualYIndex-1];
			if(!isMoving && !solved()){
				actualYIndex--;
				actualElement.setMove(0,STEP);	
			}
		}catch(ArrayIndexOutOfBoundsException aob){}
	}//down

}//class
