/*
 * Callback through which a Menu reports the item the user chose.
 */
package puzzle;

public interface MenuListener{
	
	public void select(MenuItem mi);
	
}//interface
