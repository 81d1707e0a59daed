package hp.laserjet;

/**
 * Stand-in for the device platform's factory operating mode: read here from the system property
 * FactoryOperatingMode (default 0). Mode 2 makes the cgui manager load the simulated panel.
 */
public class FactoryOperatingMode
{
	public static int getMode()
	{
		return Integer.getInteger("FactoryOperatingMode", 0).intValue();
	}
}
