/*
 * Closed set of border styles: private constructors leave Solid (0), Shaded (1) and Single3D (2)
 * as the only instances.
 */
package hp.laserjet.cgui;

public class BorderType {

	protected int getType() { return type; }
	
	private BorderType() {
		type = 0;
	}
	
	private BorderType(int t) {
		type = t;
	}
	
	public static final BorderType Solid = new BorderType(0);
	public static final BorderType Shaded = new BorderType(1);
	public static final BorderType Single3D = new BorderType(2);
	
	private int type;
}
