/*
 * Tests the controls that act or report rather than hold a value: a button press and a border
 * select reach their listeners, a scroll bar clamps its start entry and returns its listener's
 * answer, and a search box runs its callback away from the caller's thread.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Buttons, borders, scroll bars and search boxes.
 */
public class ControlsTest
{
	@Test
	public void buttonPressAndBorderSelectReachTheirListenersInOrder()
	{
		ButtonNode button = new ButtonNode("Go", 1);
		BorderNode border = new BorderNode("Box", 1);
		Recorder r = new Recorder();
		button.addListener(r);
		button.addButtonListener(r);
		border.addListener(r);

		button.click();
		border.select();

		// A button calls its IButtonListener (press) before its general listener (action).
		assertEquals(Arrays.asList("press:Go", "action:Go", "action:Box"), r.events);
	}

	@Test
	public void scrollClampsTheStartAndReturnsWhatTheListenerSays()
	{
		ScrollBarNode s = new ScrollBarNode("S", 1);
		s.setNumEntries(10);
		s.setEntriesPerScreen(4);
		s.setEntryNumForScreenStart(5);
		// The start can reach at most 10 entries minus 4 per screen, which is 6, so 5 + 3 = 8 is
		// clamped to 6; with no listener the result is 0.
		assertEquals(0, s.scroll(3));
		assertEquals(6, s.getEntryNumForScreenStart());

		Recorder r = new Recorder();
		r.scrollAnswer = 2;
		s.setScrollBarListener(r);
		// The start 6 - 10 = -4 is clamped to 0, and the listener receives the raw step -10.
		assertEquals(2, s.scroll(-10));
		assertEquals(0, s.getEntryNumForScreenStart());
		assertEquals(Arrays.asList("scroll-10:S"), r.events);

		s.setNumEntries(3);
		s.setEntryNumForScreenStart(2);
		// With 3 entries, fewer than one screen of 4, the only valid start is 0.
		s.scroll(0);
		assertEquals(0, s.getEntryNumForScreenStart());
	}

	@Test
	public void initSearchRunsStartSearchOnAnotherThread() throws Exception
	{
		final CountDownLatch done = new CountDownLatch(1);
		// A Vector is used because it is filled on the search thread and read on this one.
		final Vector seen = new Vector();
		SearchTextBoxNode box = new SearchTextBoxNode("Find", 1);
		box.setSearchCallback(new SearchCallback()
		{
			public void StartSearch(String text)
			{
				seen.add(text);
				seen.add(Thread.currentThread());
				SetSearchResult(RESULT_ExactMatch, new Vector(Arrays.asList(Integer.valueOf(3))), 0, text);
				done.countDown();
			}

			public void CancelSearch(int handle)
			{
			}
		});

		box.getSearchCallback().InitSearch("abc", box.getProxyHandle());

		// The latch waits at most 5 seconds, so a callback that never runs fails the test instead
		// of hanging it.
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals("abc", seen.get(0));
		assertNotSame(Thread.currentThread(), seen.get(1));
	}
}
