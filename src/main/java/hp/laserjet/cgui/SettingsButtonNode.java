package hp.laserjet.cgui;

import hp.laserjet.GUID;

import java.util.Enumeration;
import java.util.Vector;

public class SettingsButtonNode extends WindowNode 
{
    private Vector mChildren = new Vector();
    private Image  btnNormalImage;
    private Image  btnPressedImage;
    private Image  btnDisabledImage;
    private int     max;      
    private boolean masked;	 


    /**
     * Create a SettingsButtonNode.
     * @param priority  The priority of this BaseNode.
     * @param guid      The guid value for this BaseNode.
     */
    public SettingsButtonNode(String name, int priority, GUID guid) 
    {
        super(name, guid, priority, NodeTypes.SettingsButtonType);
    }
    
    
    /**
     * Create a SettingsButtonNode without a GUID.
     * @param priority  The priority of this BaseNode.
     */
    public SettingsButtonNode(String name, int priority) 
    {
        super(name, priority, NodeTypes.SettingsButtonType);
    }

    
    
    /**
     * Adds a PanelNode to the object
     * @param node - a BaseNode of panel type
     */
    public void addChild(BaseNode node) 
    {

    	// Only nodes of the type PanelNode uses are accepted; any other node is rejected with an
    	// error message and is not added.
    	if (node.getType() == NodeTypes.PanelType)
    	{
	        mChildren.addElement(node);
	        node.mParent = this;
	        ChaiGUIManager.getHandle().addChild(this, node);
    	}
    	else
    	{
    	System.err.println("Illegal addchild request for SettingsButtonNode");
	    } 	
    }

    
    /**
     * Removes a PanelNode from the ChildList
     * @param node - a BaseNode
     * @return void
     */
    public void removeChild(BaseNode node) 
    {
        // The node is marked dirty even when it was not a child.
        setDirty(true);
        mChildren.removeElement(node);
        node.mParent = null;
        ChaiGUIManager.getHandle().removeChild(this, node);
    }
    

    /**
     * Request the CGuiListener to update children.
     * @param none
     * @return void
     */
    protected void updateChildren() 
    {
        if (mChaiGUIListener != null)
        {
            mChaiGUIListener.onUpdateChildren(this);
        }
    }				
    
 
    /**
     * Destroys the SettingsButtonNode, removing and destroying all its children
     * @param None. 
     * @return None.
     */
    public void destroy() 
    {
        BaseNode n;
        
        // remove all children, deleting them
        while (mChildren.size() > 0)
        {        
            n = (BaseNode)mChildren.firstElement();
            removeChild(n);
            n.destroy();
        }
        
        super.destroy();
    }
		
    /**
     * Returns the live vector, so changes made by the caller change the real child list.
     */
    protected Vector getChildren() 
    {
        return mChildren;
    }
	
    public Enumeration getChildrenEnum() 
    {
        return mChildren.elements();
    }
	
    
    /**
     * Sets the button and its images.
     * @param Image image for normal button 
     * @param Image image for pressed button 
     * @param Image image for disabled button 
     * @return void
     */
    
    public void setButton(Image normalImage, Image pressedImage, Image disabledImage)
    {
    	btnNormalImage = normalImage;
   	btnPressedImage = pressedImage;
   	btnDisabledImage = disabledImage;
    }
    
 
     protected Image getNormalImage() 
     {
         return btnNormalImage;
     }    
	
     protected Image getPressedImage() 
     {
         return btnPressedImage;
     }
        
    protected Image getDisabledImage() 
    {
        return btnDisabledImage;
    }
 
    
   /**
    * Get value for SettingsButtonNode.
    * For SettingsButtonNode values, expect a structure of SettingsButtonNode -> PanelNode
    * @param none
    * @return String value (in PanelNode)  
    */
    public String getValue()
   	{
   		// The value lives in the first child panel; with no children the result is "" rather than
   		// null.
   		if ( mChildren.size() > 0)
   		{
   			return ((PanelNode)mChildren.firstElement()).getValue();
   		}
   		else
   		   return "";
    		
   	}
    
    
    /**
     * Get current value for SettingsButtonNode.
     * For SettingsButtonNode values, expect a structure of SettingsButtonNode -> PanelNode
     * @param none
     * @return String value (in PanelNode)  
     */
    public String getCurrentValue()
   	{
   		if ( mChildren.size() > 0)
   		{
   			return ((PanelNode)mChildren.firstElement()).getCurrentValue();
   		}
   		else
   		   return "";
    }

    /**
     * Set the current value for a SettingsButtonNode.
     * For SettingsButtonNode values, expect a structure of SettingsButtonNode -> PanelNode
     * @param String value
     * @return void
     */    
    public void setCurrentValue(String value)
    {
    	// With no children the value is dropped without notice.
    	if ( mChildren.size() > 0)
		{
    		((PanelNode)mChildren.firstElement()).setCurrentValue(value);
		}
    }
    
    
    /**
     * Sets the value for the SettingsButtonNode.
     * For SettingsButtonNode values, expect a structure of SettingsButtonNode -> PanelNode
   	 * @param val - the selected value
    */
	public void setValue(String val)
	{
		if ( mChildren.size() > 0)
		{
			((PanelNode)mChildren.firstElement()).setValue(val);
			
	       // The listener is notified only when a panel actually received the value.
	       if(mChaiGUIListener != null)
	       {
	           mChaiGUIListener.onValueUpdated(this);
	       }
		}
	}
	
	 protected int Commit() 
	    {
	        int i = 0;
	        Vector kids = getChildren();
	        int size = kids.size();
	        BaseNode n;
	        // Window, tabbed pane and Window2 nodes are skipped. The return values of the children
	        // are ignored, so the result is always 0, and super.Commit is never called.
	        for (i = 0; i < size; ++i)
	        {
	            n = (BaseNode)kids.elementAt(i);
	            if (n.getType() != NodeTypes.WindowType && n.getType() != NodeTypes.TabbedPaneType
	                    && n.getType() != NodeTypes.Window2Type) 
				  {
				         n.Commit(); 
				  }
	        }
	        return Status.Okay;
	    }
	 
	 /**
	  * Sets the maximum length of text
	  * @param max - an int for the max length
	  * @return void
	  */
	 public void setMax(int max)
	 {
	 	this.max = max;	 	
	 }
	 
	 /**
	  * Gets the maximum length
	  * @param None
	  * @return int - the max length
	  */
	 public int  getMax()
	 {
	 	return max;	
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

    
    
}
