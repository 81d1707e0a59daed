package hp.laserjet.cgui;

/**
 * Specifies whether the leading space should be reserved or not to account for
 * leading descenders.
 */
public class VerticalTightness {

	/**
	 * Provides leading space.
	 */
	public static final VerticalTightness WithLeading = new VerticalTightness(
			0);

	/**
	 * Provides no leading space.
	 */
	public static final VerticalTightness NoLead = new VerticalTightness(1);

	/**
	 * 0 means leading space and 1 means no leading space; the private constructors keep these two
	 * constants the only instances.
	 */
	private int type;

	/**
	 * Unused within this class; it gives the same type as WithLeading.
	 */
	private VerticalTightness() {
		type = 0;
	}

	private VerticalTightness(int type) {
		this.type = type;
	}

	/**
	 * Get the type.
	 * 
	 * @return The type.
	 */
	protected int getType() {
		return type;
	}

}
