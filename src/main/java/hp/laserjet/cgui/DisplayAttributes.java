/*
 * Closed set of display modes, Hide (0), Normal (1) and Disabled (2); the no-argument constructor
 * defaults to 1, the Normal code.
 */
package hp.laserjet.cgui;

public class DisplayAttributes {

	protected int getAttributes() { return attribute; }
	
	private DisplayAttributes() {
		attribute = 1;
	}
	
	private DisplayAttributes(int i) {
		attribute = i;
	}
	
	public static final DisplayAttributes Hide = new DisplayAttributes(0);
	public static final DisplayAttributes Normal = new DisplayAttributes(1);
	public static final DisplayAttributes Disabled = new DisplayAttributes(2);
	
	private int attribute;
}
