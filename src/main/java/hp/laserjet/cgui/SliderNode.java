package hp.laserjet.cgui;

import hp.laserjet.GUID;

import java.util.Locale;

/**
 * A slider data node.
 */
public class SliderNode extends DataNode 
{
    // Basic slider data elements.
    private int minRange;
    /**
     * mDefaultValue is the committed value and mCurrentValue the one being edited.
     */
    private int maxRange;
    private int mDefaultValue;
    private int mCurrentValue;
    
    // Jog values
    private int smallJog;
    private int largeJog;
    
    // Decrement elements
    private Image decImage;
    private Image decDepressed;
    private int decImageX;
    private int decImageY;
    private String decTitle;
    private Placement decPlacement;
    private int decTitleX;
    private int decTitleY;
    
    // Increment elements
    private Image incImage;
    private Image incDepressed;
    private int incImageX;
    private int incImageY;
    private String incTitle;
    private Placement incPlacement;
    private int incTitleX;
    private int incTitleY;
    
    private int sliderType; 
    private int fineControlIncrement;
    
    
    /**
     * Create an INT Slider data node.
     * @param priority  The priority of this BaseNode.
     * @param guid      The guid value for this BaseNode.
     */
    public SliderNode(String name, int priority, GUID guid)
    {
        super(name, guid, priority, NodeTypes.SliderType);
		// Type-less constructors use UndefinedSliderType.
		sliderType = SliderTypes.UndefinedSliderType;
    }
	
	
	/**
     * Create an INT Slider data node of the given type.
     * @param priority  The priority of this BaseNode.
     * @param type		type of slider.
     * @param guid      The guid value for this BaseNode.
     */
    public SliderNode(String name, int priority, int type, GUID guid)
    {
        super(name, guid, priority, NodeTypes.SliderType);
		sliderType = type;
    }
    
    /**
     * Create an INT Slider data node without a GUID.
     * @param priority  The priority of this BaseNode.
     */
    public SliderNode(String name, int priority) 
    {
        super(name, priority, NodeTypes.SliderType);
		sliderType = SliderTypes.UndefinedSliderType;
		
    }
	
	/**
     * Create an INT Slider data node of the given type without a GUID.
     * @param priority  			The priority of this BaseNode.
     * @param type		The type of slider.
     */
    public SliderNode(String name, int priority, int type)
    {
        super(name, priority, NodeTypes.SliderType);
		sliderType = type;
    }
    
    /**
     * Sets the slider range.
     * @param min The minimum value of slider range .
     * @param max The maximum value of slider range.
     * @return void
     */
    public void setRange(int min, int max) 
    {
        minRange = min;
        maxRange = max;
    }

	/**
	 * Gets the minimum value of the Slider's range.
	 * @return Integer - The minimum range value
	 */    
	public int getMin()
	{
		return minRange;
	}
	 
	/**
	 * Gets the maximum value of the Slider's range.
	 * @return Integer - The maximum range value
	 */ 
	public int getMax()
	{
		return maxRange;
	}
	
	 /**
     * Getter for the display value.
     * @return String The value to display for the DataNode.
     */
	protected String updateDisplayValue(Locale locale) 
	{
		if(mChaiGUIListener != null)
		{
			mChaiGUIListener.onUpdateDisplayValue(this, locale);
		}
		// The listener is called first so it can change the current value before the text is
		// built; the result is plain decimal text and the locale is not applied to it.
		return new Integer(mCurrentValue).toString();
	}
	
    /**
     * Sets the value of the slider, capped at the maximum.
     * @param The new value of the slider.
     * @return void
     */
    public void setValue(int val) 
    {
        // Only the maximum is enforced; a value below minRange is stored as given. For example,
        // with max 10, setValue(15) stores 10.
        if (val > getMax())
        {
            mDefaultValue = getMax();
        }
        else
        {
            mDefaultValue = val;
        }
        // Setting the value also resets the edit in progress to match.
        mCurrentValue = mDefaultValue;
        super.valueUpdated();
        if(mChaiGUIListener != null)
        {
            mChaiGUIListener.onValueUpdated(this);
        }
    }
	
