package hp.laserjet.cgui;

import hp.laserjet.GUID;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * The window node contains general menus and may also be considered the parent
 * of a window widget. In applications, the window could be considered a dialog
 * box with no keylines. The WindowNode is special in that it may have children
 * nodes, which are placed on the window.
 */
public class WindowNode extends BaseNode {

	private Vector mChildren; // The vector of child nodes.

	private boolean bHasOkay;
	private int OkayX;
	private int OkayY;

	private boolean bHasCancel;
	private int CancelX;
	private int CancelY;

	private int HelpX;
	private int HelpY;

	private int nestedX;
	private int nestedY;

	private Image normalImage;
	private Image pressedImage;
	private Image normalFocusImage;
	private Image pressedFocusImage;

	private IWindowListener windowListener;
	private IKeyboardListener keyboardListener;

	private boolean windowTitleToggle;

	private String mWindowTitle;

	private Placement windowTitlePlacement;
	private VerticalTightness windowTitleTightness;
	private int windowTitleX, windowTitleY;

	private Font windowTitleFont;

	private GUID startFocusGUID = null;

	/**
	 * Creates a new WindowNode.
	 * 
	 * @param name
	 *            The internal name of the node.
	 * @param priority
	 *            The node priority.
	 * @param guid
	 *            The global GUID.
	 * @see hp.laserjet.GUID
	 */
	public WindowNode(String name, int priority, GUID guid) {
		super(name, guid, priority, NodeTypes.WindowType);

		// Initialize
		mChildren = new Vector();

		windowTitleToggle = false;
		windowTitleX = windowTitleY = 0;
		windowTitleFont = null;

		mWindowTitle = null;

	}

	/**
	 * Creates a new WindowNode with a non-global GUID.
	 * 
	 * @param name
	 *            The internal name of the node.
	 * @param priority
	 *            The node priority.
	 */
	public WindowNode(String name, int priority) {
		super(name, priority, NodeTypes.WindowType);

		// Initialize
		mChildren = new Vector();

		windowTitleToggle = false;
		windowTitleX = windowTitleY = 0;
		windowTitleFont = null;

		mWindowTitle = null;
	}

	/**
	 * For internal use by the SDK, applications should not use the constructor
	 * below. It is preferable that applications should use GUID-based
	 * constructor.
	 */
	public WindowNode(String name, GUID guid, int priority, int type) {
		super(name, guid, priority, type);

		// Initialize
		mChildren = new Vector();

		windowTitleToggle = false;
		// Unlike the other two constructors, these leave windowTitleX and windowTitleY at the Java
		// default of zero without setting them.
		windowTitleFont = null;

		mWindowTitle = null;
	}

	/**
	 * Derived classes should use this constructor.
	 */
	public WindowNode(String name, int priority, int type) {
		super(name, priority, type);

		// Initialize
		mChildren = new Vector();

		windowTitleToggle = false;
		windowTitleFont = null;

		mWindowTitle = null;
	}

	/**
	 * Returns to the parent of the current node/menu.
	 * 
	 * @deprecated
	 */
	@Override
	public void returnToParent() {
		ChaiGUIManager.getHandle().returnToParent(this, 0);
	}

	/**
	 * Adds a child to the menu node.
	 * 
	 * @param node
	 *            The node to add.
	 */
	public void addChild(BaseNode node) {
		mChildren.addElement(node);
		// The parent link is set before the manager is told about the child.
		node.mParent = this; // Add child will sort out the link between the two
		// nodes.

		ChaiGUIManager.getHandle().addChild(this, node);
	}

	/**
	 * Removes a child from the menu node.
	 * 
	 * @param node
	 *            The node to remove.
	 */
	public void removeChild(BaseNode node) {
		// The window is marked dirty before the child is removed and its parent link cleared.
		setDirty(true);
		mChildren.removeElement(node);
		node.mParent = null;

		ChaiGUIManager.getHandle().removeChild(this, node);
	}

	/**
	 * Updates the children. This method is called by the SDK and is not
	 * intended to be called outside of the SDK.
	 */
	protected void updateChildren() {

		// Dynamic menuing
		// set up the current menu with the chaigui manager
		ChaiGUIManager.setCurrentWindow(this);

		if (mChaiGUIListener != null) {
			mChaiGUIListener.onUpdateChildren(this);
		}
		if (windowListener != null) {

			// Only listeners that also implement IWindowListenerEx receive onUpdateChildren; a
			// plain IWindowListener is skipped here.
			if (windowListener instanceof IWindowListenerEx)
				((IWindowListenerEx) windowListener).onUpdateChildren(this);
		}
	}

