package hp.laserjet.cgui;

/*
 * A Placement object represents a location within the face plate,
 * and is primarily used to position the Decrement and Increment
 * title textboxes in a Slider object.
 */
public class Placement
{
    // Public instance attributes
    public static final Placement Left  = new Placement(0);
    /**
     * These four shared instances are the only Placement values that exist, because both
     * constructors are private, so identity comparison (==) is enough.
     */
    public static final Placement Right = new Placement(1);
	public static final Placement Centered= new Placement(2);
	public static final Placement Hidden= new Placement(3);
    
    // Private attributes
	private int		type;
        
    /**
     * Empty constructor.
     */
    private Placement()
    {
    	type = 0;
    }
    
    /**
     * Private constructor.
     */
    private Placement(int t) 
    {
        type = t;
    }
    
    /**
     * Returns the code the instance was built with: 0 for Left, 1 for Right, 2 for Centered, 3 for
     * Hidden.
     */
    protected int getType()
    {
    	return type;
    }
}
