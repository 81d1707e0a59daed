/*
 * Holds text styling: a face name, point size, color and bold, italic and underline flags, fixed
 * at construction and read back through getters.
 */
package hp.laserjet.cgui;

public class Font {
    private String fontName;
    private Color fontColor;
    private boolean italics = false;
    private boolean underline = false;
    private boolean bold = false;
    private int pointSize;

    /**
     * Uses the face name "default" and leaves italics and underline off.
     */
    public Font(int size, boolean isBold, Color color)
    {
        pointSize = size;
        fontColor = color;
        bold = isBold;
        fontName = "default";
        italics = false;
        underline = false;
    }

    /**
     * Italics and underline stay off.
     */
    public Font(String name, int size, boolean isBold, Color color)
    {
        fontName = name;
        pointSize = size;
        fontColor = color;
        bold = isBold;
        italics = false;
        underline = false;
    }

    /**
     * The only constructor that can turn on italics or underline.
     */
    public Font(String name, int size, boolean isItalics, boolean isUnderline,
                        boolean isBold, Color color)
    {
        fontName = name;
        pointSize = size;
        italics = isItalics;
        underline = isUnderline;
        bold = isBold;
        fontColor = color;
    }

    public String getFontName() { return fontName; }
    public Color getFontColor() { return fontColor; }
    public boolean isItalic() { return italics; }
    public boolean isUnderlined() { return underline; }
    public boolean isBold() { return bold; }
    public int getFontSize() { return pointSize; }
}