	/**
	 * Adds a window listener for this menu. This is a deprecated overloaded
	 * method.
	 * 
	 * @param w
	 *            The listener, which is an {@link hp.laserjet.cgui.IWindowListenerEx}.
	 * @deprecated Use {@link #addWindowListener(IWindowListener)}
	 */
	public void AddWindowListener(IWindowListenerEx w) {
		windowListener = w;
	}

	/**
	 * Adds a window listener for this menu.
	 * 
	 * @param w
	 *            The listener, which is an {@link hp.laserjet.cgui.IWindowListenerEx}
	 *            or a {@link hp.laserjet.cgui.IWindowListener}.
	 */
	public void addWindowListener(IWindowListener w) {
		// Replaces any earlier listener; a window holds only one window listener.
		windowListener = w;
	}

	/**
	 * The enter method call is invoked by the SDK. The method is provided as a
	 * convenience to augment IWindowListener and related interfaces.
	 */
	@Override
	protected void enter() {
		// Switching the toggle on first makes getTitle and the getWindowTitle getters use the
		// window title while the window is entered; exit switches it off after onExit.
		setTitleToggle(true);

		// Call listener
		if (windowListener != null) {
			windowListener.onEnter(this);
		}

		// Runs after onEnter, so values a listener sets during onEnter are overwritten by the
		// reset unless they were committed.
		resetCurrentValue();
	}

	/**
	 * The exit method call is invoked by the SDK. The method is provided as a
	 * convenience to augment IWindowListener and related interfaces.
	 */
	@Override
	protected void exit() {
		// Call listener
		if (windowListener != null) {
			windowListener.onExit(this);
		}

		setTitleToggle(false);
	}

	/**
	 * Adds a keyboard listener.
	 */
	public void addKeyboardListener(IKeyboardListener listener) {
		// Replaces any earlier keyboard listener.
		this.keyboardListener = listener;
	}

	/**
	 * Called by the SDK, not from applications. Passes the escape key to the
	 * keyboard listener, if any.
	 * 
	 * @return true if the keyboard escape is successfully handled, false if not.
	 */
	@Override
	protected boolean keyboardEscape() {
		if (keyboardListener != null) {
			keyboardListener.onEscapeKey(this);
			// Returns true once the listener has been called, whatever the listener did with the
			// key.
			return true;
		}
		return false;
	}

	/**
	 * Destroys the window and all it's children.
	 */
	@Override
	public void destroy() {
		// Each pass removes the first child, so the loop ends only when removeChild actually
		// shrinks the vector; removing before destroying also clears the child's parent link
		// first.
		while (mChildren.size() > 0) {
			BaseNode node = (BaseNode) mChildren.firstElement();
			removeChild(node);
			node.destroy();
		}
		super.destroy();
	}

	/**
	 * Gets the vector of children.
	 */
	protected Vector getChildren() {
		// Returns the live vector, so changes made by callers affect the children list directly.
		return mChildren;
	}

	/**
	 * Gets the children for thie node in an enumeration object.
	 */
	public Enumeration getChildrenEnum() {
		return mChildren.elements();
	}

	/**
	 * Commits changes. By extension, all children that are not nested windows
	 * will be committed.
	 */
	@Override
	protected int Commit() {
		Vector children = getChildren();
		int nSize = children.size();
		for (int i = 0; i < nSize; i++) {
			BaseNode node = (BaseNode) children.elementAt(i);

			// Don't call commit for nested window nodes
			int nodeType = node.getType();

			// Window, tabbed pane, Window2 and settings button nodes are nested windows; they keep
			// their own pending values and are committed only when their own window commits.
			if (nodeType != NodeTypes.WindowType && nodeType != NodeTypes.TabbedPaneType
					&& nodeType != NodeTypes.Window2Type && nodeType != NodeTypes.SettingsButtonType)
				node.Commit();
		}

		// Always reports Okay; the status returned by each child's Commit is not checked.
		return Status.Okay;
	}

