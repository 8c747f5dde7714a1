/*
 * Draws a centered box that grows by 6 pixels per paint call and, once it reaches full size, keeps
 * drawing it with a title and a message inside.
 */
package puzzle;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class InterrupAnimation{

	private String msg;
	
	public boolean active = true;
	
	private int width;
	private int height;
	
	private int centerX;
	private int centerY;

	private int h = 0;

    private String titel;
    
	public InterrupAnimation(String t,String s,int w,int h,int cx,int cy){
	    titel=t;
		msg=s;		
		width=w;
		// The parameter h shadows the field here, so height takes the argument while the growing
		// field h starts at 0.
		height=h;
		centerX=cx;
		centerY=cy;
	}//InterrupAnimation
	
	public boolean isFinished(){
	    return !active;
	}//isFinished
	
	public void paint(Graphics g){
		if(active){
			//grow the box until it reaches twice the given height
    		g.setStrokeStyle(g.SOLID);
			g.setColor(206,255,206); 
			g.fillRect(centerX-width/2,centerY-h/2,width,h);
			g.setColor(0,0,0);			
			g.drawRect(centerX-width/2,centerY-h/2,width-1,h-1);
									
			h+=6;
			// With a 208 pixel screen, height is 52: the paint at h=102 raises h to 108, past 104,
			// and the growth stops there.
			if(h>=2*height)
			    active=false;			
		}//if
		else{
			g.setColor(206,255,206);		
			g.fillRect(centerX-width/2,centerY-h/2,width,h);
			g.setColor(0,0,0);			
			g.drawRect(centerX-width/2,centerY-h/2,width-1,h-1);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			g.drawString(titel,centerX,centerY-Config.FONTHEIGHT,Graphics.HCENTER|Graphics.TOP);
			g.drawString(msg,centerX,centerY,Graphics.HCENTER|Graphics.TOP);							
		}//else		
	}//paint
	
}//class
