package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
* A ButtonNode notifies its listeners when it is clicked.
* 
*/
public class ButtonNode extends BaseNode
{
	 public ButtonNode(String title, int priority, GUID guid) 
	 {
		super(title, guid, priority, NodeTypes.ButtonType);
	 }

      public ButtonNode(String title, int priority) 
      {
		super(title, priority, NodeTypes.ButtonType);
	  }  

	  /**
	  * Set the images of the button
	  * @param normal image shown normally
	  * @param pressed image shown when the button is pressed
      */	
	 public void setImages(Image normal, Image pressed)
	 {
		this.normalImage = normal;
		this.pressedImage = pressed;
    }

	/**
	* Set the images of the button
	* @param normal image shown normally
	* @param pressed image shown when the button is pressed
	* @param normalFocus image shown normally when the button is focused
	* @param pressedFocus image shown when the button is pressed and focused
	*/
	public void setImages(Image normal, Image pressed, Image normalFocus, Image pressedFocus)
	 {
		this.normalImage = normal;
		this.pressedImage = pressed;
		this.normalFocusImage = normalFocus;
	    this.pressedFocusImage = pressedFocus;
	 }

	protected Image getNormalImage()
	{
		return normalImage;
	}

	protected Image getPressedImage()
	{
		return pressedImage;
	}
	
	protected Image getNormalFocusImage()
	{
		return normalFocusImage;
	}
	
	protected Image getPressedFocusImage()
	{
		return pressedFocusImage;
	}

	public void addButtonListener(IButtonListener listener)
	{
		this.buttonListener = listener;
	}

   /**
    * The button listener is called first, then the general listener.
    */
   protected void click() 
	{
		if(buttonListener != null)
		{
			buttonListener.onPress(this);
		}
		if(mChaiGUIListener != null)
		{
			mChaiGUIListener.onAction(this);
		}
	} 
	private Image normalImage;
	private Image pressedImage;
	private Image normalFocusImage;
	private Image pressedFocusImage;
	private IButtonListener buttonListener;
}
