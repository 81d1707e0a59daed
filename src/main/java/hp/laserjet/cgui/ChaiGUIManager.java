package hp.laserjet.cgui;

import hp.laserjet.FactoryOperatingMode;
import hp.laserjet.GUID;
import hp.laserjet.evm.EventBuffer;
import hp.laserjet.evm.IEventNotification;
import hp.laserjet.evm.LJEvmListener;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

/**
 * Singleton thread that runs the menu manager's message loop and tracks nodes and home screen
 * buttons by GUID.
 */
public class ChaiGUIManager extends Thread
{
	private static ChaiGUIManager mChaiGUIManager = null;
	
	private Hashtable mNodeDB;
	private Hashtable mHSDB;
	private IMenuMgr mMenuMgr;
	private boolean mWaitingForMenuEvents = true;
	private boolean waitThreadInit = false;
	
	// For GUID generation
	static byte clock_high;
    static byte clock_low;
	static long last_time;

	
	private static WindowNode	currentWindow;
	static void setCurrentWindow(WindowNode win)	{currentWindow = win;}


	//
	// GUID of the idle event
	//
	static private final byte[] idleBytes = {(byte)0x8b, (byte)0xa6, (byte)0x00, (byte)0x30, (byte)0x6e, (byte)0x0a, (byte)0xf8, (byte)0x03};
	static private final GUID idleEventGUID = new GUID( 0x70a7472c, (short)0x0a40, (short)0x11d8, idleBytes );

	private ChaiGUIManager()
	{
		mNodeDB = new Hashtable();
		mHSDB = new Hashtable();
				
		// Mode 2 loads the simulator by name, so it needs no compile-time link; if loading fails,
		// mMenuMgr stays null.
		if(FactoryOperatingMode.getMode() == 2)
		{
			try
			{  
				mMenuMgr = (IMenuMgr) Class.forName("hp.laserjet.cgui.MenuMgrSim").newInstance();
			}
			catch(Exception e)
			{
				e.printStackTrace(System.err);
			}
		}
		else
		{  
		    mMenuMgr = new MenuMgrNative();
		}


			
		//
		//	For GUID generation
		//
		byte[] clock = new byte[2];
		Random random = new Random();
		random.nextBytes(clock);
		clock_high = clock[0];
		clock_low = clock[1];
		last_time = (new Date()).getTime();

		//
		//  Register for idle events
		//
		{
			IdleEventHandler listener = new IdleEventHandler();
			LJEvmListener l = new LJEvmListener();
			l.AddListenerForEvent( listener, idleEventGUID);
		}
	}

	public static ChaiGUIManager getHandle()
	{
		// Lazy creation with no synchronization, so two threads calling this together can each
		// build a manager.
		if(mChaiGUIManager == null)
		{
			mChaiGUIManager = new ChaiGUIManager();
			mChaiGUIManager.setPriority(Thread.MAX_PRIORITY);
			mChaiGUIManager.start();
			
			// wait until the manager thread has finished its first message wait
			try
			{
				// Blocks the caller until run() has finished its first waitForMessage, polling
				// every 100 ms.
				while(!mChaiGUIManager.waitThreadInit)
					sleep(100);
			}
			catch(InterruptedException e)
			{
				System.err.println("ChaiGUIManager::getHandle: sleep interrupted");
			}
		}
		return mChaiGUIManager;
	}

	/**
	 * Register an application with the interface manager.
	 * @param root the Top node of the application
	 * @param button button node for homescreen button associated with this app
	 */
	public void registerApp(BaseNode root, HomeScreenButton button)
	{
		if(button!=null)
			mHSDB.put(button.getId(), button);
		mNodeDB.put(root.getId(),root);
		mMenuMgr.registerMenu(root, button);
	}

	/**
	 * Unregister an already registered application with the interface manager.
	 * @param root the Top node of the application
	 * @param button button node for homescreen button associated with this app
	 */
	public void unregisterApp(BaseNode root, HomeScreenButton button)
	{
		if(button!=null)
			mHSDB.remove(button.getId());
		mNodeDB.remove(root.getId());
		mMenuMgr.unregisterMenu(root, button);
	}

