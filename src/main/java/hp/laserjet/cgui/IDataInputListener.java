/*
 * Validates a typed string for a node, answering VALID or INVALID.
 */
package hp.laserjet.cgui;

public interface IDataInputListener
{
    int VALID = 0;
    int INVALID = 1;
    
    int onValidateInputString(BaseNode b, String s);
}
