package hp.laserjet.cgui;

/**
 * A list of allowable PanelNode types.
 */
public class PanelTypes {
    /**
     * The numbering starts at 1; FreeContentPanelType is what the type-less constructors use.
     */
    public static final int FreeContentPanelType    = 1;
    public static final int SettingsPanelType       = 2;
    public static final int TextPanelType           = 3;
    public static final int ListPanelType           = 4;
}