	public void setCurrentValue(int val) 
	{
		// Only the maximum is capped here, and no update or listener is raised.
		if (val > getMax())
		{
			mCurrentValue = getMax();
		}
		else
		{
			mCurrentValue = val;
		}
	}
    
    public int getCurrentValue() 
	{
		return mCurrentValue;
	}
	
	/**
     * Gets the value of the slider.
     */
    public int getValue() 
    {
        return mDefaultValue;
    }
	
	  /**
     * Reset the current value to the committed value.
     * @param None
     * @return void
     */
    protected void resetCurrentValue()
    {
        mCurrentValue = mDefaultValue;
    }
	
	 /**
     * Pick up the value from the bridge node
     * @param void
     * @return int - return of BaseNode::Commit()
     */
    protected int Commit() 
    {
	    // The edit in progress becomes the committed value before the base commit runs.
	    mDefaultValue = mCurrentValue;
	    return super.Commit();
    }
    
    /**
     * Sets the small and large jog values.
     * @return void
     */
    public void setJogs(int small, int large) 
    {
        smallJog = small;
        largeJog = large;
    }
    
    /**
     * Gets the small jog size.
     * @param void
     * @return int - The small jog size
     */
    public int getSmallJog() 
    {
        return smallJog;
    }
    
    /**
     * Gets the large jog size.
     * @param void
     * @return int - The large jog size
     */
    public int getLargeJog() 
    {
        return largeJog;
    }
    
    /**
     * Sets the decrement element images and text
     * @param
     * @return void
     */
    public void setDecrement(
        Image decImg, 
        Image decDep, 
        int decImgX, 
        int decImgY, 
        String title, 
        Placement placement,
        int titleX,
        int titleY) 
    {
        decImage = decImg;
        decDepressed = decDep;
        decImageX = decImgX;
        decImageY = decImgY;
        decTitle = title;
        decPlacement = placement;
        decTitleX = titleX;
        decTitleY = titleY;
    }
    
    /**
     * Sets the decrement element images and text nicely.
     * @param img The image to use for the decrement button.
     * @param title The title text for the button.
     * @param placement The position of the text (Left or Right)
     * @return void
     */
    public void setDecrement(Image img, String title, Placement placement) 
    {
        // This short form leaves the depressed image and all positions unchanged.
        decImage = img;
        decTitle = title;
        decPlacement = placement;
    }
    
    /**
     * Gets the decrement button image for idle state.
     
     * @param void
     * @return Image - Un-depressed image
     */
    protected Image getDecImage() {
        return decImage;
    }

    /**
     * Gets the decrement button image for depressed state.
     * @param void
     * @return Image - Depressed image
     */
    protected Image getDecDepressed() {
        return decDepressed;
    }
    
    /**
     * Gets the decrement button location.
     * @param void
     * @return int - Decrement button X location
     */
    public int getDecImageX() {
        return decImageX; 
    }
    
    /**
     * Gets the decrement button location.
     * @param void
     * @return int - Decrement button Y location
     */
    public int getDecImageY() {
        return decImageY;
    }
    
    /**
     * Gets the decrement title.
     * @param void
     * @return String - Decrement title
     */
    public String getDecTitle() {
        return decTitle; 
    }

    
    /**
     * Gets the decrement title placement.
     * @param void
     * @return Placement - Decrement title placement
     */
    public Placement getDecTitlePlacement() {
        return decPlacement;
    }    
    
    /**
     * Gets the decrement title location.
     * @param void
     * @return int - Decrement title X location
     */
    public int getDecTitleX() {
        return decTitleX;
    }
    /**
     * Gets the decrement title location.
     * @param void
     * @return int - Decrement title Y location
     */
    public int getDecTitleY() {
        return decTitleY;
    }
    
    
    /**
     * Sets the increment element images and text
     * @param void
     * @return void
     */
    public void setIncrement(
        Image incImg, 
        Image incDep, 
        int incImgX, 
        int incImgY, 
        String title, 
        Placement placement,
        int titleX,
        int titleY) 
    {
        incImage = incImg;
        incDepressed = incDep;
        incImageX = incImgX;
        incImageY = incImgY;
        incTitle = title;
        incPlacement = placement;
        incTitleX = titleX;
        incTitleY = titleY;
    }
    
