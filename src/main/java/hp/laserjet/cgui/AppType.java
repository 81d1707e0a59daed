/*
 * Closed set of app kinds: private constructors leave Button (0) and Walkup (1) as the only
 * instances.
 */
package hp.laserjet.cgui;

public class AppType {

	protected int getType() { return type; }
	
	private AppType() {
		type = 0;
	}
	
	private AppType(int t) {
		type = t;
	}
	
	public static final AppType Button = new AppType(0);
	public static final AppType Walkup = new AppType(1);
	
	private int type;
}
