package hp.laserjet.cgui;

public class Color {

	protected int getColor() { return color; }
	
	/**
	 * Private, so Black, LightGray and White are the only instances.
	 */
	private Color(int c) {
		color = c;
	}
	
	/**
	 * Type-safe enumeration of the colors used for fonts, borders and fills; the int code is read
	 * through getColor().
	 */
	public static final Color Black = new Color(0);
	public static final Color LightGray = new Color(1);
	public static final Color White = new Color(2);
	
	private int color;
}