	/**
	 * Resets current values. This is called automatically by the enter method
	 * of the window.
	 */
	@Override
	protected void resetCurrentValue() {
		Vector children = getChildren();
		int nSize = children.size();
		for (int i = 0; i < nSize; i++) {
			BaseNode node = (BaseNode) children.elementAt(i);

			// Don't reset nested window nodes
			int nodeType = node.getType();

			// The same nested window types skipped by Commit are skipped here, so entering a
			// parent never discards edits pending in a nested window.
			if (nodeType != NodeTypes.WindowType && nodeType != NodeTypes.TabbedPaneType
					&& nodeType != NodeTypes.Window2Type && nodeType != NodeTypes.SettingsButtonType) {

				node.resetCurrentValue();

				if (node instanceof DropdownNode) {

					DropdownNode dn = (DropdownNode) node;

					// A dropdown's title shows its selected value, so after a reset it is rebuilt
					// from the restored value using the default locale.
					dn.setTitle(dn.updateDisplayValue(Locale.getDefault()));

				}
			}
		}
	}

	/**
	 * Sets the OK or save button state.
	 * 
	 * @param hasOkay
	 *            true to enable the button, false to disable the button.
	 * @param x
	 *            The relative X value.
	 * @param y
	 *            The relative Y value.
	 */
	public void setOkay(boolean hasOkay, int x, int y) {
		bHasOkay = hasOkay;

		OkayX = x;
		OkayY = y;
	}

	/**
	 * Returns true if the OK button is enabled.
	 */
	public boolean hasOkay() {
		return bHasOkay;
	}

	/**
	 * Get the OK button relative X position.
	 */
	public int getOkayX() {
		return OkayX;
	}

	/**
	 * Get the OK button relative Y position.
	 */
	public int getOkayY() {
		return OkayY;
	}

	/**
	 * Sets the cancel button state.
	 * 
	 * @param hasCancel
	 *            true to enable the button, false to disable the button.
	 * @param x
	 *            The relative X value.
	 * @param y
	 *            The relative Y value.
	 */
	public void setCancel(boolean hasCancel, int x, int y) {
		bHasCancel = hasCancel;

		CancelX = x;
		CancelY = y;
	}

	/**
	 * Gets the cancel button state.
	 */
	public boolean hasCancel() {
		return bHasCancel;
	}

	/**
	 * Gets the cancel button relative X position.
	 */

	public int getCancelX() {
		return CancelX;
	}

	/**
	 * Gets the cancel button relative Y position.
	 */
	public int getCancelY() {
		return CancelY;
	}

	/**
	 * Sets the state and location of the help button.
	 */
	public void setHelp(boolean helpState, int helpX, int helpY) {
		// The enable state goes to the base class; only the position is held here.
		setHelp(helpState);
		HelpX = helpX;
		HelpY = helpY;

	}

	/**
	 * Gets the help button relative X position.
	 */
	public int getHelpX() {
		return HelpX;
	}

	/**
	 * Gets the help button relative Y position.
	 */
	public int getHelpY() {
		return HelpY;
	}

	/**
	 * Sets the location and graphics of the button that is used to navigate to
	 * the nested menu.
	 */
	public void setNestedWindowInfo(int nestedX, int nestedY,
			Image normalImage, Image pressedImage) {
		this.nestedX = nestedX;
		// The four-argument form leaves any focus images set earlier unchanged.
		this.nestedY = nestedY;
		this.normalImage = normalImage;
		this.pressedImage = pressedImage;
	}

	/**
	 * Sets the location and graphics of the button that is used to navigate to
	 * the nested menu, but adds the ability to specify focus-related images.
	 */
	public void setNestedWindowInfo(int nestedX, int nestedY,
			Image normalImage, Image pressedImage, Image normalFocusImage,
			Image pressedFocusImage) {
		this.nestedX = nestedX;
		this.nestedY = nestedY;
		this.normalImage = normalImage;
		this.pressedImage = pressedImage;
		this.normalFocusImage = normalFocusImage;
		this.pressedFocusImage = pressedFocusImage;
	}

	/**
	 * Gets the relative x position for the nested menu button.
	 */
	public int getNestedButtonX() {
		return nestedX;
	}

	/**
	 * Gets the relative y position for the nested menu button.
	 */
	public int getNestedButtonY() {
		return nestedY;
	}

