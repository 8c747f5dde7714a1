/*
 * Keeps an ordered list of menu items with one highlighted. Up and down move the highlight, and
 * select forwards the highlighted item to the listener. Visibility is only a flag, which the
 * owning screen checks before painting or routing keys.
 */
package puzzle;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Menu{

	private Vector items=new Vector();
	
	private MenuItem selectedItem;
	
	private int index;
	
	private int yOffset;
	
	private MenuListener listener;
	
	private boolean visible=false;
	
	public Menu(int offsetY){
	    yOffset=offsetY;
	}

	public void setListener(MenuListener ml){
	    listener=ml;
	}//setListener
	
	public void add(MenuItem mi){
	    // The first item added starts highlighted; index already defaults to 0.
	    if(items.size()==0){
	        selectedItem=mi;
            mi.setSelect(true);
        }
		items.addElement(mi);	                
	}//add
	
	public void select(){
	    listener.select(selectedItem);
	}//select
	
	
	public boolean isVisible(){
	    return visible;
	}//isVisible
	
	public void setVisible(boolean state){
	    visible=state;
	}//setVisible
		
	public void up(){
	    try{
	        // At either end elementAt throws, so the catch re-highlights the current item and
	        // index stays unchanged.
	        selectedItem.setSelect(false);
    	    selectedItem=(MenuItem)items.elementAt(index-1);
            index--;
            selectedItem.setSelect(true);            
	    }
	    catch(ArrayIndexOutOfBoundsException aob){selectedItem.setSelect(true);}
	}//up
	
	public void down(){
	    try{
	        selectedItem.setSelect(false);
    	    selectedItem=(MenuItem)items.elementAt(index+1);
            index++;
            selectedItem.setSelect(true);            
	    }
	    catch(ArrayIndexOutOfBoundsException aob){selectedItem.setSelect(true);}	    
	}//down
	
	public MenuItem getSelectedItem(){
	    return selectedItem;
	}//getSelectedItem
	
	public void setSelectedItem(MenuItem mi){
	    selectedItem=mi;
	    // If mi is not in the list, indexOf gives -1.
	    index=items.indexOf(mi);
	}//setSelectedItem
	
	public void paint(Graphics g){
	
		// Items stack from the vertical middle; with two items, an offset of 15 and a height of
		// 208, they start at 89 and 104.
		int y= g.getClipHeight()/2;
		y-=(items.size()/2)*yOffset;
		for(int i=0;i<items.size();i++){
			MenuItem tmpItem=(MenuItem)items.elementAt(i);
			tmpItem.paint(g,y);
			y+=yOffset;
		}//for
	
	}//paint
	
}//class
