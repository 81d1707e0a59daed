/*
 * Common state and callbacks for every GUI node: a title with placement and font, an ID, a
 * priority clamped to zero or more, visibility, size, position, help text and dirty/volatile
 * flags. The titled constructors obtain or take a GUID and then register the node with the
 * ChaiGUIManager singleton, which creates its proxy menu and records it by ID. The update and
 * Commit hooks first notify the attached IChaiGUIListener (and, for visibility, the IShowListener)
 * and then return the stored value, so a listener can change the value before it is read.
 * Navigation calls are forwarded to the manager, and destroy detaches from the parent before
 * unregistering.
 */
package hp.laserjet.cgui;

import hp.laserjet.GUID;

import java.util.Locale;

public abstract class BaseNode
{	
	/**
	 * Set by BorderNode.addChild and cleared by its removeChild; destroy reads it to decide which
	 * parent to detach from.
	 */
	protected BaseNode mParent;
	private String mTitle;
	private GUID mID;
	private int mPriority;
	private boolean mVisible;
	private boolean mVolatile;
	private boolean mDirty;
	/**
	 * Zero means no proxy is attached; finalize removes the node from the manager only when this
	 * is nonzero, then zeroes it so the removal happens once.
	 */
	private int mProxyHandle;
	private int mType;

	private int width;
	private int height;

	private int xPos = 0;
	private int yPos = 0;

	private Placement titlePlacement;
	private VerticalTightness titleTightness;
	private int titleX = 0;
	private int titleY = 0;
	private Font titleFont;
	private boolean isHandleSet = false;
	private boolean bHasHelp;
	private String helpMsg;

	private int focusOrder;

	protected IChaiGUIListener mChaiGUIListener;
	protected IShowListener mShowListener;

	/**
	 * Leaves the ID, title and type unset and does not register with the manager; only the flags
	 * and the default title font are initialized.
	 */
	protected BaseNode()
	{
		mVisible = true;
		mVolatile = false;
		mDirty = false;
		bHasHelp = false;
		titleFont= new Font("Default", 12, false, Color.Black);
	}
	
	protected BaseNode(String title, int priority, int type)
	{
		mTitle = title;
		// The ID must exist before createNode runs, because the manager stores the node under
		// getId().
		mID = ChaiGUIManager.generateId();
		mVisible = true;
		mType = type;
		// Negative priorities are clamped, e.g. -3 is stored as 0 while 5 stays 5.
		if(priority>=0) {	
			mPriority = priority;
		} else {
			mPriority = 0;
		}
		mVolatile = false;
		mDirty = false;
		bHasHelp = false;
		titleFont= new Font("Default", 12, false, Color.Black);
		mProxyHandle = 0;
		// Runs last, after every field including mProxyHandle is set, so the manager's
		// createProxyMenu call and ID registration see the finished node.
		ChaiGUIManager.getHandle().createNode(this,type);
	}

	protected BaseNode(String title, GUID guid, int priority, int type)
	{
		mTitle = title;
		// Uses the caller's GUID instead of generating one, so the node keeps a known identity.
		mID = guid;
		mType = type;
		if(priority>=0)
			mPriority = priority;
		else
			mPriority = 0;
		mVisible = true;
		mVolatile = false;
		mDirty = false;
		bHasHelp = false;
		titleFont= new Font("Default", 12, false, Color.Black);
		mProxyHandle = 0;
		ChaiGUIManager.getHandle().createNode(this,type);
	}

	public void finalize()
	{
		if(mProxyHandle != 0) {
			ChaiGUIManager.getHandle().removeNode(this);
			mProxyHandle = 0;
		}
	}

	/**
	 * Detaches the node from its parent, a BorderNode or a WindowNode, then unregisters it.
	 */
	public void destroy()
	{
		if(mParent instanceof BorderNode) {
			((BorderNode)mParent).removeChild(this);
		} else if(mParent != null) {
			((WindowNode)mParent).removeChild(this);
		}
		// Removes the node from the manager's ID table; the proxy menu itself is only deleted
		// later by finalize.
		ChaiGUIManager.getHandle().unregisterNode(this);
	}

	protected int getProxyHandle()
	{
		return mProxyHandle;
	}

	protected void setProxyHandle(int handle)
	{
		mProxyHandle = handle;
	}

	public void setTitle(final String title)
	{
		mTitle = title;
	}

	/**
	 * Leaves titleTightness unchanged; only the six-argument overload sets it.
	 */
	public void setTitle(final String title, final Placement placement, final int x, final int y, final Font fnt)
	{
		mTitle = title;
		titlePlacement = placement;
		titleX = x;
		titleY = y;
		titleFont = fnt;
	}

	public void setTitle(final String title, final Placement placement, final VerticalTightness tightness, final int xOffset, final int yOffset, final Font font) 
	{
		mTitle = title;
		titlePlacement = placement;
		titleTightness = tightness;
		titleX = xOffset;
		titleY = yOffset;
		titleFont = font;
	}
		
	public int getType()
	{
		return mType;
	}
	
	/*
	 * getTitle()
	 *
	 * Returns the most recently set title.  When an IChaiGUIListener is attached, updateTitle()
	 * notifies it first so that it can set the title for the given locale.
	 */
	public String getTitle()
	{
		return mTitle;
	}

