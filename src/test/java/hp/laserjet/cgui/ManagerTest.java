/*
 * Tests the manager singleton. The first node starts it with the simulated panel in mode 2 and
 * gets consecutive proxy handles. Generated ids increase in time. A registered app's root and
 * button can be found by id until unregistered. The platform's idle event makes the open window
 * exit. The manager is shared by every test in the JVM, so state such as its window stack carries
 * over between tests.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import hp.laserjet.GUID;
import hp.laserjet.evm.LJEvmListener;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

/**
 * The manager: start in mode 2, ids, app registration, the idle event.
 */
public class ManagerTest
{
	private static Object field(String name) throws Exception
	{
		// Reads a private manager field by reflection, so renaming mMenuMgr or idleEventGUID
		// breaks these tests.
		Field f = ChaiGUIManager.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(ChaiGUIManager.getHandle());
	}

	// the 60-bit time an id was made from, read back from its text form
	private static long time(GUID id)
	{
		String[] parts = id.toString().split("-");
		// Puts the high, middle and low time groups back in order as one hex number, so comparing
		// the results compares creation times.
		return Long.parseLong(parts[2] + parts[1] + parts[0], 16);
	}

	@Test
	public void firstNodeStartsTheSimulatedPanelAndGetsAHandle() throws Exception
	{
		LabelNode first = new LabelNode("first", 1);
		LabelNode second = new LabelNode("second", 1);

		// The run must set the FactoryOperatingMode system property to 2; otherwise another menu
		// manager is loaded.
		assertEquals("MenuMgrSim", field("mMenuMgr").getClass().getSimpleName());
		assertTrue(first.getProxyHandle() > 0);
		// Handles are handed out by pre-increment, so consecutive nodes get consecutive handles
		// starting above 0.
		assertEquals(first.getProxyHandle() + 1, second.getProxyHandle());
		assertSame(second, ChaiGUIManager.getHandle().getNode(second.getId()));
	}

	@Test
	public void generatedIdsAreDistinctAndIncrease()
	{
		GUID a = ChaiGUIManager.generateId();
		GUID b = ChaiGUIManager.generateId();
		GUID c = ChaiGUIManager.generateId();

		assertFalse(a.equals(b));
		// Each id carries a strictly later time than the one before it, even when they are made
		// back to back.
		assertTrue(time(a) < time(b));
		assertTrue(time(b) < time(c));
	}

	@Test
	public void registeredAppIsFoundByIdUntilUnregistered()
	{
		ChaiGUIManager m = ChaiGUIManager.getHandle();
		WindowNode root = new WindowNode("App", 1);
		HomeScreenButton button = new HomeScreenButton("App", 5);

		m.registerApp(root, button);
		assertSame(root, m.getNode(root.getId()));
		assertSame(button, m.getHomeScreenButton(button.getId()));

		m.unregisterApp(root, button);
		assertNull(m.getNode(root.getId()));
		assertNull(m.getHomeScreenButton(button.getId()));
	}

	@Test
	public void idleEventSendsTheCurrentWindowHome() throws Exception
	{
		WindowNode w = new WindowNode("Idle", 1);
		Recorder r = new Recorder();
		w.addWindowListener(r);
		ChaiGUIManager.getHandle().requestWindow(w.getId());
		// Opening a window calls updateChildren before enter.
		assertEquals(Arrays.asList("childrenEx:Idle", "enter:Idle"), r.events);

		// The event is delivered by its GUID, read from the manager itself.
		LJEvmListener.deliverEvent((GUID) field("idleEventGUID"));

		assertEquals(Arrays.asList("childrenEx:Idle", "enter:Idle", "exit:Idle"), r.events);
	}
}
