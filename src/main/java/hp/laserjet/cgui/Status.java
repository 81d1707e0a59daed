package hp.laserjet.cgui;

/**
 * Defines possible return status codes.
 */

public class Status {

	/**
	 * Operation completed successfully.
	 */
	public static final int Okay = 0;

	/**
	 * Return to parent of the current menu.
	 */
	public static final int Parent = 1;

	/**
	 * Value being set is not allowed, so ignore it.
	 */
	public static final int Ignored = 2;

	/**
	 * The data is not in the correct format.
	 */
	public static final int DataConversion = 3;

	/**
	 * The data set was at or below its minimum value or at or above its maximum
	 * value.
	 */
	public static final int LimitUsed = 4;

	/**
	 * The data is outside of it minimum and/or maximum limits.
	 */
	public static final int OutOfRange = 5;

	/**
	 * The data being set is read only.
	 */
	public static final int ReadOnlyV = 6;

	/**
	 * Menu security has prevented the operation.
	 */
	public static final int SecurityError = 7;

	/**
	 * Exit all menus.
	 */
	public static final int ExitMenus = 8;

	/**
	 * Exit from current element. This is equiivalent to &quot;Done&quot; or
	 * &quot;Okay&quot;.
	 */
	public static final int ExitElement = 9;

	/**
	 * Initiate the What Is This? Help.
	 */
	public static final int WhatIsThisHelp = 10;

	/**
	 * Reload all menu data from the NVRAM (initial state) and discard all
	 * unsaved data.
	 */
	public static final int ReloadMenus = 11;
}
