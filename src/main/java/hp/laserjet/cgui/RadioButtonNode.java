package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * A group node holding radio button options.
 */
public class RadioButtonNode extends GroupNode 
{
    /**
     * Create a RadioButtonNode.
     * @param colval    The colval value for this BaseNode.
     * @param guid      The guid value for this BaseNode.
     */
    public RadioButtonNode(String name, int colval, GUID guid) 
    {
        super(name, colval, guid, NodeTypes.RadioButtonType);
        
        // Both values start at the first option, index 0.
        mCurrentValue = 0;
        mDefaultValue = 0;
    }
    
    /**
     * Create a RadioButtonNode without a GUID.
     * @param colval    The colval value for this BaseNode.
     */
    public RadioButtonNode(String name, int colval) 
    {
        super(name, colval, NodeTypes.RadioButtonType);
        
        mCurrentValue = 0;
        mDefaultValue = 0;
    }
}
