/*
 * Closed set of corner styles; private constructors make Straight (0) and RoundedSmall,
 * RoundedMedium, RoundedLarge (1 to 3) the only instances, read through getType.
 */
package hp.laserjet.cgui;

public class CornerType {

	protected int getType() { return type; }
	
	private CornerType() {
		type = 0;
	}
	
	private CornerType(int t) {
		type = t;
	}
	
	public static final CornerType Straight = new CornerType(0);
	public static final CornerType RoundedSmall = new CornerType(1);
	public static final CornerType RoundedMedium = new CornerType(2);
	public static final CornerType RoundedLarge = new CornerType(3);
	private int type;
}
