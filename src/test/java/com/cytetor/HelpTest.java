/*
 * Clicks every Help field on the three panes, and Help's first menu item, then checks which pages
 * opened on which pane. closeOpenPages both reads and removes the open pages, so each test calls
 * it first to start with none open and again to collect what its own clicks opened.
 */
package com.cytetor;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import com.basic.ProgramFixture;

/** Each panel's Help field and Help's first item open their page. */
public class HelpTest
{
	@BeforeClass
	public static void start()
	{
		ProgramFixture.start();
	}

	/** The titles of the pages now open, which are closed again. */
	private static List<String> closeOpenPages()
	{
		List<String> titles = new ArrayList<>();
		for (int pane = 1; pane <= 3; pane++)
		{
			for (JInternalFrame page : ProgramFixture.components(pane, JInternalFrame.class))
			{
				titles.add(pane + " " + page.getTitle());
				// Removing the page from its parent closes it, so a later call no longer finds it.
				page.getParent().remove(page);
			}
		}
		return titles;
	}

	@Test
	public void eachHelpFieldOpensItsPage()
	{
		closeOpenPages();
		for (int pane = 1; pane <= 3; pane++)
		{
			for (JTextField field : ProgramFixture.components(pane, JTextField.class))
			{
				if ("Help".equals(field.getText()))
				{
					// A single click at 5,5 inside the field; only fields whose text is exactly
					// Help are clicked.
					field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
				}
			}
		}
		List<String> titles = closeOpenPages();
		// Sorting removes any dependence on component order; the pane number prefix makes titles
		// group by pane.
		titles.sort(null);
		assertEquals(List.of("1 Basic Results Help Page", "1 Cheat Results Help Page", "1 Count Results Help Page",
				"1 Menu Status Help Page", "2 Ace Matrix Help Page", "2 Base Matrix Help Page", "2 Split Matrix Help Page",
				"3 Count Strategy Help Page", "3 Streak Strategy Help Page", "3 Wager Strategy Help Page"), titles);
	}

	@Test
	public void helpsFirstItemOpensTheAboutPage()
	{
		closeOpenPages();
		((JMenu) ProgramFixture.menuItem("Help")).getItem(0).doClick();
		assertEquals(List.of("1 ABOUT PAGE"), closeOpenPages());
	}
}
