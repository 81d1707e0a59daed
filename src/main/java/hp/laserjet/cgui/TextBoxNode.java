package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * The TextBox is a node that has text data associated with it and allowing the
 * user to modify that text. TextBox nodes can be set up for plain input, text
 * string completion or email address completion, and may be masked.
 */
public class TextBoxNode extends DataInputNode {

	private Image btnNormalImage, btnPressedImage;
	private int btnX, btnY;
	private boolean completionMode;
	private boolean emailMode;

	private String mValue, mCurrentValue;

	private int mCursorPos;
	private int max;
	private boolean masked;

	/**
	 * Creates a new TextBoxNode.
	 * 
	 * @param name
	 *            The internal name of the menu.
	 * @param priority
	 *            The node priority.
	 * @param guid
	 *            The GUID, which must be global.
	 * @see hp.laserjet.GUID
	 */
	public TextBoxNode(String name, int priority, GUID guid) {
		super(name, guid, priority, NodeTypes.TextBoxType);
		// Every constructor but the one used for spinners marks the node volatile.
		setVolatile(true);
		// A cursor position of -1 means no position has been set.
		mCursorPos = -1;
	}

	/**
	 * Creates a new TextBoxNode with a non-global GUID.
	 * 
	 * @param name
	 *            The internal name of the menu.
	 * @param priority
	 *            The node priority.
	 */
	public TextBoxNode(String name, int priority) {
		super(name, priority, NodeTypes.TextBoxType);
		setVolatile(true);
		mCursorPos = -1;
	}

	/**
	 * For internal use by the SDK, applications should not use the constructor
	 * below. It is preferable that applications should use GUID-based
	 * constructor.
	 */
	public TextBoxNode(String name, GUID guid, int priority, int type) {
		super(name, guid, priority, type);
		setVolatile(true);
		mCursorPos = -1;

	}

	/**
	 * Used by <code>SpinnerNode</code>. Do not use directly.
	 */
	public TextBoxNode(String name, int priority, int type) {
		// Unlike the other constructors, this leaves the node non-volatile and the cursor position
		// at 0, not -1.
		super(name, priority, type);
	}

	/**
	 * Sets all the parameters of the button. Also specified here will be the
	 * images to use when the button is pressed and when it is released.
	 */
	public void setButton(Image btnNormalImage, Image btnPressedImage, int btnX,
			int btnY) {
		this.btnNormalImage = btnNormalImage;
		this.btnPressedImage = btnPressedImage;
		this.btnX = btnX;
		this.btnY = btnY;
	}

	/**
	 * Gets the buttons's normal image.
	 * 
	 * @deprecated Do not override.
	 */
	@Override
	protected Image getNormalImage() {
		return btnNormalImage;
	}

	/**
	 * Gets the buttons's pressed image.
	 * 
	 * @deprecated Do not override.
	 */
	@Override
	protected Image getPressedImage() {
		return btnPressedImage;
	}

	/**
	 * Gets the relative X location of the button.
	 */
	public int getButtonX() {
		return btnX;
	}

	/**
	 * Gets the relative Y location of the button.
	 */
	public int getButtonY() {
		return btnY;
	}

	/**
	 * Sets the parmaeters of the text box. The boolean parameters basically
	 * specify the type of text box in this implemenation.
	 */
	public void setTextBox(boolean completionMode, boolean emailMode, int x,
			int y, int width, int height) {
		this.completionMode = completionMode;
		this.emailMode = emailMode;
		this.setPosition(x, y);
		this.setSize(width, height);
	}

	/**
	 * This is the same as getX(). <br>
	 * 
	 * @deprecated. Use getX() or getY() instead.
	 */
	public int getTextBoxX() {
		return getX();
	}

	/**
	 * This is the same as getY()<br>
	 * 
	 * @deprecated. Use getX() or getY() instead.
	 */
	public int getTextBoxY() {
		return getY();
	}

	/**
	 * This is the same as getWidth()<br>
	 * 
	 * @deprecated. Use getWidth() and getHeight() instead.
	 */
	public int getTextBoxWidth() {
		return getWidth();
	}

