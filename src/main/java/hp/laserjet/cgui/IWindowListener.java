/*
 * Called when a window is entered and when it is exited.
 */
package hp.laserjet.cgui;

public interface IWindowListener
{
    public void onEnter(WindowNode w);
    public void onExit(WindowNode w);
}
