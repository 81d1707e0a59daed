/*
 * Integer type codes passed to node constructors to say what kind of element a node is; IconNode,
 * LabelNode and IntSpinnerNode use IconType, LabelType and IntSpinnerType.
 */
package hp.laserjet.cgui;

/////////////////////////////////////////////////////////////////////////////////
// Element Types
/////////////////////////////////////////////////////////////////////////////////
public class NodeTypes
{
    /**
     * Codes run from 6 to 27 with 20 unused, and each one is distinct.
     */
    static public final int WindowType          = 6;
    static public final int BorderType          = 7;
    static public final int ButtonType          = 8;
    static public final int ProgressBarType     = 9;
    static public final int SliderType          = 10;
    static public final int LabelType           = 11;
    static public final int TabbedPaneType      = 12;
    static public final int TextBoxType         = 13;
    static public final int ScrollBarType       = 14;
    static public final int IconType            = 15;
    static public final int CheckBoxType        = 16;
    static public final int RadioButtonType     = 17;
    static public final int PopupType           = 18;
    static public final int IntSpinnerType      = 19;
    static public final int TextSpinnerType     = 21;

    static public final int Window2Type = 22;
    static public final int PanelType = 23;
    static public final int SettingsButtonType = 24;
    static public final int NumericBoxType = 25;
    static public final int DropdownType = 26;
    static public final int SearchTextBoxType = 27;

};
