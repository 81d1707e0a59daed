/*
 * Models a data node whose value is an index into a list of strings, with a committed value
 * (mDefaultValue) and an edited value (mCurrentValue) that the setters clamp to 0..last index.
 * Editing moves the edited value through setCurrentValue or nextValue, Commit copies it into the
 * committed value, and resetCurrentValue drops the edit. Changes are reported to an optional group
 * listener and to the inherited GUI listener. The layout fields hold the first item's position,
 * the spacing and the orientation, defaulting to 5, 5, 10 and 1.
 */
package hp.laserjet.cgui;

import hp.laserjet.GUID;

import java.util.Locale;

public abstract class GroupNode extends DataNode
{
    private Image normalImage;
    private Image pressedImage;

    private String[] mList;
    protected int mCurrentValue;
    protected int mDefaultValue;

    private int mFirstItemX = 5;
    private int mFirstItemY = 5;
    private int mSeparation = 10;
    private int mOrientation = 1;

    private IGroupListener groupListener;

    public GroupNode(String text, int priority, int type)
    {
        super(text, priority, type);
    }

    public GroupNode(String text, int priority, GUID id, int type)
    {
        super(text, id, priority, type);
    }

    public void setImages(Image normImg, Image pressImg)
    {
        normalImage = normImg;
        pressedImage = pressImg;
    }

    protected Image getNormalImage() {
        return normalImage;
    }

    protected Image getPressedImage() {
        return pressedImage;
    }

    public int getMin() { return 0; }
    /**
     * With no list the range is 0..0, so every value set clamps to 0.
     */
    public int getMax() {
        if(mList!=null) return mList.length-1;
        return 0;
    }
    /**
     * Returns the committed value, not the one being edited.
     */
    public int getValue() { return mDefaultValue; }

    protected void setCurrentValue(int i)
    {
        if (i< 0) {
            mCurrentValue = 0;
        } else if (i>getMax()) {
            mCurrentValue = getMax();
        } else {
            mCurrentValue = i;
        }

        // The group listener is told before the GUI listener, both with a null locale, after the
        // clamped index is stored.
        if(groupListener!=null)
            groupListener.onUpdateGroupItem(this, null);

        if (mChaiGUIListener != null)
            mChaiGUIListener.onUpdateDisplayValue(this, null);
    }

    public int getCurrentValue() { return mCurrentValue; }

    public void setValue(int i)
    {
        if (i<0){
            mDefaultValue = 0;
        }else if(i>getMax()){
            mDefaultValue = getMax();
        }else{
            mDefaultValue = i;
        }
        super.valueUpdated();
        if (mChaiGUIListener != null) mChaiGUIListener.onValueUpdated(this);
    }

    protected void resetCurrentValue() { mCurrentValue = mDefaultValue; }

    /**
     * The list must not be null. Shrinking it pulls the committed and the edited value to the last
     * index, e.g. value 4 with a 3 item list becomes 2; an empty list makes them -1.
     */
    public void setList(String[] list)
    {
        mList = list;
        if(mList.length <= mDefaultValue) {
            mDefaultValue = mList.length-1;
        }
        if(mList.length <= mCurrentValue) {
            mCurrentValue = mList.length-1;
        }
    }

    /**
     * Past the last item, or with no list, the edited value reverts to the committed one with
     * notifications and -1 is returned. For example, a 3 item list at index 2 gives -1.
     */
    protected int nextValue()
    {
        if(mList!=null && mList.length-1> mCurrentValue)
        {
            mCurrentValue++;
            return mCurrentValue;
        }
        else
        {
            setCurrentValue(getValue());
            return -1;
        }
    }

    protected boolean isDefault()
    {
        return mCurrentValue == mDefaultValue;
    }

    /**
     * Copies the edited value into the committed one, firing value-updated notifications, before
     * the base commit runs.
     */
    protected int Commit()
    {
        setValue(getCurrentValue());
        return super.Commit();
    }

    public void setItems(int startX, int startY, int separation, int orientation)
    {
        mFirstItemX = startX;
        mFirstItemY = startY;
        mSeparation = separation;
        mOrientation = orientation;
    }

    /**
     * Holds one listener, so a later call replaces the earlier one.
     */
    public void addGroupListener(IGroupListener l)
    {
        groupListener = l;
    }

    public void setOrientation(int type)
    {
        mOrientation = type;
    }

    protected int getOrientation()
    {
        return mOrientation;
    }

    protected int getSeparationInPixels()
    {
        return mSeparation;
    }

    public int getFirstItemX()
    {
        return mFirstItemX;
    }

    public int getFirstItemY()
    {
        return mFirstItemY;
    }
    
    protected String updateDisplayValue(Locale locale)
    {
        if(groupListener!=null)
            groupListener.onUpdateGroupItem(this, locale);

        if (mChaiGUIListener != null)
            mChaiGUIListener.onUpdateDisplayValue(this, locale);

        // Shows the edited value's item, e.g. list {"A","B"} at index 1 yields "B"; with no list
        // the text is empty.
        if(mList!=null)
            return mList[mCurrentValue];
        else
            return "";
    }
}
