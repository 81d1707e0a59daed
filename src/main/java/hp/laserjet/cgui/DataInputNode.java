/*
 * Abstract node for text input that lets an optional IDataInputListener validate each key, and
 * requires subclasses to read and write string values.
 */
package hp.laserjet.cgui;

import hp.laserjet.GUID;

public abstract class DataInputNode extends DataNode
{
	protected DataInputNode()  
	{
	}

	protected DataInputNode(String title, int priority, int type)
	{
		super(title, priority, type);
	}

	protected DataInputNode(String title, GUID guid, int priority, int type)
	{
		super(title, guid, priority, type);
	}

	public void addDataInputListener(IDataInputListener listener)
	{
		dataInputListener = listener;
		setDirty(true);
	}

	private IDataInputListener getDataInputListener() {
		return dataInputListener;
	}

	protected int ValidateInputString(String key)
	{
		if(dataInputListener != null)
		{
			return dataInputListener.onValidateInputString(this, key);
		}
		// With no listener, every key is valid.
		return IDataInputListener.VALID;
	}

	public abstract String getValue();

	public abstract void setValue(String value);

	public abstract void setCurrentValue(String value);

	/**
	 * A single validator; a later addDataInputListener call replaces it and marks the node dirty
	 * again.
	 */
	protected IDataInputListener dataInputListener;
}
