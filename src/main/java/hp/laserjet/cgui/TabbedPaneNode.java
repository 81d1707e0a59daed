package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * A tabbed pane.
 */
public class TabbedPaneNode extends WindowNode {

	/**
	 * Creates a new TabbedPaneNode. A Tabbed Pane is a {@link WindowNode}
	 * instance that contains a {@link WindowNode} instance nested within it.
	 * 
	 * @param name
	 *            The internal name of the menu.
	 * @param priority
	 *            The node priority.
	 * @param guid
	 *            The GUID, which must be global.
	 * @see hp.laserjet.GUID
	 */
	public TabbedPaneNode(String name, int priority, GUID guid) {
		super(name, guid, priority, NodeTypes.TabbedPaneType);
	}

	/**
	 * Creates a new TabbedPaneNode with a non-global GUID. A Tabbed Pane is a
	 * {@link WindowNode} instance that contains a {@link WindowNode} instance
	 * nested within it.
	 * 
	 * @param name
	 *            The internal name of the menu.
	 * @param priority
	 *            The node priority.
	 */
	public TabbedPaneNode(String name, int priority) {
		// The tabbed pane type is one of the nested window types that a parent WindowNode skips when
		// it commits or resets its children.
		super(name, priority, NodeTypes.TabbedPaneType);
	}

	/**
	 * Used to specify the nested menu once the tabbed pane is visible.
	 * 
	 * @param nestedX
	 *            The x position relative to top left of the tabbed pane.
	 * @param nestedY
	 *            The y position relative to top left of the tabbed pane.
	 * @param normalImage
	 *            The image to display when the button is in default state.
	 * @param pressedImage
	 *            The image to display when the button is pressed.
	 */
	public void setNestedTabbedPaneInfo(int nestedX, int nestedY,
			Image normalImage, Image pressedImage) {
		// Shares its fields with setNestedWindowInfo, so a later call to either overwrites the
		// other; focus images stay as they were.
		setNestedWindowInfo(nestedX, nestedY, normalImage, pressedImage);
	}

}
