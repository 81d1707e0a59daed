/*
 * Tests group controls. A radio group clamps its value and current value into the list, steps
 * through it and commits. A shorter list pulls a dropdown's value back to the list's end. A check
 * box toggles single items and commits its whole array.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

/**
 * Radio buttons, drop-downs and check boxes.
 */
public class GroupTest
{
	@Test
	public void radioChoiceIsClampedStepsAndCommits()
	{
		RadioButtonNode radio = new RadioButtonNode("R", 1);
		Recorder r = new Recorder();
		radio.addDataListener(r);
		radio.setList(new String[] {"a", "b", "c"});

		radio.setValue(5);
		// The value 5 is clamped to the last index, 2; likewise -3 becomes 0 below.
		assertEquals(2, radio.getValue());
		radio.setCurrentValue(-3);
		assertEquals(0, radio.getCurrentValue());

		assertEquals(1, radio.nextValue());
		assertEquals(2, radio.nextValue());
		// At the last item nextValue returns -1 and leaves the current value at 2.
		assertEquals(-1, radio.nextValue());
		assertEquals(2, radio.getCurrentValue());

		radio.setCurrentValue(1);
		radio.Commit();
		assertEquals(1, radio.getValue());
		assertEquals("b", radio.updateDisplayValue(Locale.getDefault()));
		// Across all the calls above, exactly two value updates come before the commit; any extra
		// notification breaks this list.
		assertEquals(Arrays.asList("updated:R", "updated:R", "commit:R"), r.events);
	}

	@Test
	public void shorterListPullsTheValueToItsEnd()
	{
		DropdownNode d = new DropdownNode("D", 1);
		d.setList(new String[] {"a", "b", "c"});
		d.setValue(2);
		d.setCurrentValue(2);
		d.setList(new String[] {"x", "y"});
		// Index 2 no longer exists in a two-item list, so the value falls to 1, shown as "y".
		assertEquals(1, d.getValue());
		assertEquals("y", d.updateDisplayValue(Locale.getDefault()));
	}

	@Test
	public void checkBoxFlipsItemsAndCommitsCurrentValues()
	{
		CheckBoxNode c = new CheckBoxNode("C", 1);
		Recorder r = new Recorder();
		c.addDataListener(r);
		c.setList(new String[] {"a", "b", "c"});

		c.setValue(1);
		assertTrue(c.getValue(1));
		c.setValue(1);
		// setValue(i) on a check box flips item i instead of setting a number, so a second call
		// clears it again.
		assertFalse(c.getValue(1));
		c.setValue(3);
		c.setValue(-1);
		// Indices 3 and -1 are out of range and change nothing, so all three items stay false.
		assertTrue(Arrays.equals(new boolean[3], c.getValues()));
		r.events.clear();

		c.setCurrentValues(new boolean[] {true, false, true});
		c.Commit();

		assertTrue(Arrays.equals(new boolean[] {true, false, true}, c.getValues()));
		// One update from setCurrentValues and one commit.
		assertEquals(Arrays.asList("updated:C", "commit:C"), r.events);
	}
}
