/*
 * Wraps native display calls; while folding is on, invalidations are dropped and
 * stopInvalidateFolding issues one refresh for them.
 */
package hp.laserjet.cgui;

public class Events
{
	private static boolean folding = false;
	public static native void resetTimer();
	public static native void refresh();
	protected static void foldedInvalidate()
	{
		if(folding) return;
		refresh();
	}
	
	public static void startInvalidateFolding()
	{
		folding = true;
	}
	
	public static void stopInvalidateFolding()
	{
		folding = false;
		refresh();
	}
}
