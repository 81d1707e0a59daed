/*
 * Callback run when a button node is pressed.
 */
package hp.laserjet.cgui;

public interface IButtonListener
{
    public void onPress(ButtonNode b);
}
