/*
 * Wraps an image file name; the type it reports is always 0.
 */
package hp.laserjet.cgui;

public class Image {
    private int type = 0;
    private String filename;

    public Image(String fname){
        filename = fname;
    }

    protected int getType() { return type; }
    protected String getFilename() { return filename; }
}
