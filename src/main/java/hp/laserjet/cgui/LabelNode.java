/*
 * A text-only node of type LabelType, built with or without an explicit id.
 */
package hp.laserjet.cgui;

import hp.laserjet.GUID;

public class LabelNode extends BaseNode
{
    public LabelNode(String name, int priority, GUID id)
    {
        super(name, id, priority, NodeTypes.LabelType);
    }
    
    public LabelNode(String name, int priority)
    {
        super(name, priority, NodeTypes.LabelType);
    }
}
