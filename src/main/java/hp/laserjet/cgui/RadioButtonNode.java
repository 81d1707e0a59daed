package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * A group node holding radio button options.
 */
public class RadioButtonNode extends GroupNode 
{
    /**
     * Create a RadioButtonNode.
     * @param priority  The priority of this BaseNode.
     * @param guid      The guid value for this BaseNode.
     */
    public RadioButtonNode(String name, int priority, GUID guid) 
    {
        super(name, priority, guid, NodeTypes.RadioButtonType);
        
        // Both values start at the first option, index 0.
        mCurrentValue = 0;
        mDefaultValue = 0;
    }
    
    /**
     * Create a RadioButtonNode without a GUID.
     * @param priority  The priority of this BaseNode.
     */
    public RadioButtonNode(String name, int priority) 
    {
        super(name, priority, NodeTypes.RadioButtonType);
        
        mCurrentValue = 0;
        mDefaultValue = 0;
    }
}
