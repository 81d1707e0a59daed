package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * Holds a number wrapped between a prefix and a suffix; mValue is the committed text and
 * mCurrentValue the edit in progress, and both keep the prefix and suffix attached.
 */
public class NumericBoxNode extends DataInputNode 
{
    private int lowerLeftKey;
    private int lowerRightKey;
    private String prefix;
    private String suffix;
    private String mValue;
    private String mCurrentValue;
    /**
     * A negative cursor position makes insertCharAtCursor put the new character at the front.
     */
    private int    mCursorPos = -1;
    private int    max;      
    private boolean masked;
    private boolean allowHardKeyPress;

    /**
     * Create a NumericBox data node.
     * @param priority  The priority of this BaseNode.
     * @param guid      The guid value for this BaseNode.
     */
    public NumericBoxNode(String name, int priority, GUID guid)
    {
        super(name, guid, priority, NodeTypes.NumericBoxType);
		prefix = new String("");
		suffix = new String("");
		setVolatile(true);
        
        allowHardKeyPress = true;
    }
    
    /**
     * Create a NumericBox data node without a GUID.
     * @param priority  The priority of this BaseNode.
     */
    public NumericBoxNode(String name, int priority) 
    {
        super(name, priority, NodeTypes.NumericBoxType);
		prefix = new String("");
		suffix = new String("");	 
		setVolatile(true);
        
        allowHardKeyPress = true;
    }
	
	 /**
	  * Sets the numeric box values.
	  * @param left      The open left character.
	  * @param right     The close right character.
	  * @param prefix    The numeric prefix.
	  * @param suffix    The numeric suffix.
	  */
	 public void setNumericBox(int left, int right, String prefix, String suffix)
	 {
		 lowerLeftKey = left;
		 lowerRightKey = right;
		 
		 // Both values are stripped with the old prefix and suffix before those fields change;
		 // stripping afterwards would miss the old wrapping.
		 String value = normalizeStringValue(mValue);	
		 String currentValue = normalizeStringValue(mCurrentValue);
		 
		 if (prefix == null)
		 {
			 this.prefix =  "";
		 }
		 else
		 {
			 this.prefix =  prefix;
		 }
		 
		 if (suffix == null)
		 {
			 this.suffix =  "";
		 }
		 else
		 {
			 this.suffix =  suffix;
		 }
		 
		 // A null value stays null rather than turning into just the prefix and suffix.
		 if (value != null)
		 {
			 mValue = new StringBuffer().append(this.prefix).append(value).append(this.suffix).toString();	 	
		 }
		 
		 if (currentValue != null)
		 {
			 mCurrentValue = new StringBuffer().append(this.prefix).append(currentValue).append(this.suffix).toString();				 
		 }
	 }
	 
	 /**
	  * Gets the left symbol.
	  * @return int - left symbol
	  */
	 public int getLowerLeftKey()
	 {
		 return lowerLeftKey;
	 }
	 
	 /**
	  * Gets the right symbol.
	  * @return int - right symbol
	  */
	 public int getLowerRightKey()
	 {
		 return lowerRightKey;
	 }
	 
	 /**
	  * Gets the prefix.
	  * @return String - prefix
	  */
	 public String getPrefix()
	 {
		 return prefix;
	 }
	 
	 /**
	  * Gets the suffix.
	  * @return String - suffix
	  */
	 public String getSuffix()
	 {
		 return suffix;
	 }
	 
	 /**
	  * Gets the value, but strips out the prefix/suffix
	  * @return String - numericbox value
	  */
	 public String getValue()
	 {
	 	return normalizeStringValue(mValue);	 	
	 }
	 
	 /**
	  * Gets the raw string value (includes prefix/suffix);
	  * @return String - string value
	  */
	 public String getStringValue()
	 {
		 return mValue;
	 }
	 
	 /**
	  * Gets the current value, but strips out the prefix/suffix
	  * @return String - numericbox value
	  */
	 public String getCurrentValue()
	 {
	 	return normalizeStringValue(mCurrentValue);	 	
	 }
	 
	 /**
	  * Gets the raw current string value (includes prefix/suffix);
	  * @return String - string value
	  */
	 public String getCurrentStringValue()
	 {
		 return mCurrentValue;
	 }

	 
	/**
	 * Gets the allowHardKeyPress value.  Determines whether
	 * the this NumericBoxNode uses pages that allow HardKey input
	 * 
	 * @return boolean - The allowHardKeyPress value
	 */ 
        public boolean isAllowHardKeyPress()
	{
	    return allowHardKeyPress;
	}
        
	/**
	 * Sets the allowHardKeyPress value.  Determines whether
	 * this NumericBoxNode uses pages that allow HardKey input
	 * 
	 * @param true/false 
	 * @return void
	 */ 
        public void setAllowHardKeyPress(boolean ahkp)
	{
	    allowHardKeyPress = ahkp;
	}
        
