/*
 * Drives each Visibility submenu Off and then On, and after each click checks that the matching
 * component's visibility and its status label follow. Each toggle ends with On, so the window is
 * left as it was for the next check.
 */
package com.menu;

import static com.basic.ProgramFixture.at;
import static com.basic.ProgramFixture.bankField;
import static com.basic.ProgramFixture.menuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import com.basic.ProgramFixture;

/** The Visibility menu hides and shows PLAY's panels and the bank field. */
public class VisibilityMenuTest
{
	/**
	 * Starts the program once for the whole class; each check turns its panel back on before it
	 * returns.
	 */
	@BeforeClass
	public static void start()
	{
		ProgramFixture.start();
	}

	private static void check(String panel, Component part, int statusY)
	{
		JLabel status = at(1, JLabel.class, 145, statusY);
		menuItem("Visibility", panel, "Off").doClick();
		assertFalse(panel, part.isVisible());
		assertEquals("OFF", status.getText());
		menuItem("Visibility", panel, "On").doClick();
		assertTrue(panel, part.isVisible());
		assertEquals("ON", status.getText());
	}

	@Test
	public void resultsPanelsHideAndShowWithTheirMenuStatus()
	{
		// The last argument is the y of the panel's status label, found at x 145; the labels sit
		// 20 pixels apart.
		check("Basic Results", at(1, JTextField.class, 870, 180), 283);
		check("Count Results", at(1, JTextField.class, 890, 325), 303);
		check("Cheat Results", at(1, JButton.class, 875, 510), 323);
	}

	@Test
	public void bankEntryHidesAndShowsTheBankField()
	{
		menuItem("Visibility", "Bank Entry", "Off").doClick();
		assertFalse(bankField().isVisible());
		menuItem("Visibility", "Bank Entry", "On").doClick();
		assertTrue(bankField().isVisible());
	}
}