	/**
	 * Gets the nested menu's button normal image.
	 */
	protected Image getNestedButtonNormalImage() {
		return normalImage;
	}

	/**
	 * Called by the platform to get the image.
	 */
	protected Image getNestedButtonPressedImage() {
		return pressedImage;
	}

	/**
	 * Gets the nested menu's button normal focus image.
	 */
	protected Image getNestedButtonNormalFocusImage() {
		return normalFocusImage;
	}

	/**
	 * Called by the platform to get the image.
	 */
	protected Image getNestedButtonPressedFocusImage() {
		return pressedFocusImage;
	}

	/**
	 * Sets the system toggle for using the
	 * {@link #setWindowTitle(String, Placement, int, int, Font)} value rather
	 * than the {@link #setTitle(String, Placement, int, int, Font)} value.
	 */
	protected void setTitleToggle(boolean state) {
		windowTitleToggle = state;
	}

	/**
	 * Sets the current title of the menu.
	 * 
	 * @deprecated
	 */
	@Override
	public void setTitle(String str) {
		super.setTitle(str);
	}

	/**
	 * Sets the window title string. This string is used in all cases with
	 * the exception of nested menus.
	 * 
	 * @deprecated Use {@link #setNestedWindowTitle(String)} for nested menu
	 *             titles.
	 */

	public void setWindowTitle(String str) {
		// The window title is used only while the title toggle is on; otherwise getTitle returns
		// the base title.
		mWindowTitle = str;
	}

	/**
	 * Called by a nested menu to set its title.
	 * 
	 * @deprecated
	 */
	public void setNestedWindowTitle(String str) {
		super.setTitle(str);
	}

	/**
	 * Sets all the attributes of the title.
	 * 
	 * @deprecated
	 */
	@Override
	public void setTitle(String title, Placement placement, int x, int y,
			Font font) {
		super.setTitle(title, placement, x, y, font);
	}

	/**
	 * Sets the window attributes of the title.
	 * 
	 * @deprecated
	 */

	public void setWindowTitle(String title, Placement placement, int x, int y,
			Font font) {
		mWindowTitle = title;
		windowTitlePlacement = placement;
		windowTitleX = x;
		windowTitleY = y;
		windowTitleFont = font;
	}

	/**
	 * Used by nested menus to set their title.
	 * 
	 * @deprecated
	 */

	public void setNestedWindowTitle(String title, Placement placement, int x,
			int y, Font font) {
		super.setTitle(title, placement, x, y, font);
	}

	/**
	 * Sets all the attributes of the title.
	 * 
	 * @deprecated
	 */
	@Override
	public void setTitle(String title, Placement placement,
			VerticalTightness tightness, int x, int y, Font font) {
		super.setTitle(title, placement, tightness, x, y, font);
	}

	/**
	 * Gets the normal x position of the title.
	 */
	@Override
	public int getTitleX() {
		return super.getTitleX();
	}

	/**
	 * Gets the normal y position of the title.
	 */
	@Override
	public int getTitleY() {
		return super.getTitleY();
	}

	/**
	 * Gets the placement of the title.
	 */
	@Override
	public Placement getTitlePlacement() {
		return super.getTitlePlacement();
	}

	/**
	 * Gets the title's tightness.
	 */
	@Override
	public VerticalTightness getTitleTightness() {
		return super.getTitleTightness();
	}

	/**
	 * Gets the title's font.
	 */
	@Override
	public Font getTitleFont() {
		return super.getTitleFont();
	}

	/**
	 * Used by nested menus to set their titles.
	 * 
	 * @deprecated
	 */

	public void setNestedWindowTitle(String title, Placement placement,
			VerticalTightness tightness, int x, int y, Font font) {
		super.setTitle(title, placement, tightness, x, y, font);
	}

	/**
	 * Sets all the window attributes of the title.
	 * 
	 * @deprecated
	 */

	public void setWindowTitle(String title, Placement placement,
			VerticalTightness tightness, int x, int y, Font font) {
		mWindowTitle = title;
		windowTitlePlacement = placement;
		windowTitleTightness = tightness;
		windowTitleX = x;
		windowTitleY = y;
		windowTitleFont = font;
	}

