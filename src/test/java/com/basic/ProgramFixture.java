package com.basic;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/** Starts the program once, as main does, and reads back what its panes hold. */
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
}
