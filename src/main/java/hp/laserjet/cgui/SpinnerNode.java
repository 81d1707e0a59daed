package hp.laserjet.cgui;

/**
 * A node that is associated with two push buttons and a text control. It most
 * often is used to select a numeric value.
 * 
 * @see hp.laserjet.GUID
 */
public abstract class SpinnerNode extends DataNode {
	/**
	 * Decrement and increment buttons each keep a released and a pressed image, the button's
	 * position and a title with its own placement and position.
	 */
	private Image decImage, decDepressed;
	private int decImageX, decImageY;
	private String decTitle;
	private Placement decPlacement;
	private int decTitleX, decTitleY;
	private Image incImage, incDepressed;
	private int incImageX, incImageY;
	private String incTitle;
	private Placement incPlacement;
	private int incTitleX, incTitleY;
	/**
	 * Stored here only; nothing in this class checks that the box lies inside the node or is
	 * non-negative.
	 */
	private int textBoxX, textBoxY, textBoxWidth, textBoxHeight;

	/**
	 * Key codes for the keypad digits 0 to 9, which run in order, so the digit is the code minus
	 * UKE_CP_PAD_0; for example 183 minus 176 gives 7.
	 */
	static final int UKE_CP_PAD_0 = 176;
	static final int UKE_CP_PAD_1 = 177;
	static final int UKE_CP_PAD_2 = 178;
	static final int UKE_CP_PAD_3 = 179;
	static final int UKE_CP_PAD_4 = 180;
	static final int UKE_CP_PAD_5 = 181;
	static final int UKE_CP_PAD_6 = 182;
	static final int UKE_CP_PAD_7 = 183;
	static final int UKE_CP_PAD_8 = 184;
	static final int UKE_CP_PAD_9 = 185;
	/**
	 * Key codes for the clear, pound and star keys.
	 */
	static final int UKE_CP_CLEAR = 132;
	static final int UKE_CP_POUND = 163;
	static final int UKE_CP_STAR = 170;

	/**
	 * Creates a new SpinnerNode.
	 * 
	 * @param name
	 *            The internal name of the node.
	 * @param priority
	 *            The node priority.
	 * @param type
	 *            The node type.
	 */
	public SpinnerNode(String name, int priority, int type) {
		// The node type comes from the subclass; this class gives no default.
		super(name, priority, type);
	}

	/**
	 * Sets all the parameters of the decrement node. Also specified here will
	 * be the images to use when the button is pressed and when it is
	 * released.
	 */
	public void setDecrement(Image decImage, Image decDepressed,
			int decImageX, int decImageY, String decTitle,
			Placement decPlacement, int decTitleX, int decTitleY) {
		// Every field is replaced on each call, so to change one value the caller must pass all
		// the others again.
		this.decImage = decImage;
		this.decDepressed = decDepressed;
		this.decImageX = decImageX;
		this.decImageY = decImageY;
		this.decTitle = decTitle;
		this.decPlacement = decPlacement;
		this.decTitleX = decTitleX;
		this.decTitleY = decTitleY;
	}

	/**
	 * Called by the platform to get the image.
	 */
	protected Image getDecImage() {
		return decImage;
	}

	/**
	 * Called by the platform to get the image.
	 */
	protected Image getDecDepressed() {
		return decDepressed;
	}

	/**
	 * Gets the relative X coordinate of the decrement button.
	 */
	public int getDecImageX() {
		return decImageX;
	}

	/**
	 * Gets the relative Y coordinate of the decrement button.
	 */
	public int getDecImageY() {
		return decImageY;
	}

	/**
	 * Gets the title of the decrement button.
	 */
	public String getDecTitle() {
		return decTitle;
	}

	/**
	 * Gets the placement of the decrement title.
	 */
	public Placement getDecTitlePlacement() {
		return decPlacement;
	}

	/**
	 * Gets the relative X coordinate of the decrement title.
	 */
	public int getDecTitleX() {
		return decTitleX;
	}

	/**
	 * Get the relative Y coordinate of the decrement title.
	 */
	public int getDecTitleY() {
		return decTitleY;
	}

	/**
	 * Sets all the parameters of the increment button. Also specified here
	 * will be the images to use when the button is pressed and when it is
	 * released.
	 */
	public void setIncrement(Image incImage, Image incDepressed,
			int incImageX, int incImageY, String incTitle,
			Placement incPlacement, int incTitleX, int incTitleY) {
		// Every field is replaced on each call, like setDecrement.
		this.incImage = incImage;
		this.incDepressed = incDepressed;
		this.incImageX = incImageX;
		this.incImageY = incImageY;
		this.incTitle = incTitle;
		this.incPlacement = incPlacement;
		this.incTitleX = incTitleX;
		this.incTitleY = incTitleY;
	}

	/**
	 * Called by the platform to get the image.
	 */
	protected Image getIncImage() {
		return incImage;
	}

	/**
	 * Called by the platform to get the image.
	 */
	protected Image getIncDepressed() {
		return incDepressed;
	}

	/**
	 * Gets the relative X coordinate of the increment button.
	 */
	public int getIncImageX() {
		return incImageX;
	}

	/**
	 * Gets the relative Y coordinate of the increment button.
	 */
	public int getIncImageY() {
		return incImageY;
	}

	/**
	 * Gets the title of the increment button.
	 */
	public String getIncTitle() {
		return incTitle;
	}

	/**
	 * Gets the placement of the increment title.
	 */
	public Placement getIncTitlePlacement() {
		return incPlacement;
	}

	/**
	 * Gets the relative X coordinate of the increment title.
	 */
	public int getIncTitleX() {
		return incTitleX;
	}

	/**
	 * Gets the relative Y coordinate of the increment title.
	 */
	public int getIncTitleY() {
		return incTitleY;
	}

	/**
	 * Sets the location and size of the text box.
	 */
	public void setTextBox(int textBoxX, int textBoxY, int textBoxWidth,
			int textBoxHeight) {
		// Position and size are replaced together.
		this.textBoxX = textBoxX;
		this.textBoxY = textBoxY;
		this.textBoxWidth = textBoxWidth;
		this.textBoxHeight = textBoxHeight;
	}

	/**
	 * Gets the relative X coordinate of the text box.
	 */
	public int getTextBoxX() {
		return textBoxX;
	}

	/**
	 * Gets the relative Y coordinate of the text box.
	 */
	public int getTextBoxY() {
		return textBoxY;
	}

	/**
	 * Gets the width of the text box.
	 */
	public int getTextBoxWidth() {
		return textBoxWidth;
	}

	/**
	 * Gets the height of the text box.
	 */
	public int getTextBoxHeight() {
		return textBoxHeight;
	}

}