	/**
	 * Gets the title of the menu. The activated menu will get the menu title.
	 * This method will be automatically called on the activated menu, so
	 * applications need not call this method.
	 * 
	 * @deprecated
	 */
	@Override
	public String getTitle() {
		/* Window title must be valid as well as being displayable */
		if (windowTitleToggle && mWindowTitle != null)
			return mWindowTitle;
		else
			return super.getTitle();
	}

	/**
	 * Gets the window title. The activated menu will get the menu title. This
	 * method will be automatically called on the activated menu, so
	 * applications need not call this method.
	 * 
	 * @deprecated
	 */

	public String getWindowTitle() {
		// Returns the stored window title whether or not the toggle is set.
		return mWindowTitle;
	}

	/**
	 * Used by nested menu to get their titles. The parent will use the results
	 * of this routine to title the nested button.
	 * 
	 * @deprecated
	 */
	public String getNestedWindowTitle() {
		// Bypasses the toggle, so nested buttons always show the base title, not the window title.
		return super.getTitle();
	}

	/**
	 * Gets the relative x position of the menu's title. This method will be
	 * automatically called on the activated menu, so applications need not call
	 * this method.
	 * 
	 * @deprecated
	 */

	public int getWindowTitleX() {
		/* Window title must be valid as well as being displayable */
		if (windowTitleToggle && mWindowTitle != null)
			return windowTitleX;
		else
			return super.getTitleX();
	}

	/**
	 * Gets the relative x position of the nested menu's title.
	 * 
	 * @deprecated
	 */
	public int getNestedWindowTitleX() {
		return super.getTitleX();
	}

	/**
	 * Gets the relative y position of the menu's title. This method will be
	 * automatically called on the activated menu, so applications need not call
	 * this method.
	 */

	public int getWindowTitleY() {
		/* Window title must be valid as well as being displayable */
		if (windowTitleToggle && mWindowTitle != null)
			return windowTitleY;
		else
			return super.getTitleY();
	}

	/**
	 * Gets the relative y position of the nested menu's title.
	 * 
	 * @deprecated
	 */
	public int getNestedWindowTitleY() {
		return super.getTitleY();
	}

	/**
	 * Gets the relative placement of the menu's title. This method will be
	 * automatically called on the activated menu, so applications need not call
	 * this method.
	 */

	public Placement getWindowTitlePlacement() {
		/* Window title must be valid as well as being displayable */
		if (windowTitleToggle && mWindowTitle != null)
			return windowTitlePlacement;
		else
			return super.getTitlePlacement();
	}

	/**
	 * Gets the nested menu title's placement.
	 * 
	 * @deprecated
	 */
	public Placement getNestedWindowTitlePlacement() {
		return super.getTitlePlacement();
	}

	/**
	 * Gets the menu title's tightness flag. This method will be automatically
	 * called on the activated menu, so applications need not call this method.
	 */

	public VerticalTightness getWindowTitleTightness() {
		/* Window title must be valid as well as being displayable */
		if (windowTitleToggle && mWindowTitle != null)
			return windowTitleTightness;
		else
			return super.getTitleTightness();
	}

	/**
	 * Gets the nested menu title's title tightness.
	 * 
	 * @deprecated
	 */
	public VerticalTightness getNestedWindowTitleTightness() {
		return super.getTitleTightness();
	}

	/**
	 * Gets the menu title's font. This value is directly returned to the
	 * platform and is given to the application in case it also wishes to change
	 * the title.
	 */

	public Font getWindowTitleFont() {
		// Use whatever font the window has
		if (windowTitleFont == null) {
			// A null window font falls back to the base title font whether or not the toggle is
			// set, unlike the other window title getters.
			return super.getTitleFont();
		} else {
			return windowTitleFont;
		}
	}

	/**
	 * Gets the nested menu's title's font.
	 * 
	 * @deprecated
	 */
	public Font getNestedWindowTitleFont() {
		return super.getTitleFont();
	}

	/**
	 * Sets the initial focus node on the window/menu.
	 */
	public void setStartFocusNode(BaseNode base) {
		// Stores only the node's id, so later changes to which node has that id are not tracked; a
		// null node throws here.
		startFocusGUID = base.getId();
	}

	/**
	 * Gets the node that has initial focus on the window/menu.
	 * 
	 */
	public GUID getStartFocusNode() {
		return startFocusGUID;
	}

}
