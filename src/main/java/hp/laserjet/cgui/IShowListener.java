/*
 * Called when a node is shown on the display.
 */
package hp.laserjet.cgui;

public interface IShowListener
{
    public void onShow(BaseNode b);
}
