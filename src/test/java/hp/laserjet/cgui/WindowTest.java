/*
 * Tests windows and the rules every node's display depends on. It covers the listeners called on
 * updateChildren, enter, exit, escape and soft start. OK commits the window's own controls and
 * those in borders, but not those in nested windows or settings panels. Title, visibility and
 * priority ask their listeners before returning, which lets a listener change the answer. Priority
 * and size never go below zero, a window's title depends on a toggle, and a settings button keeps
 * its value in its first panel.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

/**
 * Windows: entering and leaving, OK, titles and the rules every node's display rests on.
 */
public class WindowTest
{
	@Test
	public void updateChildrenCallsBothListeners()
	{
		WindowNode w = new WindowNode("W", 1);
		Recorder r = new Recorder();
		w.addListener(r);
		w.addWindowListener(r);

		w.updateChildren();

		// The general listener is called before the window listener.
		assertEquals(Arrays.asList("children:W", "childrenEx:W"), r.events);
	}

	@Test
	public void enterShowsWindowTitleThenResetsValuesAndExitSwitchesBack()
	{
		WindowNode w = new WindowNode("Nested", 1);
		w.setWindowTitle("Window");
		final DropdownNode d = new DropdownNode("Pick", 1);
		d.setList(new String[] {"A", "B"});
		d.setValue(1);
		w.addChild(d);
		final Recorder r = new Recorder();
		w.addWindowListener(new IWindowListener()
		{
			public void onEnter(WindowNode win)
			{
				r.onEnter(win);
				// This edit is discarded: enter resets values after calling onEnter, so the
				// dropdown ends on its committed item, 1.
				d.setCurrentValue(0);
			}

			public void onExit(WindowNode win)
			{
				r.onExit(win);
			}
		});

		w.enter();
		assertEquals("Window", w.getTitle());
		assertEquals(1, d.getCurrentValue());
		// After enter the dropdown's title is its selected item, "B".
		assertEquals("B", d.getTitle());

		w.exit();
		assertEquals("Nested", w.getTitle());
		// Both events carry the window title, because the title switches before onEnter and
		// switches back only after onExit.
		assertEquals(Arrays.asList("enter:Window", "exit:Window"), r.events);
	}

	@Test
	public void escapeGoesToTheKeyboardListener()
	{
		WindowNode w = new WindowNode("W", 1);
		// Without a keyboard listener escape is not handled and returns false, which lets the
		// panel go back to the parent instead.
		assertFalse(w.keyboardEscape());

		Recorder r = new Recorder();
		w.addKeyboardListener(r);
		assertTrue(w.keyboardEscape());
		assertEquals(Arrays.asList("escape:W"), r.events);
	}

	@Test
	public void startScreenCallsItsStartListener()
	{
		Window2Node w = new Window2Node("W2", 1);
		Recorder r = new Recorder();
		w.addStartListener(r);

		w.softStart();
		// softStart does nothing until setStart(true).
		assertTrue(r.events.isEmpty());

		w.setStart(true);
		w.softStart();
		assertEquals(Arrays.asList("start:W2"), r.events);
	}

	/**
	 * Only the current value is set, so getValue stays null until a commit copies it.
	 */
	private static TextBoxNode edited(String value)
	{
		TextBoxNode t = new TextBoxNode("T", 1);
		t.setCurrentValue(value);
		return t;
	}

	@Test
	public void okCommitsChildrenButNotNestedWindows()
	{
		WindowNode w = new WindowNode("W", 1);
		TextBoxNode direct = edited("direct");
		w.addChild(direct);
		BorderNode border = new BorderNode("B", 1);
		Recorder r = new Recorder();
		border.addListener(r);
		TextBoxNode inBorder = edited("border");
		border.addChild(inBorder);
		w.addChild(border);
		// Four kinds of nested window, each holding its own edited box; the panel goes under a
		// settings button instead of directly under the window.
		WindowNode[] nested = {new WindowNode("6", 1), new TabbedPaneNode("12", 1),
			new Window2Node("22", 1), new PanelNode("panel", 1)};
		TextBoxNode[] inNested = new TextBoxNode[nested.length];
		for(int i = 0; i < nested.length; i++)
		{
			inNested[i] = edited("nested");
			nested[i].addChild(inNested[i]);
		}
		SettingsButtonNode settings = new SettingsButtonNode("24", 1);
		settings.addChild(nested[3]);
		for(int i = 0; i < 3; i++)
			w.addChild(nested[i]);
		w.addChild(settings);

		// The commit reaches the direct child and the border's child, and the border's general
		// listener gets onCommit.
		assertEquals(Status.Okay, w.Commit());

		assertEquals("direct", direct.getValue());
		assertEquals("border", inBorder.getValue());
		assertEquals(Arrays.asList("commit:B"), r.events);
		for(int i = 0; i < nested.length; i++)
			assertNull(inNested[i].getValue());

		settings.Commit();
		// Committing the settings button itself commits its panel.
		assertEquals("nested", inNested[3].getValue());
	}

