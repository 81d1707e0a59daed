/*
 * A listener that implements every listener interface the tests need and records each call as tag
 * + call name + ":" + the node's title. Subclasses override single calls to change the node while
 * it is being asked. Two recorders with different tags can share one list, which keeps the order
 * of calls across listeners.
 */
package hp.laserjet.cgui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Test helper: a listener of every kind that records each call as "tag+call:title of the node".
 */
class Recorder implements IChaiGUIListener, IWindowListenerEx, IDataListener, IButtonListener,
	IKeyboardListener, IStartListener, IGroupListener, IShowListener, IScrollBarListener
{
	/**
	 * Tests read and clear this list directly; the constructor that takes a list lets it be
	 * shared.
	 */
	final List<String> events;
	private final String tag;
	/**
	 * The value onScroll returns; it defaults to 0.
	 */
	int scrollAnswer;

	Recorder()
	{
		this(new ArrayList<String>(), "");
	}

	Recorder(List<String> events, String tag)
	{
		this.events = events;
		this.tag = tag;
	}

	private void add(String call, BaseNode b)
	{
		// The title is read at call time, so a listener that changes the title shows up in later
		// entries.
		events.add(tag + call + ":" + b.getTitle());
	}

	public void onUpdateTitle(BaseNode b, Locale locale) { add("title", b); }
	public void onUpdatePriority(BaseNode b) { add("priority", b); }
	public void onShow(BaseNode b) { add("show", b); }
	public void onUpdateDisplayValue(BaseNode b, Locale locale) { add("display", b); }
	public void onAction(BaseNode b) { add("action", b); }
	public void onUpdateChildren(BaseNode b) { add("children", b); }
	public void onValueUpdated(BaseNode b) { add("updated", b); }
	public void onCommit(BaseNode b) { add("commit", b); }
	public void onEnter(WindowNode w) { add("enter", w); }
	public void onExit(WindowNode w) { add("exit", w); }
	/**
	 * This window overload is tagged childrenEx to keep it apart from the BaseNode
	 * onUpdateChildren, tagged children.
	 */
	public void onUpdateChildren(WindowNode w) { add("childrenEx", w); }
	public void onPress(ButtonNode b) { add("press", b); }
	public void onEscapeKey(WindowNode w) { add("escape", w); }
	public void onSoftStart(Window2Node w) { add("start", w); }
	public void onUpdateGroupItem(BaseNode b, Locale locale) { add("group", b); }

	public int onScroll(ScrollBarNode s, int i)
	{
		add("scroll" + i, s);
		return scrollAnswer;
	}
}
