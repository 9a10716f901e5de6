package com.basic;

import java.awt.Component;
import java.awt.Frame;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import com.melrovo.D_Card;
import com.melrovo.D_Shoe;

/** Starts the program once, as main does, reads back what its panes hold and acts through them. */
public class ProgramFixture
{
	private static boolean started;

	public static synchronized void start()
	{
		if (!started)
		{
			BlackjackDsply.main(new String[0]);
			started = true;
		}
	}

	public static JTabbedPane tabs()
	{
		for (Frame frame : Frame.getFrames())
		{
			if (frame instanceof JFrame && ((JFrame) frame).getContentPane().getComponent(0) instanceof JTabbedPane)
			{
				return (JTabbedPane) ((JFrame) frame).getContentPane().getComponent(0);
			}
		}
		return null;
	}

	/** The components of pane 1, 2 or 3 that are of the given type. */
	public static <T> List<T> components(int pane, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (Component c : ((java.awt.Container) tabs().getComponentAt(pane - 1)).getComponents())
		{
			if (type.isInstance(c))
			{
				found.add(type.cast(c));
			}
		}
		return found;
	}

	/** The component of the given type whose top left corner is at x, y of pane 1, 2 or 3. */
	public static <T extends Component> T at(int pane, Class<T> type, int x, int y)
	{
		return components(pane, type).stream().filter(c -> c.getX() == x && c.getY() == y).findFirst().get();
	}

	/** The shown PLAY button with this text in the bottom row, where the play, insurance, continue and restart buttons sit. */
	public static JButton button(String text)
	{
		return components(1, JButton.class).stream()
				.filter(b -> b.isVisible() && b.getY() >= 600 && text.equals(b.getText())).findFirst().get();
	}

	/** Whether a shown PLAY label reads this text. */
	public static boolean shown(String text)
	{
		return components(1, JLabel.class).stream().anyMatch(l -> l.isVisible() && text.equals(l.getText()));
	}

	public static void await(BooleanSupplier condition)
	{
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > end)
			{
				throw new AssertionError("timed out");
			}
			pause(10);
		}
	}

	public static void pause(long millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch (InterruptedException e)
		{
			throw new AssertionError(e);
		}
	}

	/** Presses Restart and waits for the next wager prompt: bank from the bank field, results and count cleared. */
	public static void restart()
	{
		start();
		button("Restart").doClick();
		await(() -> shown("$ Wager $"));
		// the restart's timer thread shows the prompt just before it marks the wager as pending
		pause(100);
	}

	/** Lays these card values on a fresh shoe in deal order (player, dealer, player, dealer, then draws), over forty eights. */
	public static void stack(String values)
	{
		D_Shoe shoe = D_Shoe.GetDBInstance();
		shoe.ClearShoe();
		for (char value : (values + "8".repeat(40)).toCharArray())
		{
			shoe.AddCard(card(value));
		}
	}

	public static D_Card card(char value)
	{
		int score = value == 'A' ? 11 : "TJQK".indexOf(value) >= 0 ? 10 : value - '0';
		return new D_Card(value, 'S', score);
	}

	/** Types the text into the field and presses Enter. */
	public static void enter(JTextField field, String text)
	{
		field.setText(text);
		field.postActionEvent();
	}

	public static JTextField wagerField()
	{
		return at(1, JTextField.class, 420, 620);
	}

	public static JTextField bankField()
	{
		return at(1, JTextField.class, 825, 40);
	}

	/** Stacks the cards and wagers 10 on them. */
	public static void deal(String cards)
	{
		stack(cards);
		enter(wagerField(), "10");
	}

	/** Stacks the cards, enters the wager the field offers, clicks the buttons in turn, then CONTINUE. */
	public static void round(String cards, String... buttons)
	{
		stack(cards);
		enter(wagerField(), wagerField().getText());
		for (String text : buttons)
		{
			button(text).doClick();
		}
		button("CONTINUE").doClick();
	}

	/** The amount BANK shows. */
	public static double bank()
	{
		String text = components(1, JLabel.class).stream().map(JLabel::getText)
				.filter(t -> t != null && t.startsWith("BANK")).findFirst().get();
		try
		{
			return NumberFormat.getCurrencyInstance(Locale.US).parse(text.substring(text.indexOf('=') + 1).trim()).doubleValue();
		}
		catch (ParseException e)
		{
			throw new AssertionError(e);
		}
	}

	/** Basic Results' hands, wins, losses and pushes, such as "2 1 1 0". */
	public static String results()
	{
		return String.join(" ", at(1, JTextField.class, 870, 180).getText(), at(1, JTextField.class, 870, 205).getText(),
				at(1, JTextField.class, 870, 225).getText(), at(1, JTextField.class, 870, 245).getText());
	}

	/** The menu or item of PLAY's menu bar at this path of texts, such as "Auto", "Auto Speed", "Fast". */
	public static JMenuItem menuItem(String... path)
	{
		for (JMenuBar bar : components(1, JMenuBar.class))
		{
			for (int i = 0; i < bar.getMenuCount(); i++)
			{
				JMenuItem item = find(bar.getMenu(i), path, 0);
				if (item != null)
				{
					return item;
				}
			}
		}
		throw new AssertionError("no menu item " + String.join(" > ", path));
	}

	private static JMenuItem find(JMenuItem item, String[] path, int depth)
	{
		if (item == null || !path[depth].equals(item.getText()))
		{
			return null;
		}
		if (depth == path.length - 1)
		{
			return item;
		}
		for (int i = 0; item instanceof JMenu && i < ((JMenu) item).getItemCount(); i++)
		{
			JMenuItem found = find(((JMenu) item).getItem(i), path, depth + 1);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}
}
