package hp.laserjet.evm;

import hp.laserjet.GUID;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the device event manager: listeners are kept under their event's GUID, and
 * deliverEvent hands an event to every listener kept under its GUID.
 */
public class LJEvmListener
{
	private static Hashtable listeners = new Hashtable();

	public void AddListenerForEvent(IEventNotification listener, GUID eventClass)
	{
		synchronized(listeners)
		{
			Vector v = (Vector) listeners.get(eventClass);
			if(v == null)
			{
				v = new Vector();
				listeners.put(eventClass, v);
			}
			v.addElement(listener);
		}
	}

	/**
	 * Delivers a signalled event of the given class to the listeners kept under it.
	 */
	public static void deliverEvent(GUID eventClass)
	{
		Vector v;
		synchronized(listeners)
		{
			v = (Vector) listeners.get(eventClass);
			if(v == null)
				return;
			v = (Vector) v.clone();
		}
		for(int i = 0; i < v.size(); i++)
			((IEventNotification) v.elementAt(i)).Event(eventClass, 0, 1, new EventBuffer());
	}
}
