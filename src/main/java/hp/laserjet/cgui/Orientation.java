package hp.laserjet.cgui;

/**
 * The Orientation delegate represents the orientation of the ScrollBar within
 * the ChaiGUI system.
 */
public class Orientation
{
    // Public attributes
    public static final int Horizontal  = 0;
    /**
     * These are the values expected by ScrollBarNode.setScrollOrientation.
     */
    public static final int Vertical    = 1;
}
