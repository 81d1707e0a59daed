package hp.laserjet.evm;

/**
 * Stand-in for the device event manager's event data buffer; the idle event carries no data.
 */
public class EventBuffer
{
}
