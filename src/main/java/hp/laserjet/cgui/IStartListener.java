/*
 * Called on a soft start of a Window2Node.
 */
package hp.laserjet.cgui;

public interface IStartListener
{
    public void onSoftStart(Window2Node w);
}
