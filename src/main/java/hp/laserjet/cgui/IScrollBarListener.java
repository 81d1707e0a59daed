package hp.laserjet.cgui;

/**
 * Returns an int that the implementation hands back to the scroll bar.
 */
public interface IScrollBarListener
{
    // This listener is called when for example you move the 
    // mouse while dragging to scroll with
    public int onScroll(ScrollBarNode s, int i);
}
