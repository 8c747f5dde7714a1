/*
 * Callback that SplashScreen fires once its splash delay has elapsed.
 */
package puzzle;

public interface SplashListener {
	public void listFinished();
}