	 /**
	  * Sets the current value, adding the prefix/suffix.
	  * @param value - The value of this node
	  * @return void
	  */
	 public void setCurrentValue(String val)
	 {
		// A null val is appended as the text "null", so the stored value becomes prefix + "null" +
		// suffix.
		mCurrentValue = new StringBuffer().append(prefix).append(val).append(suffix).toString();
	 }
	 
	 /**
	  * Sets the raw current string value (includes prefix/suffix).
	  * @param value - The value of this node
	  * @return void
	  */
	 public void setCurrentStringValue(String stringval)
	 {
		 mCurrentValue = stringval;
	 }
	 
	 /**
 	 * Resets the current value.
 	 * @param None
 	 * @return void
 	 */
 	protected void resetCurrentValue()
 	{
 	    mCurrentValue = mValue;
 	}
	 
	 /**
	  * Sets the value.
	  * @param value - The value of this node
	  * @return void
	  */
	 public void setValue(String val)
	 {
		// Setting the value also resets the edit in progress, so a later resetCurrentValue or
		// Commit sees the same text.
		mValue = mCurrentValue = new StringBuffer().append(prefix).append(val).append(suffix).toString();
		super.valueUpdated();
		if(mChaiGUIListener != null)
		 {
			 mChaiGUIListener.onValueUpdated(this);
		 }
	 }
	 
	 /**
	  * Sets the raw string value (includes prefix/suffix);
	  * @param String - string value
	  * @return void
	  */
	 public void setStringValue(String val)
	 {
		mCurrentValue = val;
		mValue = val;
		super.valueUpdated();
		if(mChaiGUIListener != null)
		 {
			 mChaiGUIListener.onValueUpdated(this);
		 }
	 }
	 
	 /**
	  * Pick up the value from the bridge node
	  * @param none
	  * @return int
	  */
	 protected int Commit()
	 {
	 	 // The edit in progress becomes the committed value before the base commit runs, so the
	 	 // base class sees the new value.
	 	 mValue = mCurrentValue;
	 	 return super.Commit();
	 }
	 
	 /**
	  * Sets the maximum length of text
	  * @param max - an int for the max length
	  * @return void
	  */
	 public void setMaxLength(int max)
	 {
	 	this.max = max;	 	
	 }
	 
	 /**
	  * Gets the maximum length
	  * @param None
	  * @return int - the max length
	  */
	 public int  getMaxLength()
	 {
	 	return max;	
	 } 
	 
    /**
     * Set cursor position (where to insert next char)
     * @param pos - cursor position
     */
	 public void setCursorPosition(int pos)
	 {
	 	 mCursorPos = pos;
	 }
	 
	 /**
	  * Gets cursor position.
	  * @return int - the cursor position.
	  */
	 public int getCursorPosition()
	 {
	 	return mCursorPos;
	 }
	            
	 /**
	  * Sets whether or not the value shall be masked, i.e. password box
	  * @param masked - a bool
	  * @return void
	  */
	 public void setMasked(boolean mask)
	 {
	 	masked = mask;
	 }
	 
	 /**
	  * Gets the masked status.
	  * @param None.
	  * @return bool - the masked status
	  */
	 public boolean isMasked()
	 {
	 	return masked;	
	 }
	 
	 
    // Strips the prefix and suffix from the given string, if present
    public String normalizeStringValue(String str)
    {
        String retVal = null;
    
        if (str != null)
        {   
            retVal = new String(str);
            
            // An empty prefix or suffix is skipped, although startsWith("") would be true anyway.
            if((prefix.length() > 0) && retVal.startsWith(prefix))
            {
                retVal = retVal.substring(prefix.length());
            }
            
            if((suffix.length() > 0) && retVal.endsWith(suffix))
            {
                retVal = retVal.substring(0, retVal.length() - suffix.length());
            }
        }
        
        return retVal;
    }
    
    protected int ValidateInputString(String inputStr)
    {
        // Validation sees the bare number, without the prefix and suffix.
        return super.ValidateInputString(normalizeStringValue(inputStr));
    }
	 
	 
	 /**
	  * Return to the node's parent after doing something with it.
	  */
	 public void returnToParent()
	 {
		ChaiGUIManager.getHandle().returnToParent(this, 0);
	 }
    
    /**
     * Builds and returns the edited string without storing it; the caller is responsible for
     * saving the result. If the cursor is past the end, it is first moved to the end, so "12" with
     * a cursor of 5 gives "12" + ch and sets mCursorPos to 2.
     */
    public String  insertCharAtCursor(char ch)
    {
        String curstr = getCurrentValue();
        if (curstr == null)
            curstr = "";
        
        if (mCursorPos < 0)
            return new  StringBuffer().append(ch).append(curstr).toString();
        
        if (curstr.length() < mCursorPos)
        {
            mCursorPos = curstr.length();
        }
        return new  StringBuffer().append(curstr.substring(0, mCursorPos)).append(ch).append(curstr.substring(mCursorPos)).toString();        
    }
    
}
