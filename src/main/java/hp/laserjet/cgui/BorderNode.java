/*
 * Container node that keeps its children in a Vector, links each child back through mParent and
 * mirrors every add or remove in the ChaiGUIManager. Border styling starts as solid, straight
 * corners, elevated title, black border, light gray shadow, white fill and edge thickness 2.
 * destroy tears down the whole subtree, and Commit commits the children that are not window-like
 * before notifying its own listener.
 */
package hp.laserjet.cgui;

import hp.laserjet.GUID;

import java.util.Enumeration;
import java.util.Vector;

/**
* A bordered node can contain child nodes
*/
public class BorderNode extends BaseNode
{
	public BorderNode(String title, int priority, GUID guid)
	{
		super(title, guid, priority, NodeTypes.BorderType);
		mChildren = new Vector();
	}

	public BorderNode(String title, int priority)
	{
		super(title, priority, NodeTypes.BorderType);
		mChildren = new Vector();
	}

	public void setBorderType(BorderType type)
	{
		borderType = type;
	}

	public BorderType getBorderType()
	{
		return borderType;
	}

	public void setCornerType(CornerType type)
	{
		cornerType = type;
	}

	public CornerType getCornerType()
	{
		return cornerType;
	}

	public boolean hasElevatedTitle()
	{
		return elevatedTitle;
	}

	public void setElevatedTitle(boolean elevate)
	{
		elevatedTitle = elevate;
	}

	public void setBorderColor(Color c)
	{
		borderColor = c;
	}

	public Color getBorderColor()
	{
		return borderColor;
	}

	public void setShadowColor(Color c)
	{
		shadowColor = c;
	}

	public Color getShadowColor()
	{
		return shadowColor;
	}

	public void setFillColor(Color c)
	{
		fillColor = c;
	}

	public Color getFillColor()
	{
		return fillColor;
	}

	public void setEdgeThickness(int i)
	{
		edgeThickness = i;
	}

	public int getEdgeThickness()
	{
		return edgeThickness;
	}

	protected void select()
	{
		if(mChaiGUIListener != null)
		{
			mChaiGUIListener.onAction(this);
		}
	}

	/**
	* Add a child node
	* @param child child node
	*/
	public void addChild(BaseNode child)
	{
		// The list and parent link are set before the manager call, which registers the child by
		// ID if it is not yet known and then adds it to the menu.
		mChildren.addElement(child);
		child.mParent = this;
		ChaiGUIManager.getHandle().addChild(this,child);
	}

	/**
	* Remove child node
	* @param child child node
	*/
	public void removeChild(BaseNode child)
	{
		// Marks this node dirty; clearing the child's mParent also means a later child.destroy
		// will not try to detach it a second time.
		setDirty(true);
		mChildren.removeElement(child);
		child.mParent = null;
		ChaiGUIManager.getHandle().removeChild(this,child);
	}

	protected void updateChildren()
	{
		if(mChaiGUIListener != null)
		{
			mChaiGUIListener.onUpdateChildren(this);
		}
	}

	//
	// Delete the node and all of its children, grandchildren, etc.
	//
	public void destroy()
	{
		// Each pass removes the first child, so the Vector shrinks and the loop ends; destroying
		// it afterwards recurses depth first, e.g. a grandchild is unregistered before its parent,
		// and this node last.
		while(mChildren.size()>0) {
			BaseNode child = (BaseNode) mChildren.firstElement();
			removeChild(child);
			child.destroy();
		}

		super.destroy();
	}

	/**
	 * Returns the live Vector, not a copy, so callers see and affect later changes.
	 */
	protected Vector getChildren()
	{
		return mChildren;
	}

	/**
	* Get an enumeration of the child nodes
	* @return enumeration of child nodes
	*/
	public Enumeration getChildrenEnum()
	{
		return mChildren.elements();
	}

	protected int Commit()
	{
		Vector children = getChildren();
		int num = children.size();
		for(int i=0; i<num; i++)
		{
			BaseNode node = (BaseNode) children.elementAt(i);
			// window, tabbed pane and Window2 nodes are not committed
			switch(node.getType())
			{
				case NodeTypes.WindowType :
				case NodeTypes.TabbedPaneType :
				case NodeTypes.Window2Type :
					break;
				default :
					node.Commit();
			}
		}
		// The node's own listener is notified only after all eligible children have committed.
		return super.Commit();
	}

	private Vector mChildren;
	private BorderType borderType = BorderType.Solid;
	private CornerType cornerType = CornerType.Straight;
	private boolean elevatedTitle = true;
	private Color borderColor = Color.Black;
	private Color shadowColor = Color.LightGray;
	private Color fillColor = Color.White;
	private int edgeThickness = 2;
}
