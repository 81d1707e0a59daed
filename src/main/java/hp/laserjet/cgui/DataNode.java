/*
 * Abstract node holding one IDataListener that is told of commits and value updates.
 */
package hp.laserjet.cgui;

import hp.laserjet.GUID;

public abstract class DataNode extends BaseNode
{
	protected DataNode()
	{
	}

	protected DataNode(String title, int priority, int type)
	{
		super(title, priority, type);
	}

	protected DataNode(String title, GUID guid, int priority, int type)
	{
		super(title, guid, priority, type);
	}

	public void addDataListener(IDataListener listener)
	{
		dataListener = listener;
	}

	/**
	 * The data listener runs before BaseNode.Commit notifies the general listener, and the base
	 * result, Status.Okay, is returned.
	 */
	protected int Commit()
	{
		if(dataListener != null)
		{
			dataListener.onCommit(this);
		}
		return super.Commit();
	}
	
	protected void valueUpdated()
	{
		if(dataListener != null)
		{
			dataListener.onValueUpdated(this);
		}
	}

	protected IDataListener dataListener;
}
