package hp.laserjet.cgui;

import hp.laserjet.GUID;
import hp.laserjet.evm.LJEvmListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Vector;

/**
 * Stand-in for the device's touch control panel: the simulator that ChaiGUIManager loads by name in
 * factory mode 2. It draws nothing; each line typed on standard input is one panel action (see
 * README), carried out through the same callbacks the panel makes, and the screen it leads to is
 * printed as text.
 */
class MenuMgrSim implements IMenuMgr
{
	// Events and SearchCallback call into the native panel library in this mode too.
	static
	{
		System.loadLibrary("cgui");
	}

	// The platform's idle event, as ChaiGUIManager registers for it.
	private static final GUID idleEventGUID = new GUID(0x70a7472c, (short)0x0a40, (short)0x11d8,
		new byte[] {(byte)0x8b, (byte)0xa6, (byte)0x00, (byte)0x30, (byte)0x6e, (byte)0x0a, (byte)0xf8, (byte)0x03});

	private int nextHandle = 0;
	private boolean started = false;
	private Vector apps = new Vector();		// registered (root, home screen button) pairs
	private Vector windows = new Vector();	// open windows, the current one last
	private BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

	public synchronized void registerMenu(BaseNode menu, HomeScreenButton homeScreenBtn)
	{
		apps.addElement(new Object[] {menu, homeScreenBtn});
		notifyAll();
	}

	public synchronized void unregisterMenu(BaseNode menu, HomeScreenButton homeScreenBtn)
	{
		for(int i = 0; i < apps.size(); i++)
		{
			if(((Object[]) apps.elementAt(i))[0] == menu)
			{
				apps.removeElementAt(i);
				return;
			}
		}
	}

	public synchronized void createProxyMenu(BaseNode proxyMenu, int menuType)
	{
		proxyMenu.setProxyHandle(++nextHandle);
	}

	// The nodes keep their own children; the simulator reads them from the nodes.
	public void deleteProxyMenu(BaseNode proxyMenu)
	{
	}

	public void addChild(BaseNode parent, BaseNode child)
	{
	}

	public void removeChild(BaseNode parent, BaseNode child)
	{
	}

	/**
	 * The first call only signals that the manager is ready. Each later call carries out one line
	 * of standard input; 1 at end of input or on quit ends the manager's loop.
	 */
	public int waitForMessage()
	{
		if(!started)
		{
			started = true;
			return 0;
		}
		String line;
		try
		{
			line = in.readLine();
		}
		catch(IOException e)
		{
			line = null;
		}
		if(line == null || line.trim().equals("quit"))
			return 1;
		awaitFirstApp();
		execute(line);
		return 0;
	}

	/**
	 * Typed-ahead input waits (5 seconds at most) until the app that is still starting has
	 * registered, as the panel takes no key before its home screen is up.
	 */
	private synchronized void awaitFirstApp()
	{
		long end = System.currentTimeMillis() + 5000;
		while(apps.isEmpty() && System.currentTimeMillis() < end)
		{
			try
			{
				wait(end - System.currentTimeMillis());
			}
			catch(InterruptedException e)
			{
				return;
			}
		}
	}

	public synchronized void returnToHomeScreen(BaseNode b, int code)
	{
		while(leave())
			;
		show();
	}

	public synchronized void returnToParent(BaseNode b, int code)
	{
		leave();
		show();
	}

	/**
	 * Exits the current window, if any, so the one below becomes current; false when none is open.
	 */
	private boolean leave()
	{
		if(windows.isEmpty())
			return false;
		((WindowNode) windows.lastElement()).exit();
		windows.removeElementAt(windows.size() - 1);
		return true;
	}

	public synchronized void requestWindow(GUID id)
	{
		BaseNode node = ChaiGUIManager.getHandle().getNode(id);
		if(node instanceof WindowNode)
			open((WindowNode) node);
		else
			System.out.println("no window with id " + id);
	}

	private void open(WindowNode w)
	{
		w.updateChildren();
		w.enter();
		windows.addElement(w);
		show();
	}

	private WindowNode current()
	{
		return windows.isEmpty() ? null : (WindowNode) windows.lastElement();
	}

	/**
	 * The home screen buttons that are not hidden, in the order their apps registered.
	 */
	private Vector homeApps()
	{
		Vector v = new Vector();
		for(int i = 0; i < apps.size(); i++)
		{
			HomeScreenButton b = (HomeScreenButton) ((Object[]) apps.elementAt(i))[1];
			if(b != null && b.getButtonDisplayAttributes() != 0)
				v.addElement(apps.elementAt(i));
		}
		return v;
	}

	/**
	 * The current window's children in screen order: a border's children follow the border.
	 */
	private void flatten(Vector children, Vector into)
	{
		for(int i = 0; i < children.size(); i++)
		{
			BaseNode n = (BaseNode) children.elementAt(i);
			into.addElement(n);
			if(n instanceof BorderNode)
				flatten(((BorderNode) n).getChildren(), into);
		}
	}

