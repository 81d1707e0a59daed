package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * A WindowNode representing a panel.
 */
public class PanelNode extends WindowNode 
{
    // Private members
    private int panelType; 
    /**
     * Zero means the panel does not scroll.
     */
    private int scrollGranularity ;
    /**
     * This string is used as the value by a SettingsButtonNode whose first child is this panel.
     */
    private String mValue;
    private String mCurrentValue;    


    /**
     * Create a FreeContent type PanelNode.
     * @param priority  The priority of this BaseNode.
     * @param guid      The guid value for this BaseNode.
     */
    public PanelNode(String name, int priority, GUID guid) 
    {
        // SettingsButtonNode.addChild checks for this type to accept only panels.
        super(name, guid, priority, NodeTypes.PanelType);
        panelType = PanelTypes.FreeContentPanelType;
        scrollGranularity = 0; //no scrolling		
    }

    
    /**
     * Create a FreeContent type PanelNode without a GUID.
     * @param priority  The priority of this BaseNode.
     */
    public PanelNode(String name, int priority) 
    {
        super(name, priority, NodeTypes.PanelType);
        panelType = PanelTypes.FreeContentPanelType;
        scrollGranularity = 0; //no scrolling		
    }
	
	/**
     * Create a PanelNode of the given type.
     * @param priority  The priority of this BaseNode.
     * @param guid      The guid value for this BaseNode.
     * @param type      The the PanelNode type.
     */
    public PanelNode(String name, int priority, GUID guid, int type) 
    {
        super(name, guid, priority, NodeTypes.PanelType);
        // The type is not checked against PanelTypes; any int is stored as given.
        panelType = type;
		scrollGranularity = 0; //no scrolling
    }

    
    /**
     * Create a PanelNode of the given type without a GUID.
     * @param priority  The priority of this BaseNode.
     * @param type      The PanelNode type.
     */
    public PanelNode(String name, int priority, int type) 
    {
        super(name, priority, NodeTypes.PanelType);
        panelType = type;
		scrollGranularity = 0; //no scrolling
    }  
    
    /**
     * Sets the PanelNode type of this object.
     * @param value The new PanelNodeType.
     * @return void
     */
    public void setPanelType(int value) 
    {
        panelType = value;
    }

    /**
     * Gets the PanelNodeType.
     * @return int - The PanelNode type. 
     */
    public int getPanelType(){
        return panelType;
    }
    
    /**
     * Sets PanelNode scrollGranularity. Some panels (such as list or text )
     * stretch vertically and require scrolling. Leave value to zero if no scrolling is needed. 
     * Otherwise, specify any number to indicate how "tight" the scrolling has be be. In practice, 
     * this should equal the height of the information bit (eg. font height or icon height).
     * @param value granularity.
     * @return void
     */
    public void setScrollGranularity(int value) 
    {
        scrollGranularity = value;
    }

    /**
     * Gets the scroll granularity.
     * @return int - scroll granularity. 
     */
    public int getScrollGranularity(){
        return scrollGranularity;
    }
    
    /**
     * Sets the PanelNodes string value.
     * @param value The value of this node
     * @return void
     */
    public void setValue(String val)
    {
    	// Unlike the data nodes, this only stores the text; no listener is notified and no update
    	// is raised.
    	mValue = val;
    }
	    
    /**
     * Gets the PanelNodes string value.
     * @return String - The node's value. 
     */
	public String getValue()
    {
		return mValue;
    } 
	
	/**
     * Sets the PanelNodes current string value.
     * @param value The value of this node
     * @return void
     */
    public void setCurrentValue(String val)
    {
    	mCurrentValue = val;
    }
	    
    /**
     * Gets the PanelNodes current string value.
     * @return String - The node's value. 
     */
	public String getCurrentValue()
    {
		return mCurrentValue;
    } 
}