	/**
	 * This is the same as getHeight()
	 * 
	 * @deprecated. Use getWidth() and getHeight() instead.
	 */
	public int getTextBoxHeight() {
		return getHeight();
	}

	/**
	 * Returns if string completion is in effect.
	 */
	public boolean getTextCompletionMode() {
		return completionMode;
	}

	/**
	 * Gets if email mode is in effect.
	 */
	public boolean getEmailAddressMode() {
		return emailMode;
	}

	/**
	 * Gets the cached value of this node. The value returned is the value of the
	 * last valueUpdate / Commit operation performed.
	 * 
	 * @see hp.laserjet.cgui.BaseNode#getCurrentValue
	 */
	@Override
	public String getValue() {
		return mValue;
	}

	/**
	 * Gets the current value of the node.
	 * 
	 * @see hp.laserjet.cgui.BaseNode#getCurrentValue
	 */
	public String getCurrentValue() {
		return mCurrentValue;
	}

	/**
	 * Sets the current Value string for this node.
	 * 
	 * @param value
	 *            The string value
	 * @see hp.laserjet.cgui.BaseNode#setCurrentValue
	 */
	@Override
	public void setCurrentValue(String value) {
		mCurrentValue = value;
	}

	/**
	 * Resets the current value string for this node, reverting back to last
	 * value set via setValue() or committed by user.
	 * 
	 * @see hp.laserjet.cgui.BaseNode#resetCurrentValue
	 */
	@Override
	protected void resetCurrentValue() {
		mCurrentValue = mValue;
	}

	/**
	 * Set the value of this node, both the current and the committed value.
	 * 
	 * @param str
	 *            The string value
	 * @see hp.laserjet.cgui.BaseNode#setValue
	 */
	@Override
	public void setValue(String str) {
		// Sets both values, so any pending edit is discarded before listeners are told.
		mCurrentValue = str;
		mValue = str;
		// The base class is updated before the listener runs, so the listener sees the new value.
		super.valueUpdated();

		if (mChaiGUIListener != null) {
			mChaiGUIListener.onValueUpdated(this);
		}
	}

	/**
	 * Performs a commit over this node. The commit() implemenation simply
	 * transfers the current value to the committed node.
	 */
	@Override
	protected int Commit() {
		// The pending value is copied before the base commit runs, so the base sees the new
		// committed value.
		mValue = mCurrentValue;
		return super.Commit();
	}

	/**
	 * Sets the maximum value for this text string.
	 */
	public void setMax(int max) {
		// setMax and setMaxLength write the same field, so the last call wins.
		this.max = max;
	}

	/**
	 * Sets the maximum length for this text string.
	 */
	public void setMaxLength(int max) {
		// Stored only; this class neither truncates nor checks values against this limit.
		this.max = max;
	}

	/**
	 * Gets the maximum value for this text string.
	 */
	public int getMax() {
		return max;
	}

	/**
	 * Gets the maximum length for this text string.
	 */
	public int getMaxLength() {
		return max;
	}

	/**
	 * Setting used to set the location of the current cursor position in the
	 * text box. Since text boxes may scroll if there are just too many
	 * characters, this is the index in the value string of where the cursor is
	 * to be placed.
	 */
	public void setCursorPosition(int position) {
		// Not checked against the value's length; -1 stays the unset marker.
		mCursorPos = position;
	}

	/**
	 * Gets the cursor position.
	 */
	public int getCursorPosition() {
		return mCursorPos;
	}

	/**
	 * Sets the masked state.
	 */
	public void setMasked(boolean masked) {
		this.masked = masked;
	}

	/**
	 * Called to test if the TextBox will be displayed as an astericks rather
	 * than as the characters entered.
	 */
	public boolean isMasked() {
		return masked;
	}

	/*
	 * Called by the application or SDK to return to the parent menu.
	 * 
	 * @deprecated
	 */
	@Override
	public void returnToParent() {
		// Passes 0 as the second argument, the same as WindowNode.returnToParent.
		ChaiGUIManager.getHandle().returnToParent(this, 0);
	}
}