	private void showHome()
	{
		System.out.println("== Home ==");
		Vector v = homeApps();
		for(int i = 0; i < v.size(); i++)
		{
			HomeScreenButton b = (HomeScreenButton) ((Object[]) v.elementAt(i))[1];
			System.out.println("  " + (i + 1) + " " + b.getTitle() + ": " + b.getDescription()
				+ (b.getButtonDisplayAttributes() == 2 ? " (disabled)" : ""));
		}
	}

	/**
	 * The current window, or the home screen when no window is open.
	 */
	private void show()
	{
		WindowNode w = current();
		if(w == null)
		{
			showHome();
			return;
		}
		Locale locale = Locale.getDefault();
		System.out.println("== " + w.updateTitle(locale) + " ==");
		Vector nodes = new Vector();
		flatten(w.getChildren(), nodes);
		for(int i = 0; i < nodes.size(); i++)
		{
			BaseNode n = (BaseNode) nodes.elementAt(i);
			String indent = "  ";
			boolean hidden = false;
			for(BaseNode p = n.getParent(); p instanceof BorderNode; p = p.getParent())
			{
				indent += "  ";
				hidden |= !p.getVisible();
			}
			if(hidden || !n.updateVisible())
				continue;
			String value = valueOf(n, locale);
			System.out.println(indent + (i + 1) + " " + n.getClass().getSimpleName() + " \""
				+ n.updateTitle(locale) + "\" priority " + n.updatePriority()
				+ (value == null ? "" : ": " + value));
		}
	}

	private String valueOf(BaseNode n, Locale locale)
	{
		if(n instanceof CheckBoxNode)
		{
			String[] list = listOf((GroupNode) n);
			StringBuffer sb = new StringBuffer();
			for(int i = 0; list != null && i < list.length; i++)
				sb.append(i > 0 ? " " : "").append(((CheckBoxNode) n).getCurrentValue(i) ? "[x] " : "[ ] ")
					.append(i).append(' ').append(list[i]);
			return sb.toString();
		}
		if(n instanceof GroupNode)
			return ((GroupNode) n).updateDisplayValue(locale);
		if(n instanceof SliderNode)
			return ((SliderNode) n).updateDisplayValue(locale);
		if(n instanceof IntSpinnerNode)
			return String.valueOf(((IntSpinnerNode) n).getDisplayValue());
		if(n instanceof TextBoxNode)
		{
			TextBoxNode t = (TextBoxNode) n;
			String s = t.getCurrentValue() == null ? "" : t.getCurrentValue();
			return t.isMasked() ? s.replaceAll(".", "*") : s;
		}
		if(n instanceof NumericBoxNode)
			return ((NumericBoxNode) n).getCurrentStringValue();
		if(n instanceof ProgressBarNode)
		{
			ProgressBarNode p = (ProgressBarNode) n;
			return p.getValue() + " of " + p.getMin() + ".." + p.getMax();
		}
		if(n instanceof ScrollBarNode)
		{
			ScrollBarNode s = (ScrollBarNode) n;
			return "start " + s.getEntryNumForScreenStart() + " of " + s.getNumEntries() + " entries";
		}
		if(n instanceof SettingsButtonNode)
			return ((SettingsButtonNode) n).getValue();
		if(n instanceof WindowNode)
			return "[" + ((WindowNode) n).getNestedWindowTitle() + "]";
		return null;
	}

	/**
	 * A group's item labels, read from the node as the native panel reads them through JNI.
	 */
	private String[] listOf(GroupNode g)
	{
		try
		{
			Field f = GroupNode.class.getDeclaredField("mList");
			f.setAccessible(true);
			return (String[]) f.get(g);
		}
		catch(Exception e)
		{
			return null;
		}
	}

	/**
	 * Carries out one command line; see README for the commands.
	 */
	synchronized void execute(String line)
	{
		String[] words = line.trim().split(" ", 3);
		String cmd = words[0];
		String rest = words.length > 2 ? words[2] : "";
		try
		{
			if(cmd.equals("home"))
				showHome();
			else if(cmd.equals("show"))
				show();
			else if(cmd.equals("open") && words.length > 1)
			{
				Vector v = homeApps();
				int i = Integer.parseInt(words[1]) - 1;
				if(i < 0 || i >= v.size())
					System.out.println("no app " + words[1]);
				else if(((HomeScreenButton) ((Object[]) v.elementAt(i))[1]).getButtonDisplayAttributes() == 2)
					System.out.println("app " + words[1] + " is disabled");
				else if(!(((Object[]) v.elementAt(i))[0] instanceof WindowNode))
					System.out.println("app " + words[1] + " has no window");
				else
					open((WindowNode) ((Object[]) v.elementAt(i))[0]);
			}
			else if(cmd.equals("ok") || cmd.equals("back") || cmd.equals("escape") || cmd.equals("start"))
				windowCommand(cmd);
			else if(cmd.equals("idle"))
				LJEvmListener.deliverEvent(idleEventGUID);
			else if(words.length < 2)
				System.out.println("unknown command: " + line);
			else
				nodeCommand(cmd, words[1], rest, line);
		}
		catch(NumberFormatException e)
		{
			System.out.println("not a number: " + line);
		}
	}