	/**
	 * Return to the home screen.
	 * @param current current node
	 * @param type home screen type passed to the menu manager
	 */
	public void returnToHomeScreen(BaseNode current, int type)
	{
		mMenuMgr.returnToHomeScreen(current, type);
	}

	/**
	 * Requests the window of the given ID
	 * @param id GUID of the node to be displayed
	 */
	public void requestWindow(GUID id)
	{
		mMenuMgr.requestWindow(id);
	}

	/**
	 * Return to the parent node
	 * @param current the current node
	 * @param errno status code passed to the menu manager
	 */
	public void returnToParent(BaseNode current, int errno)
	{
		mMenuMgr.returnToParent(current, errno);
	}

	protected void createNode(BaseNode node, int type)
	{
		if(node!=null)
		{
			mMenuMgr.createProxyMenu(node, type);
			registerNode(node);
		}
	}

	protected void removeNode(BaseNode node)
	{
		mMenuMgr.deleteProxyMenu(node);
	}

	protected void addChild(BaseNode node, BaseNode child)
	{
		// A child not yet in the node table is registered before the menu manager is told to
		// attach it.
		if(getNode(child.getId())==null)
		{
			registerNode(child);
		}
		mMenuMgr.addChild(node, child);
	}

	protected void removeChild(BaseNode node, BaseNode child)
	{
		mMenuMgr.removeChild(node, child);
	}

	private void registerNode(BaseNode node)
	{
		mNodeDB.put(node.getId(), node);
	}

	protected void unregisterNode(BaseNode node)
	{
		mNodeDB.remove(node.getId());
	}

	public void run()
	{
		setPriority(Thread.MAX_PRIORITY);
		// The first wait only signals that the thread is ready; its return value is ignored.
		mMenuMgr.waitForMessage();
		mChaiGUIManager.waitThreadInit = true;
		// wait for events while ChaiGUI IMenuMgr is active
		while(mWaitingForMenuEvents)
		{
			int ret = mMenuMgr.waitForMessage();
			// Any nonzero return value ends the loop, and with it the thread.
			if(ret != 0)  // time to die
				mWaitingForMenuEvents = false;

		}
	}

	protected BaseNode getNode(GUID id)
	{
		return (BaseNode)mNodeDB.get(id);
	}

	protected HomeScreenButton getHomeScreenButton(GUID id)
	{
		return (HomeScreenButton)mHSDB.get(id);
	}

	protected static GUID generateId()	{
		long raw_time = (new Date()).getTime();
		// Milliseconds are scaled by 100000 to make room for the +1 steps below, e.g. 1000 ms
		// becomes 100000000.
		raw_time *= 100000L;

		// keep ids strictly increasing
		if (raw_time <= last_time) {
			raw_time = last_time + 1;
		}
		last_time = raw_time;

		// The 64-bit value is split into its low 32 bits, the next 16 bits, then the top 16 bits.
		int time_low = (int) (raw_time & 0xffffffffL);
		raw_time >>>= 32;
		short time_mid = (short) (raw_time & 0xffff);
		raw_time >>>= 16;
		short time_high = (short) (raw_time & 0xffff);

		byte[] node = { 1, 0x11, 0x13, 0x4e };
		byte[] clock_seq = { clock_high, clock_low, node[0], node[1], node[2], node[3], 0x4a, 0x43 };

		return new GUID(time_low, time_mid, time_high, clock_seq);
	}



	//
	// Sends the current window back to the home screen on idle events
	//
	class IdleEventHandler implements IEventNotification
	{
		public void Event(	GUID eventClass,	int manualReset,
							int state, EventBuffer eventBuffer)
		{
			if(currentWindow != null)
				currentWindow.returnToHomeScreen();
		}
	}
	
	Enumeration getNodes()
	{
		return mNodeDB.elements();
	}
}
