/*
 * Tests int spinners and sliders. Spinners clamp to their range and wrap when stepped. Keypad
 * digits edit the value, or, when the enclosing window has OK, only the current value. Sliders
 * stop at their ends and change their value only on commit.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Locale;

import org.junit.Test;

/**
 * Int spinners and sliders.
 */
public class ValueTest
{
	// the spinner's key handler is private; the panel calls it through JNI
	private static void key(IntSpinnerNode s, int code) throws Exception
	{
		Method m = IntSpinnerNode.class.getDeclaredMethod("handleKeyPress", int.class);
		m.setAccessible(true);
		// Exceptions from the handler arrive wrapped in InvocationTargetException, which fails the
		// test.
		m.invoke(s, code);
	}

	/**
	 * Keypad behavior depends on the okay flag of the enclosing window, so the spinner is built
	 * inside one.
	 */
	private static IntSpinnerNode spinner(boolean okay, int min, int max)
	{
		WindowNode w = new WindowNode("W", 1);
		w.setOkay(okay, 0, 0);
		IntSpinnerNode s = new IntSpinnerNode("S", 1);
		w.addChild(s);
		s.setRange(min, max);
		return s;
	}

	@Test
	public void spinnerStaysInRangeAndWraps()
	{
		IntSpinnerNode s = spinner(false, 1, 50);
		s.setValue(80);
		// 80 is clamped to the maximum, 50.
		assertEquals(50, s.getValue());
		// Stepping up from 50 wraps to the minimum, 1; stepping down wraps back to 50.
		assertEquals(1, s.nextValue());
		assertEquals(50, s.prevValue());
		s.setCurrentValue(-4);
		assertEquals(1, s.getCurrentValue());
	}

	@Test
	public void keypadEntryWithoutOkayChangesTheValue() throws Exception
	{
		IntSpinnerNode s = spinner(false, 1, 50);
		s.setValue(9);
		key(s, SpinnerNode.UKE_CP_PAD_4);
		key(s, SpinnerNode.UKE_CP_PAD_5);
		// The first digit replaces 9 with 4, and the next one appends: 4 * 10 + 5 = 45.
		assertEquals(45, s.getValue());
		key(s, SpinnerNode.UKE_CP_PAD_7);
		// Appending 7 would give 457, which is above 50, so entry restarts at 7.
		assertEquals(7, s.getValue());
		key(s, SpinnerNode.UKE_CP_STAR);
		assertEquals(7, s.getValue());
		key(s, SpinnerNode.UKE_CP_POUND);
		assertEquals(7, s.getValue());
		key(s, SpinnerNode.UKE_CP_CLEAR);
		// Clear resets to the range's minimum.
		assertEquals(1, s.getValue());

		s.setValue(50);
		key(s, SpinnerNode.UKE_CP_STAR);
		assertEquals(0, s.getValue());
	}

	@Test
	public void keypadEntryWithOkayChangesTheCurrentValueShownOnce() throws Exception
	{
		IntSpinnerNode s = spinner(true, -20, 20);
		s.setCurrentValue(3);
		key(s, SpinnerNode.UKE_CP_PAD_1);
		key(s, SpinnerNode.UKE_CP_STAR);

		// With OK on, 1 replaces 3 and star negates it to -1; the value stays at its clamped start
		// of -20 until commit.
		assertEquals(-1, s.getCurrentValue());
		assertEquals(-20, s.getValue());
		assertEquals(-1, s.getDisplayValue());
		// The display first shows the edited value once, then falls back to the value.
		assertEquals(-20, s.getDisplayValue());

		key(s, SpinnerNode.UKE_CP_PAD_5);
		// Appending to a negative entry keeps the sign: -1 * 10 - 5 = -15.
		assertEquals(-15, s.getCurrentValue());

		// in a border the okay button is still the window's
		BorderNode b = new BorderNode("B", 1);
		((WindowNode)s.getParent()).addChild(b);
		IntSpinnerNode t = new IntSpinnerNode("T", 1);
		b.addChild(t);
		t.setRange(-20, 20);
		key(t, SpinnerNode.UKE_CP_PAD_5);
		// The border is skipped when looking for the window, so OK mode still applies and only the
		// current value changes.
		assertEquals(5, t.getCurrentValue());
	}

	@Test
	public void sliderIsCappedStopsAtTheEndsAndCommits()
	{
		SliderNode s = new SliderNode("Sl", 1);
		Recorder r = new Recorder();
		s.addDataListener(r);
		s.setRange(0, 10);
		s.setValue(15);
		// 15 is capped at 10, and unlike a spinner the slider returns -1 at the top instead of
		// wrapping.
		assertEquals(10, s.getValue());
		assertEquals(-1, s.nextValue());

		s.setCurrentValue(0);
		assertEquals(-1, s.prevValue());
		assertEquals(1, s.nextValue());
		// Stepping changes only the current value, so the value stays 10 until Commit makes it 1.
		assertEquals(10, s.getValue());

		s.Commit();
		assertEquals(1, s.getValue());
		assertEquals("1", s.updateDisplayValue(Locale.getDefault()));
		assertTrue(r.events.contains("commit:Sl"));
	}
}
