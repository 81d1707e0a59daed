/*
 * A node of type IconType that shows one image; the image can be given to a constructor or
 * replaced later with setImage, and it stays null until set.
 */
package hp.laserjet.cgui;

import hp.laserjet.GUID;

public class IconNode extends BaseNode
{
    private Image normalImage;

    public IconNode(String slabel, int priority, GUID id)
    {
        super(slabel, id, priority, NodeTypes.IconType);
    }
    
    public IconNode(String slabel, int priority)
    {
        super(slabel, priority, NodeTypes.IconType);
    }

    public IconNode(String slabel, int priority, Image img)
    {
        super(slabel, priority, NodeTypes.IconType);
        normalImage = img;
    }

    protected Image getNormalImage() {
        return normalImage;
    }

    public void setImage(Image normImg)
    {
        normalImage = normImg;
    }
}
