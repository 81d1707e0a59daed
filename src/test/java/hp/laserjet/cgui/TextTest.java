/*
 * Tests text and numeric boxes. It covers validation through an input listener, commit and reset
 * through the parent window, a numeric box's prefix and suffix, and inserting a character at the
 * cursor. It also checks that validation receives the number without its prefix and suffix.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Text and numeric boxes.
 */
public class TextTest
{
	@Test
	public void textBoxValidatesCommitsAndResetsOnEnter()
	{
		WindowNode w = new WindowNode("W", 1);
		TextBoxNode t = new TextBoxNode("T", 1);
		w.addChild(t);
		// With no input listener every string, even an empty one, is valid.
		assertEquals(IDataInputListener.VALID, t.ValidateInputString(""));
		t.addDataInputListener(new IDataInputListener()
		{
			public int onValidateInputString(BaseNode b, String s)
			{
				return s.length() == 0 ? INVALID : VALID;
			}
		});
		assertEquals(IDataInputListener.INVALID, t.ValidateInputString(""));
		assertEquals(IDataInputListener.VALID, t.ValidateInputString("abc"));

		t.setCurrentValue("abc");
		// Committing the window copies the child's current value into its value.
		w.Commit();
		assertEquals("abc", t.getValue());

		t.setCurrentValue("zzz");
		w.enter();
		// Entering resets the current value to the committed one, discarding the unsaved "zzz".
		assertEquals("abc", t.getCurrentValue());
	}

	@Test
	public void numericBoxWrapsAndStripsPrefixAndSuffix()
	{
		NumericBoxNode n = new NumericBoxNode("N", 1);
		n.setNumericBox(0, 0, "$", "%");
		n.setValue("12");
		n.setCurrentValue("34");
		// Only the string forms carry the prefix and suffix; getValue and getCurrentValue return
		// the bare number.
		assertEquals("$12%", n.getStringValue());
		assertEquals("12", n.getValue());

		// A null suffix means none, and the change applies to the value and the current value
		// alike.
		n.setNumericBox(0, 0, "<", null);
		assertEquals("<12", n.getStringValue());
		assertEquals("<34", n.getCurrentStringValue());
		assertEquals("34", n.getCurrentValue());
	}

	@Test
	public void insertCharAtCursorAtFrontMiddleAndPastTheEnd()
	{
		NumericBoxNode n = new NumericBoxNode("N", 1);
		n.setCurrentValue("12");
		// The cursor starts at 0, so the character goes in front.
		assertEquals("912", n.insertCharAtCursor('9'));
		n.setCursorPosition(1);
		// The result is returned but not stored: the value is still "12", so inserting at 1 gives
		// "192".
		assertEquals("192", n.insertCharAtCursor('9'));
		n.setCursorPosition(5);
		assertEquals("129", n.insertCharAtCursor('9'));
		// A cursor set past the end is clamped to the value's length, 2, where the character is
		// appended.
		assertEquals(2, n.getCursorPosition());
	}

	@Test
	public void numericValidationSeesTheBareNumber()
	{
		NumericBoxNode n = new NumericBoxNode("N", 1);
		n.setNumericBox(0, 0, "$", "%");
		final List<String> seen = new ArrayList<String>();
		n.addDataInputListener(new IDataInputListener()
		{
			public int onValidateInputString(BaseNode b, String s)
			{
				seen.add(s);
				return VALID;
			}
		});

		n.ValidateInputString("$56%");

		// The listener sees "56": the prefix and suffix are removed before validation.
		assertEquals(Arrays.asList("56"), seen);
	}
}
