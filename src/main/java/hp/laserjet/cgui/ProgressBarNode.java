package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * Progress Bar Widget. Shows relative progress value with
 * variable gradation colors
 */
public class ProgressBarNode extends BaseNode
{
	//private color1 from min to curr value
	private Color minToCurrColor;	
	//private color2 from curr value to max
	private Color currToMaxColor;
	//number of gradations between min-max
	private int gradations; 
	//min range to show
	private int minRange;
	//max range
	private int maxRange;
	//value in between min & max
	private int value;	
	
    /**
     * Create an progress bar node.
     * @param priority  The priority of this BaseNode.
     * @param guid      The guid value for this BaseNode.
     */
    public ProgressBarNode(String name, int priority, GUID guid)
    {
        super(name, guid, priority, NodeTypes.ProgressBarType);
    }

    /**
     * Create a dynamic progress bar node.
     * @param priority  The priority of this BaseNode.
     */
    public ProgressBarNode(String name, int priority)
    {
        super(name, priority, NodeTypes.ProgressBarType);
    }
    
    /**
     * Sets the pre-progress color (from min to current value). 
     * @param color Color in between current min & max value
     */
    public void setMinToCurrColor(Color color)
    {
    	minToCurrColor = color;
    }
    
    /**
     * Gets the pre-progress color.
     * @param none
     * @return Color pre-progress color
     */
    public Color getMinToCurrColor()
    {
    	return minToCurrColor;
    }
    
    /**
     * Sets the progress color (from value to max). 
     * @param color Color 
     */
    public void setCurrToMaxColor(Color color)
    {
    	currToMaxColor = color;    	
    }
    
    /**
     * Gets the progress color.
     * @param none
     * @return Color progress color
     */
    public Color getCurrToMaxColor()
    {
    	return currToMaxColor;
    }
    
    /**
     * Sets number of gradations between min & max 
     * @param num - number of gradations between min & max range
     */    
    public void setGradations(int num)
    {
    	this.gradations = num;
    }
    
    /**
     * Gets number of gradations between min & max
     * @param none
     * @return int number of gradations
     */
    public int getGradations()
    {
    	return gradations;
    }
    
    /**
     * No ordering or clamping is enforced; min may be larger than max, and setValue does not check
     * the range.
     */
    public void setRange(int min, int max)
    {
    	this.minRange = min;
    	this.maxRange = max;
    }
    
    /**
     * @param none
     * @return int min
     */
    public int getMin()
	{
		return minRange;
	}

    /**
     * @param none
     * @return int max
     */
	public int getMax()
	{
		return maxRange;
	}
    
    /**
     * Sets the value (set way before actual progress)
     * @param int value in between min & max range.
     */
    public void setValue(int val)
    {
    	// The value is stored without clamping to minRange and maxRange.
    	value = val;    	
    }
    
    /**
     * Gets the value
     * @param none
     * @return int value in between min & max range.
     */
    public int getValue()
    {
    	return value;    	
    }
}