	public int getTitleX()
	{
		return titleX;
	}

	public int getTitleY()
	{
		return titleY;
	}

	public Placement getTitlePlacement()
	{
		return titlePlacement;
	}

	public VerticalTightness getTitleTightness()
	{
		return titleTightness;
	}

	public Font getTitleFont()
	{
		return titleFont;
	}

	protected String updateTitle(Locale locale)
	{
		if(mChaiGUIListener != null) {
			mChaiGUIListener.onUpdateTitle(this, locale);
		}
		return getTitle();
	}

	public void setVisible(boolean Visible)
	{
		mVisible = Visible;
	}
	
	public boolean getVisible()
	{
		return mVisible;
	}

	/**
	 * Calls the general listener, then the show listener, and reads mVisible only afterwards, so
	 * either can call setVisible to decide the result.
	 */
	protected boolean updateVisible()
	{
		if(mChaiGUIListener != null)
		{
			mChaiGUIListener.onShow(this);
		}
		if(mShowListener != null)
		{
			mShowListener.onShow(this);
		}
		return mVisible;
	}
			
	/**
	 * Returns Status.Okay here; DataNode and BorderNode do their own work and then return this
	 * call's result.
	 */
	protected int Commit()
	{
		if(mChaiGUIListener != null)
		{
			mChaiGUIListener.onCommit(this);
		}
		return Status.Okay;
	}
	
	protected void resetCurrentValue()
	{
	}
	

	/**
	* Set the priority of the node
	* @param priority priority of the node (negative values are stored as 0)
	*/
	public void setPriority(int priority)
	{
		if(priority>=0)
			mPriority = priority;
		else
			mPriority = 0;
	}

	/**
	* Get the priority of the node
	* @return priority of the node
	*/
	public int getPriority()
	{
		return mPriority;
	}
	
	
	/**
	 * As with the other update hooks, the listener runs before mPriority is read, so it can call
	 * setPriority first.
	 */
	protected int updatePriority() 
			{
		if(mChaiGUIListener != null)
		{
					mChaiGUIListener.onUpdatePriority(this);
		}
			return mPriority;
		}
		
	
	public GUID getId()
	{
		return mID;
	}
	
	
	/**
	 * Keeps a single listener; a second call replaces the first rather than adding to it.
	 */
	public void addListener(IChaiGUIListener listener)
	{
		mChaiGUIListener = listener;
	}
		
	public void addShowListener(IShowListener listener)
	{
		mShowListener = listener;
	}


	public void setSize(int wid, int height)
	{
		// Negative sizes become 0, e.g. setSize(-5, 40) stores width 0 and height 40.
		this.width = (wid  >= 0) ? wid : 0;
		this.height = (height >= 0) ? height : 0;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public void setPosition(int x, int y)
	{
		this.xPos = x;
		this.yPos = y;
	}

	public int getX()
	{
		return xPos;
	}

	public int getY()
	{
		return yPos;
	}

	public void setHelpMsg(String msg)
	{
		helpMsg = msg;
	}

	public String getHelpMsg(Locale l)
	{
		return helpMsg;
	}

	public void invalidate()
	{
		// Refreshes the display at once unless Events folding is on, in which case
		// stopInvalidateFolding refreshes once later.
		Events.foldedInvalidate();
	}
	
	public void setVolatile(boolean _volatile)
	{
		mVolatile = _volatile;
	}
	
	public void setDirty(boolean dirty)
	{
		mDirty = dirty;
	}
	
	protected void setDirtyFalse()
	{
		mDirty = false;
	}
	
	protected void setDirtyTrue()
	{
		mDirty = true;
	}
	
	protected boolean isVolatile()
	{
		return mVolatile;
	}
	
	protected boolean isDirty()
	{
		return mDirty;
	}

	/**
	 * Returns to the parent of the current node.
	 */
	public void returnToParent()
	{
		// Passes status 0 to the manager, which forwards it to the menu manager's returnToParent.
		ChaiGUIManager.getHandle().returnToParent(this, 0);
	}

	/**
	 * Called by the SDK when the node is entered or left; a plain node has nothing to do.
	 */
	protected void enter()
	{
	}

	protected void exit()
	{
	}

	/**
	 * A plain node does not handle the escape key.
	 */
	protected boolean keyboardEscape()
	{
		return false;
	}

	/**
	 * A plain node has no image.
	 */
	protected Image getNormalImage()
	{
		return null;
	}

	protected Image getPressedImage()
	{
		return null;
	}

	/**
	 * Uses home screen type 0; the overload below passes a caller-chosen type.
	 */
	public void returnToHomeScreen()
	{
		ChaiGUIManager.getHandle().returnToHomeScreen(this,0);
	}

	public void returnToHomeScreen(int type)
	{
		ChaiGUIManager.getHandle().returnToHomeScreen(this,type);
	}

	public BaseNode getParent()
	{
		return mParent;
	}
	
	public void setHelp(boolean hasHelp)
	{
		bHasHelp = hasHelp;
	}
	
	public boolean hasHelp()
	{
		return bHasHelp;
	}
	
	public int getFocusOrder()
	{
		return focusOrder;
	}

	public void setFocusOrder(int fo)
	{
		focusOrder = fo;
	}
}
