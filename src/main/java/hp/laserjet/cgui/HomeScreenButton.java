/*
 * Describes a button placed on the home screen: its priority, id, display attributes, app type,
 * bitmap file paths for the normal, pressed and disabled states, and its title, description and
 * help texts. Bitmaps and texts start from the field initializers and can be replaced by setters.
 * The id is set only by a constructor. MenuMgrNative passes the button's id to native code when a
 * menu is registered or unregistered.
 */
package hp.laserjet.cgui;

import hp.laserjet.GUID;

public class HomeScreenButton {
    private int priority;
    private GUID ID;
    private DisplayAttributes displayAttributes;
    private AppType appType;

    private String normalBitmap = "images/ButtonHome3rdPartyUp.gif";
    private String pressedBitmap = "images/ButtonHome3rdPartyDown.gif";
    private String disabledBitmap = "images/ButtonHome3rdPartyGray.gif";
    private String textLabel = "Dynamic App";
    private String descriptionText = "No description for this item";
    private String helpText = "No help association with this item";

    /**
     * Defaults to priority 100, normal display attributes and the button app type, with a newly
     * generated id.
     */
    public HomeScreenButton(){
        priority = 100;
        displayAttributes = DisplayAttributes.Normal;
        ID = ChaiGUIManager.generateId();
        appType = AppType.Button;
    }

    /**
     * Keeps the given id as is.
     */
    public HomeScreenButton(String text, int priority, GUID id){
        this.textLabel = text;
        this.priority = priority;
        this.ID = id;
        // Rewrites the same bitmap paths the field initializers already set.
        this.normalBitmap = "images/ButtonHome3rdPartyUp.gif";
        this.pressedBitmap = "images/ButtonHome3rdPartyDown.gif";
        this.disabledBitmap = "images/ButtonHome3rdPartyGray.gif";
        displayAttributes = DisplayAttributes.Normal;
        appType = AppType.Button;
    }

    /**
     * Like the id-taking constructor, but the id comes from ChaiGUIManager.
     */
    public HomeScreenButton(String text, int priority){
        this.textLabel = text;
        this.priority = priority;
        this.normalBitmap = "images/ButtonHome3rdPartyUp.gif";
        this.pressedBitmap = "images/ButtonHome3rdPartyDown.gif";
        this.disabledBitmap = "images/ButtonHome3rdPartyGray.gif";
        displayAttributes = DisplayAttributes.Normal;
        ID = ChaiGUIManager.generateId();
        appType = AppType.Button;
    }

    public void setPriority(int priority){
        this.priority = priority;
    }

    public int getPriority(){
        return priority;
    }

    public GUID getId(){
        return ID;
    }

    /**
     * A null image leaves that state's current bitmap path in place, so one state can be changed
     * alone. For example, setImages(null, img, null) replaces only the pressed bitmap.
     */
    public void setImages(Image normImg, Image pressImg, Image disableImg){

        if (normImg != null)
            normalBitmap = normImg.getFilename();
        if (pressImg != null)
            pressedBitmap = pressImg.getFilename();
        if (disableImg != null)
            disabledBitmap = disableImg.getFilename();

    }
    protected String getNormalBitmap(){
        return normalBitmap;
    }

    protected String getPressedBitmap(){
        return pressedBitmap;
    }

    protected String getDisabledBitmap(){
        return disabledBitmap;
    }

    public void setTitle(String title){
        textLabel = title;
    }

    public String getTitle(){
        return textLabel;
    }

    public void setDescription(String description){
        descriptionText = description;
    }
    
    public String getDescription(){
        return descriptionText;
    }

    public void setHelpMsg(String helpMsg){
        this.helpText = helpMsg;
    }

    public String getHelpMsg(){
        return helpText;
    }

    public void setButtonDisplayAttributes(DisplayAttributes attr){
        displayAttributes = attr;
    }

    /**
     * Returns the enum's integer code rather than the enum itself.
     */
    protected int getButtonDisplayAttributes(){
        return displayAttributes.getAttributes();
    }

    public void setAppType(AppType type){
        appType = type;
    }

    /**
     * Returns the app type's integer code rather than the enum.
     */
    protected int getAppType(){
        return appType.getType();
    }
}