	@Test
	public void titleVisibilityAndPriorityAskTheirListenersFirst()
	{
		final LabelNode label = new LabelNode("L", 1);
		java.util.List<String> events = new java.util.ArrayList<String>();
		// Both recorders write to one list with different tags, so the order across the two
		// listeners can be checked.
		label.addListener(new Recorder(events, "chai-")
		{
			public void onUpdateTitle(BaseNode b, Locale locale)
			{
				super.onUpdateTitle(b, locale);
				label.setTitle("L-" + locale);
			}

			public void onUpdatePriority(BaseNode b)
			{
				// Not recorded: this override only sets the priority the call then returns.
				label.setPriority(7);
			}
		});
		label.addShowListener(new Recorder(events, "shown-")
		{
			public void onShow(BaseNode b)
			{
				super.onShow(b);
				label.setVisible(false);
			}
		});

		// The title is read after the listener runs, so it returns the title the listener set for
		// the locale.
		assertEquals("L-fr", label.updateTitle(Locale.FRENCH));
		assertFalse(label.updateVisible());
		assertEquals(7, label.updatePriority());
		// onShow goes to the general listener first, then to the show listener; the second one
		// hides the node, so updateVisible returns false.
		assertEquals(Arrays.asList("chai-title:L", "chai-show:L-fr", "shown-show:L-fr"), events);
	}

	@Test
	public void negativePriorityAndSizeBecomeZero()
	{
		LabelNode label = new LabelNode("L", -4);
		// A negative priority, given to the constructor or to setPriority, becomes 0.
		assertEquals(0, label.getPriority());
		label.setPriority(3);
		label.setPriority(-1);
		assertEquals(0, label.getPriority());
		label.setSize(-5, 10);
		assertEquals(0, label.getWidth());
		// A negative width becomes 0, while the height is kept.
		assertEquals(10, label.getHeight());
	}

	@Test
	public void windowTitleIsUsedOnlyWithTheToggleOn()
	{
		WindowNode w = new WindowNode("Base", 1);
		w.setNestedWindowTitle("Nested");
		// The nested title replaces the base title.
		assertEquals("Nested", w.getTitle());

		w.setTitleToggle(true);
		// With the toggle on but no window title set, the nested title is still shown.
		assertEquals("Nested", w.getTitle());
		w.setWindowTitle("Window");
		assertEquals("Window", w.getTitle());
		// Setting the window title leaves the nested title unchanged.
		assertEquals("Nested", w.getNestedWindowTitle());

		w.setTitleToggle(false);
		// Turning the toggle off brings back the nested title.
		assertEquals("Nested", w.getTitle());
	}

	@Test
	public void settingsButtonValueLivesInItsFirstPanel()
	{
		SettingsButtonNode s = new SettingsButtonNode("S", 1);
		Recorder r = new Recorder();
		s.addListener(r);
		s.setValue("lost");
		assertEquals("", s.getValue());
		assertEquals("", s.getCurrentValue());
		// With no panel child the value is dropped: both getters return "" and no listener is
		// called.
		assertTrue(r.events.isEmpty());

		PanelNode panel = new PanelNode("P", 1);
		s.addChild(panel);
		s.addChild(new PanelNode("second", 1));
		s.setValue("v");
		s.setCurrentValue("c");

		assertEquals("v", panel.getValue());
		assertEquals("c", panel.getCurrentValue());
		assertEquals("v", s.getValue());
		assertEquals("c", s.getCurrentValue());
		// Values go to the first panel only, and only one value update is recorded for the two
		// calls.
		assertEquals(Arrays.asList("updated:S"), r.events);
	}
}
