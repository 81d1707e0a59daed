/*
 * Builds one settings window holding a label, a color choice, a copies spinner, a job name box and
 * a summary button, then registers it with a home screen button. The name box rejects an empty
 * entry through its input listener. One shared data listener prints the title of whichever control
 * commits. The summary button prints the committed values. The second constructor argument of each
 * node is its priority; the window's children are added in the order they appear on screen.
 */
import hp.laserjet.cgui.BaseNode;
import hp.laserjet.cgui.ButtonNode;
import hp.laserjet.cgui.ChaiGUIManager;
import hp.laserjet.cgui.HomeScreenButton;
import hp.laserjet.cgui.IButtonListener;
import hp.laserjet.cgui.IDataInputListener;
import hp.laserjet.cgui.IDataListener;
import hp.laserjet.cgui.IntSpinnerNode;
import hp.laserjet.cgui.LabelNode;
import hp.laserjet.cgui.RadioButtonNode;
import hp.laserjet.cgui.TextBoxNode;
import hp.laserjet.cgui.WindowNode;

/**
 * A small device app: one settings window with an OK button, registered with a home screen
 * button. main returns after registering; the panel's manager thread runs until input ends.
 */
public class ExampleApp
{
	public static void main(String[] args)
	{
		final WindowNode window = new WindowNode("Job settings", 0);
		// With OK on, edits stay in each control's current value until the window commits them, so
		// the summary shows what was last committed.
		window.setOkay(true, 200, 10);

		final RadioButtonNode color = new RadioButtonNode("Color", 2);
		// Item 1, "Color", is the value the summary tests for at press time.
		color.setList(new String[] {"Black and white", "Color"});
		final IntSpinnerNode copies = new IntSpinnerNode("Copies", 3);
		// Set values are clamped to 1..99, and stepping past either end wraps to the other.
		copies.setRange(1, 99);
		final TextBoxNode name = new TextBoxNode("Job name", 4);
		name.addDataInputListener(new IDataInputListener()
		{
			public int onValidateInputString(BaseNode b, String s)
			{
				// An empty name is refused, so the panel keeps the previous value instead of
				// storing "".
				return s.length() == 0 ? INVALID : VALID;
			}
		});
		ButtonNode summary = new ButtonNode("Summary", 5);
		summary.addButtonListener(new IButtonListener()
		{
			public void onPress(ButtonNode b)
			{
				// getValue returns committed values, not what is being edited, so pending changes
				// do not appear until OK.
				System.out.println("app: " + name.getValue() + ", " + copies.getValue() + " copies, "
					+ (color.getValue() == 1 ? "color" : "black and white"));
			}
		});
		// One instance serves all three controls; b tells them apart by title.
		IDataListener commits = new IDataListener()
		{
			public void onCommit(BaseNode b)
			{
				System.out.println("app: committed " + b.getTitle());
			}

			public void onValueUpdated(BaseNode b)
			{
			}
		};
		color.addDataListener(commits);
		copies.addDataListener(commits);
		name.addDataListener(commits);

		// The add order is the screen order, and the panel numbers nodes by it when taking
		// commands.
		window.addChild(new LabelNode("Choose the job's settings", 1));
		window.addChild(color);
		window.addChild(copies);
		window.addChild(name);
		window.addChild(summary);

		HomeScreenButton button = new HomeScreenButton("Job settings", 10);
		button.setDescription("Color, copies and name of the next job");
		// main returns once registered; the panel's input loop keeps the app alive.
		ChaiGUIManager.getHandle().registerApp(window, button);
	}
}
