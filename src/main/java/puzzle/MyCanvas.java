/*
 * Gives a canvas one repaint thread. The runner field doubles as the stop flag, so subclasses must
 * loop only while runner is their own thread.
 */
package puzzle;

import javax.microedition.lcdui.Canvas;

abstract class MyCanvas extends Canvas implements Runnable{
	
    Thread runner;
    
	public MyCanvas(){}
	
	public void startThread(){
        if (runner == null){
            runner = new Thread(this);
            runner.setPriority(Thread.MAX_PRIORITY);
            runner.start();
        }//if
	}
	
	public void stopThread(){
        if (runner != null)
            runner = null;
	}	
	
	public abstract void run();
	
}
