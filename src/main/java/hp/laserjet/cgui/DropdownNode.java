package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
* A DropdownNode is a volatile GroupNode that shows a limited number of its items at a time.
*/
public class DropdownNode extends GroupNode
{
	private boolean[] mDefaultValues;
	private boolean[] mCurrentValues;
	private int numberItemsShowing;

	public DropdownNode(String title, int priority, GUID guid)
	{
		super(title, priority, guid, NodeTypes.DropdownType);
		mDefaultValue=0;
		mCurrentValue = 0;
		// Dropdowns are always volatile, in both constructors.
		setVolatile(true);
	}

	public DropdownNode(String title, int priority)
	{
		super(title, priority, NodeTypes.DropdownType);
		mDefaultValue=0;
		mCurrentValue = 0;
		setVolatile(true);
	}

	/**
	* Set the number of items to show at any given time
	* @param numItems number of items to show at any given time
	*/
	public void setNumItemsShowing(int numItems)
	{
		// The value is stored as given, with no range check.
		numberItemsShowing = numItems;
	}

	/**
	* Get the number of items to show at any given time
	* @return the number of items to show at any given time
	*/
	public int getNumItemsShowing()
	{
		return numberItemsShowing;
	}
}
