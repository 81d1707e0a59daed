/*
 * Tests node trees. Adding and removing children keeps each child's parent link in step with the
 * parent's list. A settings button takes only panel children. destroy detaches a node and
 * unregisters it from the manager, and on a window it does so for the whole subtree.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Node trees: windows, borders and settings buttons with their children.
 */
public class TreeTest
{
	@Test
	public void childrenAreAddedAndRemovedInWindowsAndBorders()
	{
		WindowNode w = new WindowNode("W", 1);
		BorderNode border = new BorderNode("B", 1);
		LabelNode label = new LabelNode("L", 1);
		w.addChild(border);
		border.addChild(label);

		assertSame(w, border.getParent());
		assertSame(border, label.getParent());
		assertEquals(1, w.getChildren().size());

		border.removeChild(label);
		w.removeChild(border);
		assertNull(label.getParent());
		assertNull(border.getParent());
		assertTrue(border.getChildren().isEmpty());
		assertTrue(w.getChildren().isEmpty());
	}

	@Test
	public void settingsButtonTakesOnlyPanels()
	{
		SettingsButtonNode s = new SettingsButtonNode("S", 1);
		PanelNode panel = new PanelNode("P", 1);
		LabelNode label = new LabelNode("L", 1);

		s.addChild(panel);
		// A non-panel child is ignored: it is not added and its parent stays null.
		s.addChild(label);

		assertEquals(1, s.getChildren().size());
		assertSame(s, panel.getParent());
		assertNull(label.getParent());
	}

	@Test
	public void destroyEmptiesTheWholeSubtree()
	{
		ChaiGUIManager m = ChaiGUIManager.getHandle();
		WindowNode w = new WindowNode("W", 1);
		BorderNode border = new BorderNode("B", 1);
		LabelNode label = new LabelNode("L", 1);
		w.addChild(border);
		border.addChild(label);
		LabelNode inBorder = new LabelNode("I", 1);
		border.addChild(inBorder);

		// Destroying a leaf removes only that leaf: it leaves its parent and the manager's lookup.
		inBorder.destroy();
		assertNull(inBorder.getParent());
		assertEquals(1, border.getChildren().size());
		assertNull(m.getNode(inBorder.getId()));

		// Destroying the root goes down through the border, so nodes below it are also
		// unregistered.
		w.destroy();

		assertTrue(w.getChildren().isEmpty());
		assertTrue(border.getChildren().isEmpty());
		assertNull(m.getNode(w.getId()));
		assertNull(m.getNode(border.getId()));
		assertNull(m.getNode(label.getId()));
	}
}
