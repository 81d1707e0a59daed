/*
 * Adds a callback for when a window's children change.
 */
package hp.laserjet.cgui;

public interface IWindowListenerEx extends IWindowListener
{
    public void onUpdateChildren(WindowNode w);
}
