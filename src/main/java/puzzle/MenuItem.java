/*
 * Holds a menu entry as a pair of images, highlighted and plain, plus a command number, and draws
 * whichever image matches the current selection flag.
 */
package puzzle;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuItem{

    private Image selectedImage;
		
	private Image unselectedImage;
		
	private int type;
	
	private boolean isSelected;
	
	private MenuListener listener;
	
	private String text;
	
	public MenuItem(Image selected,Image unselected,int comand){
	    selectedImage=selected;
		unselectedImage=unselected;
		type=comand;
	}//MenuItem		
	
	/**
	 * Builds both images from text. The highlighted one has a light top and left edge, a dark
	 * bottom and right edge and bold red text; the plain one has a grey outline and plain text.
	 */
	public MenuItem(String t,int w,int h,int comand){
	    selectedImage=Image.createImage(w,h);
		unselectedImage=Image.createImage(w,h);
		
		type=comand;
		
		Graphics g=selectedImage.getGraphics();
			
	    g.setColor(255,255,255);
		g.drawLine(0,0,g.getClipWidth(),0);
		g.drawLine(0,0,0,g.getClipHeight());
		g.setColor(0,0,0);				
		g.drawLine(0,g.getClipHeight()-1,g.getClipWidth(),g.getClipHeight()-1);
		g.drawLine(g.getClipWidth()-1,g.getClipHeight()-1,g.getClipWidth()-1,0);
		g.setColor(255,0,0);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		// The text sits on the bottom edge, centered across the width.
		g.drawString(t,w/2,h,Graphics.HCENTER|Graphics.BOTTOM);

		g=unselectedImage.getGraphics();			
		g.setColor(100,100,100);				
		g.drawRect(0,0,g.getClipWidth()-1,g.getClipHeight()-1);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		g.drawString(t,w/2,h,Graphics.HCENTER|Graphics.BOTTOM);
		
		text=t;	    
	}//MenuItem		
	
	public int getType(){
	    return type;
	}//getType 
	    
	public int getWidth(){
	    // The size is taken from the highlighted image; the text constructor makes both images the
	    // same size.
	    return selectedImage.getWidth();
	}//getWidth
	
	public int getHeight(){
	    return selectedImage.getHeight();
	}//getHeight
		
	public void setListener(MenuListener ml){
	    listener=ml;
	}//setListener		
	
	public void setSelect(boolean state){
	    isSelected=state;	
	}//setSelect		
	
	public void toggle(){
	   isSelected=!isSelected;	
	}//toggle		

	public void perform(){
	    // This needs setListener first; the Menu class calls its own listener instead.
	    listener.select(this);
	}//perform
	
	public void paint(Graphics g,int y){
		// This overload centers the item horizontally on the clip area.
		if(isSelected)
		    g.drawImage(selectedImage,g.getClipWidth()/2,y,Graphics.HCENTER|Graphics.TOP);
		else			    
		    g.drawImage(unselectedImage,g.getClipWidth()/2,y,Graphics.HCENTER|Graphics.TOP);
	}//paint

	public void paint(Graphics g,int x,int y){
		if(isSelected)
		    g.drawImage(selectedImage,x,y,Graphics.TOP|Graphics.LEFT);
		else			    
		    g.drawImage(unselectedImage,x,y,Graphics.TOP|Graphics.LEFT);
	}//paint	
	
}//class
