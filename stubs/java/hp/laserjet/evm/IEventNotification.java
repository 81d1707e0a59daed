package hp.laserjet.evm;

import hp.laserjet.GUID;

/**
 * Stand-in for the device event manager's listener interface.
 */
public interface IEventNotification
{
	public void Event(GUID eventClass, int manualReset, int state, EventBuffer eventBuffer);
}
