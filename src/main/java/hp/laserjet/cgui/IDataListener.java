/*
 * Notified when a node's value is updated or committed.
 */
package hp.laserjet.cgui;

public interface IDataListener
{
    void onCommit(BaseNode b);
    void onValueUpdated(BaseNode b);
}
