package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * A window with status bars and home and start screen settings.
 * 
 * @see hp.laserjet.GUID
 */
public class Window2Node extends WindowNode {
	/**
	 * Both heights start at zero until set.
	 */
	private int topStatusBarHeight = 0;
	private int bottomStatusBarHeight = 0;
	private boolean bHasHome = false;
	private boolean bHasStart = false;

	private IStartListener startListener;

	/**
	 * Creates a Window2Node.
	 * 
	 * @param name
	 *            The internal name of the node.
	 * @param priority
	 *            The node priority.
	 * @param guid
	 *            The GUID, which must be global.
	 */
	public Window2Node(String name, int priority, GUID guid) {
		super(name, guid, priority, NodeTypes.Window2Type);
	}

	/**
	 * Creates a Window2Node with a non-global GUID.
	 * 
	 * @param name
	 *            The internal name of the node.
	 * @param priority
	 *            The node priority.
	 */
	public Window2Node(String name, int priority) {
		// The Window2 type is one of the nested window types a parent WindowNode skips when it
		// commits or resets its children.
		super(name, priority, NodeTypes.Window2Type);
	}

	/**
	 * Sets the top status bar height.
	 * 
	 * @param height
	 *            The height.
	 */
	public void setTopStatusBarHeight(int height) {
		topStatusBarHeight = height;
	}

	/**
	 * Sets the bottom status bar height.
	 * 
	 * @param height
	 *            The height.
	 */
	public void setBottomStatusBarHeight(int height) {
		bottomStatusBarHeight = height;
	}

	/**
	 * Called by the platform to get the top status bar height.
	 * 
	 * @return The height.
	 */
	public int getTopStatusBarHeight() {
		return topStatusBarHeight;
	}

	/**
	 * Called by the platform to get the bottom status bar height.
	 * 
	 * @return The height.
	 */
	public int getBottomStatusBarHeight() {
		return bottomStatusBarHeight;
	}

	/**
	 * Sets the home screen displayability.
	 * 
	 * @param value
	 *            true if the menu provides a home screen, false if not.
	 */
	public void setHome(boolean value) {
		bHasHome = value;
	}

	/**
	 * Called by the platform to get the home flag.
	 * 
	 * @return 
	 *			true if the menu provides a home screen, false if not.
	 */
	public boolean getHome() {
		return bHasHome;
	}

	/**
	 * Sets the start screen displayability.
	 * 
	 * @param value
	 *            true if the menu is a start screen, false if not.
	 */
	public void setStart(boolean value) {
		bHasStart = value;
	}

	/**
	 * Called by the platform to get the start flag.
	 * 
	 * @return true if the menu is displayed as a start screen, false if not.
	 */
	public boolean getStart() {
		return bHasStart;
	}

	/**
	 * Adds a start listener.
	 * 
	 * @param listener
	 *            The listener that is called by the platform to handle the event.
	 */

	public void addStartListener(IStartListener listener) {
		// Replaces any earlier listener; only one start listener is held.
		startListener = listener;
	}

	/**
	 * Called by the platform for a start screen; notifies the start listener.
	 */
	protected void softStart() {
		// The listener is called only when the start flag is set and a listener exists; otherwise
		// nothing happens.
		if (getStart()) {
			if (startListener != null) {
				startListener.onSoftStart(this);
			}
		}
	}

}
