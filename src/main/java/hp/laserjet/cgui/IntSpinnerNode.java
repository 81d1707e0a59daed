/*
 * Implements a numeric spinner with a committed value (mDefaultValue) and an edited value
 * (mCurrentValue) kept within minRange..maxRange. nextValue and prevValue wrap around the range,
 * Commit copies the edited value into the committed one, and handleKeyPress builds a number from
 * keypad digits. An okay button on the enclosing window decides which of the two values key entry
 * changes. getDisplayValue picks which of them to show.
 */
package hp.laserjet.cgui;

public class IntSpinnerNode extends SpinnerNode
{
    private int minRange;
    private int maxRange;
    private int mDefaultValue;
    private int mCurrentValue;

    private int smallJog;
    private int largeJog;
    private boolean keyPressed = false;
    private boolean spinning = false;

    public IntSpinnerNode(String name, int priority)
    {
        super(name, priority, NodeTypes.IntSpinnerType);

        this.setVolatile(true);
    }

    protected int Commit()
    {
        setValue(getCurrentValue());
        return super.Commit();
    }

    /**
     * Both values restart at the lower bound, e.g. setRange(1, 50) sets both to 1; the bounds are
     * stored as given.
     */
    public void setRange(int lower, int upper)
    {
        minRange = lower;
        maxRange = upper;

        setValue(minRange);
        setCurrentValue(minRange);
    }

    public int getMin() { return minRange; }
    public int getMax() { return maxRange; }

    /**
     * Also overwrites any pending edit, and sets spinning so the next typed digit starts a new
     * number.
     */
    public void setValue(int i)
    {
        spinning = true;
        if (i<minRange){
            mDefaultValue = minRange;
        }else if(i>maxRange){
            mDefaultValue = maxRange;
        }else{
            mDefaultValue = i;
        }
        mCurrentValue = mDefaultValue;
        super.valueUpdated();
        if (mChaiGUIListener != null) mChaiGUIListener.onValueUpdated(this);
    }

    /**
     * Clamps like setValue but sends no notifications.
     */
    public void setCurrentValue(int i)
    {
        spinning = true;
        if(i<minRange){
            mCurrentValue = minRange;
        }else if(i>maxRange){
            mCurrentValue = maxRange;
        }else{
            mCurrentValue = i;
        }
    }

    public int getCurrentValue()
    {
        return mCurrentValue;
    }

    protected void resetCurrentValue()
    {
        mCurrentValue = mDefaultValue;
    }

    public int getValue() { return mDefaultValue; }

    public void setJogs(int small, int large)
    {
        smallJog = small;
        largeJog = large;
    }

    public int getSmallJog()
    {
        return smallJog;
    }

    public int getLargeJog()
    {
        return largeJog;
    }
    
    /**
     * Wraps from the top to the bottom, e.g. range 1..5 at 5 goes to 1; the committed value is
     * left alone.
     */
    protected int nextValue() 
    {
        if(mCurrentValue>=maxRange)
        {
            mCurrentValue=minRange;
        }
        else
        {
            mCurrentValue++;
        }
        super.valueUpdated();
        if (mChaiGUIListener != null) mChaiGUIListener.onValueUpdated(this);
        return mCurrentValue;
    }

    /**
     * Mirrors nextValue: at or below the minimum it jumps to maxRange.
     */
    protected int prevValue() 
    {
        if(mCurrentValue<=minRange)
        {
            mCurrentValue=maxRange;
        }
        else
        {
            mCurrentValue--;
        }
        super.valueUpdated();
        if (mChaiGUIListener != null) mChaiGUIListener.onValueUpdated(this);
        return mCurrentValue;
    }

    private void handleKeyPress(int code)
    {
        Events.resetTimer();
        Events.startInvalidateFolding();
        
        // Without an okay button, typing edits the committed value directly.
        int num = mDefaultValue;
        long entered=0;
        // The okay button is the enclosing window's, above any borders the spinner sits in.
        BaseNode window = mParent;
        while (window instanceof BorderNode)
            window = window.getParent();
        boolean hasOkay = ((WindowNode)window).hasOkay();

        if (hasOkay)
            num  = mCurrentValue;

        // A value at the maximum restarts entry, e.g. with max 99 showing 99, key 5 gives 5.
        if (num == maxRange)
            num = 0;
        
        switch (code)
        {
            // sign toggle key
            case UKE_CP_STAR:
                // Negates only when the range allows negatives, e.g. 12 becomes -12.
                if (minRange < 0)
                    entered = num * -1;
                else
                    entered = num;
                break;

            // resets the value to the minimum
            case UKE_CP_CLEAR:
                entered = minRange;
                break;

            default:
                // digit keys 0..9
                if (code >= UKE_CP_PAD_0 && code <= UKE_CP_PAD_9) {
                    code -= UKE_CP_PAD_0;

                    // The first digit after setValue, setCurrentValue or setRange discards the old
                    // number.
                    if (spinning) {
                        spinning = false;
                        num = 0;
                    }

                    // For a negative number the digit is subtracted so it grows the magnitude,
                    // e.g. -1 then 5 gives -15.
                    entered = num;
                    entered *= 10;

                    if (num>=0)
                        entered += code;
                    else
                        entered -= code;
                    
                    // An append beyond the maximum keeps only the new digit, e.g. with max 50,
                    // typing 7 then 8 gives 8.
                    if (entered > maxRange)
                        entered = code;
                } else
                    {
                        // Other keys change nothing, but the folding started above must still be
                        // stopped.
                        Events.stopInvalidateFolding();
                        return;
                    }
                break;
        }

        // keyPressed makes getDisplayValue show the edited value once.
        if (hasOkay) {
            keyPressed = true;
            mCurrentValue = (int)entered;
        } else {
            mDefaultValue = (int)entered;
        }
        super.valueUpdated();
        if (mChaiGUIListener != null) mChaiGUIListener.onValueUpdated(this);
        setDirty(true);
        invalidate();
        Events.stopInvalidateFolding();
    }

    /**
     * After such a key press it shows the edited value a single time, then falls back to the
     * committed value.
     */
    int getDisplayValue()
    {
        int value;

        if (keyPressed)
        {
            keyPressed = false;
            value = mCurrentValue;
        }
        else
        {
            value = mDefaultValue;
        }

        return value;
    }
}
