package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
* A CheckBoxNode displays a list of items, each of which can be checked or unchecked.
*/
public class CheckBoxNode extends GroupNode
{
	private boolean[] mDefaultValues;
	private boolean[] mCurrentValues;

	public CheckBoxNode(String title, int priority, GUID guid)
	{
		super(title, priority, guid, NodeTypes.CheckBoxType);
		// Starts with item 0 selected; the per-item arrays exist only after setList.
		mDefaultValue=0;
		mCurrentValue = 0;
	}

	public CheckBoxNode(String title, int priority)
	{
		super(title, priority, NodeTypes.CheckBoxType);
		mDefaultValue=0;
		mCurrentValue = 0;
	}

	public void setList(String[] list)
	{
		super.setList(list);
		// Both arrays are sized to the list and every entry starts false.
		mDefaultValues = new boolean[list.length];
		mCurrentValues = new boolean[list.length];
	}

	/*
	 *  setValue()
	 *
	 *  In the context of a check box, setValue() toggles the stored default value of the
	 *  item at the given offset.  Offsets outside the list are ignored.
	 */
	public void setValue(int offset)
	{
		if(offset < 0) return;
		// Indexes above getMax() are ignored; indexes up to getMax() must fit the arrays built by
		// setList.
		if(offset > getMax()) return;
		// Each call flips the item, so calling twice with the same index restores it.
		mDefaultValues[offset]  = !mDefaultValues[offset];
		super.setValue(offset);
	}

	public void setValues(boolean[] values)
	{
		// Copies only as far as the shorter of the two arrays; any extra entries are left
		// unchanged.
		for(int i=0; i<values.length && i<mDefaultValues.length; i++)
			mDefaultValues[i] = values[i];
		super.valueUpdated();
		if(mChaiGUIListener != null)
		{
			mChaiGUIListener.onValueUpdated(this);
		}
	}

	public void setCurrentValues(boolean[] values)
	{
		for(int i=0; i<values.length && i<mCurrentValues.length; i++)
			mCurrentValues[i] = values[i];
	}

	public boolean getValue(int i)
	{
		return mDefaultValues[i];
	}

	public  boolean getCurrentValue(int i)
	{
		return mCurrentValues[i];
	}

	/**
	 * Returns a copy, so changing the result does not change the node.
	 */
	public boolean[] getCurrentValues()
	{
		boolean[] values = new boolean[mCurrentValues.length];
		for(int i=0; i<mCurrentValues.length; i++)
			values[i] = mCurrentValues[i];
		return values;
	}

	public boolean[] getValues()
	{
		boolean[] values = new boolean[mDefaultValues.length];
		for(int i=0; i<mDefaultValues.length; i++)
			values[i] = mDefaultValues[i];
		return values;
	}

	protected boolean isDefault()
	{
		// Reads the default flag of the currently selected item.
		return mDefaultValues[mCurrentValue];
	}

	//
	// Copies the current values into the default values and notifies the listeners.
	//
	protected int Commit()
	{
		// setValues already raises onValueUpdated, so a commit also sends an update event.
		setValues(getCurrentValues());
		if(dataListener != null)
		{
			dataListener.onCommit(this);
		}
		if(mChaiGUIListener != null)
		{
			mChaiGUIListener.onCommit(this);
		}
		return Status.Okay;
	}
}