	private void windowCommand(String cmd)
	{
		WindowNode w = current();
		if(w == null)
		{
			System.out.println("no window is open");
		}
		else if(cmd.equals("start"))
		{
			if(w instanceof Window2Node)
			{
				((Window2Node) w).softStart();
				show();
			}
			else
				System.out.println("not a start screen");
		}
		else if(cmd.equals("ok"))
		{
			System.out.println("status " + w.Commit());
			returnToParent(w, 0);
		}
		else if(cmd.equals("back") || !w.keyboardEscape())
			returnToParent(w, 0);
		else
			show();
	}

	private void nodeCommand(String cmd, String number, String rest, String line)
	{
		WindowNode w = current();
		if(w == null)
		{
			System.out.println("no window is open");
			return;
		}
		Vector nodes = new Vector();
		flatten(w.getChildren(), nodes);
		int i = Integer.parseInt(number) - 1;
		if(i < 0 || i >= nodes.size())
		{
			System.out.println("no node " + number);
			return;
		}
		BaseNode n = (BaseNode) nodes.elementAt(i);
		if(cmd.equals("press") && n instanceof ButtonNode)
			((ButtonNode) n).click();
		else if(cmd.equals("press") && n instanceof BorderNode)
			((BorderNode) n).select();
		else if(cmd.equals("press") && n instanceof WindowNode)
		{
			open((WindowNode) n);
			return;
		}
		else if(cmd.equals("set") && n instanceof CheckBoxNode)
		{
			CheckBoxNode c = (CheckBoxNode) n;
			boolean[] values = c.getCurrentValues();
			int item = Integer.parseInt(rest.trim());
			if(item < 0 || item >= values.length)
			{
				System.out.println("no item " + rest);
				return;
			}
			values[item] = !values[item];
			c.setCurrentValues(values);
		}
		else if(cmd.equals("set") && n instanceof GroupNode)
			((GroupNode) n).setCurrentValue(Integer.parseInt(rest.trim()));
		else if(cmd.equals("set") && n instanceof SliderNode)
			((SliderNode) n).setCurrentValue(Integer.parseInt(rest.trim()));
		else if(cmd.equals("set") && n instanceof IntSpinnerNode)
			((IntSpinnerNode) n).setCurrentValue(Integer.parseInt(rest.trim()));
		else if(cmd.equals("set") && n instanceof DataInputNode)
		{
			DataInputNode d = (DataInputNode) n;
			if(d.ValidateInputString(rest) == IDataInputListener.INVALID)
			{
				System.out.println("invalid");
				return;
			}
			d.setCurrentValue(rest);
		}
		else if(cmd.equals("next") && n instanceof GroupNode)
			System.out.println("next: " + ((GroupNode) n).nextValue());
		else if(cmd.equals("next") && n instanceof SliderNode)
			System.out.println("next: " + ((SliderNode) n).nextValue());
		else if(cmd.equals("next") && n instanceof IntSpinnerNode)
			System.out.println("next: " + ((IntSpinnerNode) n).nextValue());
		else if(cmd.equals("prev") && n instanceof SliderNode)
			System.out.println("prev: " + ((SliderNode) n).prevValue());
		else if(cmd.equals("prev") && n instanceof IntSpinnerNode)
			System.out.println("prev: " + ((IntSpinnerNode) n).prevValue());
		else if(cmd.equals("key") && n instanceof IntSpinnerNode)
			pressKey((IntSpinnerNode) n, Integer.parseInt(rest.trim()));
		else if(cmd.equals("scroll") && n instanceof ScrollBarNode)
			System.out.println("scroll: " + ((ScrollBarNode) n).scroll(Integer.parseInt(rest.trim())));
		else if(cmd.equals("search") && n instanceof SearchTextBoxNode
			&& ((SearchTextBoxNode) n).getSearchCallback() != null)
		{
			((SearchTextBoxNode) n).getSearchCallback().InitSearch(rest, n.getProxyHandle());
			return;
		}
		else
		{
			System.out.println(cmd.matches("press|set|next|prev|key|scroll|search")
				? "node " + number + " (" + n.getClass().getSimpleName() + ") takes no " + cmd
				: "unknown command: " + line);
			return;
		}
		show();
	}

	/**
	 * The spinner's key handler is private: the native panel calls it through JNI, this through
	 * reflection.
	 */
	private void pressKey(IntSpinnerNode n, int code)
	{
		try
		{
			Method m = IntSpinnerNode.class.getDeclaredMethod("handleKeyPress", new Class[] {int.class});
			m.setAccessible(true);
			m.invoke(n, new Object[] {Integer.valueOf(code)});
		}
		catch(Exception e)
		{
			System.out.println("key failed: " + (e.getCause() != null ? e.getCause() : e));
		}
	}
}
