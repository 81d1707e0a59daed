package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * A scroll bar node.
 */
public class ScrollBarNode extends BaseNode
{
    // Private objects
    private int scrollOrientation;
    private int numEntries;
    private int entriesPerScreen;
    private int entryNumForScreenStart;
    private IScrollBarListener scrollBarListener;
    
    /**
     * Create an ScrollBarNode node.
     * @param priority  The priority of this BaseNode.
     * @param guid      The guid value for this BaseNode.
     */
    public ScrollBarNode(String name, int priority, GUID guid)
    {
        super(name, guid, priority, NodeTypes.ScrollBarType);
    }

    /**
     * Create a ScrollBarNode without a GUID.
     * @param priority  The priority of this BaseNode.
     */
    
    public ScrollBarNode(String name, int priority)
    {
        super(name, priority, NodeTypes.ScrollBarType);
        // Only this GUID-less constructor marks the node volatile; the GUID constructor does not.
        setVolatile(true);
    }
   

   /**
     * Sets the scroll bar's type.
     * Possible types include Horizontal and Vertical.
     * @param value - Scroll bar type
     * @return void
     */
    public void setScrollOrientation(int value)
    {
        scrollOrientation = value;
    }
    
    /**
     * Gets the scroll bar's orientation.
     * @param void
     * @return int - scroll bar orientation
     */
    
    public int getScrollOrientation()
    {
        return scrollOrientation;
    }    
    
    /**
     * Sets the total number of entries behind the scrollbar.
     * @param value - Entry count
     * @return void
     */
    public void setNumEntries(int value)
    {
        numEntries = value;
    }
    
    /**
     * Gets the total number of entries behind the scrollbar.
     
     * @param void
     * @return int - No. of entries behind scrollbar
     */
    
    public int getNumEntries()
    {
        return numEntries;
    }
    
    /** 
     * Sets the total number of entries that are displayed on the screen at one time.
     * @param value - Entries per screen
     * @return void
     */
    public void setEntriesPerScreen(int value)
    {
        entriesPerScreen = value;
    }
    
    /**
     * Gets the total number of entries that are displayed on the screen at one time.
     * @param void
     * @return int - Entries per screen
     */
    public int getEntriesPerScreen()
    {
        return entriesPerScreen;
    }
    
    /* 
     * Sets the entry number that defines the entry where this screen section starts
     * out at.
     * @param value - Entry number that defines the start of this screen section
     * @return void
     */
    public void setEntryNumForScreenStart(int value)
    {
        entryNumForScreenStart = value;
    }
    
    /**
     * Gets the entry number that defines the entry where this screen section starts
     * out at.
     * @param void
     * @return int - Entry number that defines the start of this screen section
     */
    public int getEntryNumForScreenStart()
    {
        return entryNumForScreenStart;
    }
    
    /**
     * Sets the scroll bar listener object.
     * @param listener
     * @return void
     */
    public void setScrollBarListener(IScrollBarListener listener)
    {
    	scrollBarListener = listener;
    }
    
    /**
     * Request that this BaseNode scroll the contents.
     * @param value The number of line to move the contents.
     * @return int - Amount that actually moved.
     */
    protected int scroll(int value) 
    {
        // Folding is stopped on both return paths, so the invalidations made here are batched
        // together.
        Events.startInvalidateFolding();
	entryNumForScreenStart = entryNumForScreenStart + value;
	// The start is clamped to the range 0..numEntries-entriesPerScreen. For example, with 10
	// entries, 4 per screen, a start of 5 and a scroll of +3, the start becomes 6. When there are
	// fewer entries than fit on one screen, the start is always 0.
	if (entryNumForScreenStart < 0 || numEntries < entriesPerScreen )
	{
		entryNumForScreenStart = 0;
	}
	else if ( entryNumForScreenStart + entriesPerScreen > numEntries )
	{
		entryNumForScreenStart = numEntries - entriesPerScreen;
	}
        setDirty(true);
        invalidate();
        if(scrollBarListener != null)
        {
        	// The return value is whatever the listener reports, and it can differ from the
        	// requested value after clamping; with no listener, 0 is returned.
        	int moved = scrollBarListener.onScroll(this, value);
        	Events.stopInvalidateFolding();
        	return moved;
        }
        Events.stopInvalidateFolding();
        return 0;
    }
}