    /**
     * Sets the increment element images and text nicely.
     * @param img The image to use for the increment button.
     * @param title The title text for the button.
     * @param placement The position of the text (Left or Right)
     * @return void
     */
    public void setIncrement(Image img, String title, Placement placement) 
    {
        // This short form leaves the depressed image and all positions unchanged.
        incImage = img;
        incTitle = title;
        incPlacement = placement;
    }
    
    /**
     * Gets the increment button image for idle.
     * @param void
     * @return Image - Un-depressed image
     */
    protected Image getIncImage() 
    {
        return incImage;
    }
    
    /**
     * Gets the increment button image for depressed state.
     * @param void
     * @return Image - Depressed image
     */
    protected Image getIncDepressed() 
    {
        return incDepressed;
    }
    
    /**
     * Gets the increment button location.
     * @param void
     * @return int - Increment button X location
     */
    public int getIncImageX() 
    {
        return incImageX;
    }
    /**
     * Gets the increment button location.
     * @param void
     * @return int - Increment button Y location
     */
    public int getIncImageY() 
    {
        return incImageY;
    }
    
    /**
     * Gets the increment title.
     * @param void
     * @return String - Increment title
     */
    public String getIncTitle() 
    {
        return incTitle;
    }
    
    /**
     * Gets the increment title placement.
     * @param void
     * @return Placement - Placement button
     */
    public Placement getIncTitlePlacement() 
    {
        return incPlacement;
    }
    /**
     * Gets the increment title location.
     * @param void
     * @return int - Increment title X location
     */
    public int getIncTitleX() 
    {
        return incTitleX;
    }
    
    /**
     * Gets the increment title location.
     * @param void
     * @return int - Increment title Y location
     */
    public int getIncTitleY() 
    {
        return incTitleY;
    }

	/**
 	 * Increment the value.
 	 * @param void
 	 * @return int value, or -1 if already at the maximum
 	 */
    
    protected int nextValue()
    {
        // The step is always 1, whatever the jog values are. The -1 result cannot be told apart
        // from a real value of -1 when the range includes it.
        if(mCurrentValue >= maxRange)
            return -1;
        mCurrentValue++;
        super.valueUpdated();
        if (mChaiGUIListener != null )
        {
            mChaiGUIListener.onValueUpdated(this);
        }

        return mCurrentValue;

    }    

 	/**
 	 * Decrement the value.
 	 * @param void
 	 * @return int value, or -1 if already at the minimum
 	 */
    protected int prevValue()
    {
        // The step is always 1. A result of -1 means the value was already at the minimum, or it
        // can be a real value when minRange is below -1.
        if(mCurrentValue <= minRange)
            return -1;
        mCurrentValue--;
        super.valueUpdated();
        if (mChaiGUIListener != null )
        {
            mChaiGUIListener.onValueUpdated(this);
        }

        return mCurrentValue;
    }			 	
	 	

 	/**
 	 * Set type of Slider. See values under SliderTypes
 	 * @param value
 	 * @return void
 	 */
 	public void setSliderType(int value)
 	{
 		sliderType = value;
 	}
 	
 	
 	/**
 	 * Get type of Slider. See values under SliderTypes
 	 * @param void
 	 * @return int - slider type
 	 */
 	public int getSliderType()
 	{
 		return sliderType;
 	}

	/**
 	 * Set 'fine control value' increment.
 	 * @param value
 	 * @return void
 	 */
 	public void setFineControlInc(int value)
 	{
 		fineControlIncrement = value;
	}
 	
	
	/**
 	 * Get 'fine control value' increment.
 	 * @param void
 	 * @return int - fine control increment
 	 */
 	public int getFineControlInc()
 	{
 		return fineControlIncrement;
	}

	 	
}
