/*
 * Called when the escape key is pressed in a window.
 */
package hp.laserjet.cgui;

public interface IKeyboardListener
{
    public void onEscapeKey( WindowNode window );
}
