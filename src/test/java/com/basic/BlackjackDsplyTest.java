/*
 * Starts the program once through ProgramFixture and checks what the window shows before any
 * round: the three tabs in order, the bank and wager prompt on PLAY, the strategy grid buttons on
 * BASIC STRATEGY and the count wager on ADVANCED STRATEGY.
 */
package com.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Test;

import com.dorbetor.D_JButton;

public class BlackjackDsplyTest
{
	@Test
	public void startShowsThreeTabsWithTheirPanels()
	{
		ProgramFixture.start();
		JTabbedPane tabs = ProgramFixture.tabs();

		assertEquals(3, tabs.getTabCount());
		assertEquals("PLAY", tabs.getTitleAt(0));
		assertEquals("BASIC STRATEGY", tabs.getTitleAt(1));
		assertEquals("ADVANCED STRATEGY", tabs.getTitleAt(2));
		assertTrue(tabs.getComponentAt(0) instanceof JLayeredPane);

		boolean bankShown = false;
		// The bank field is found by its text, not its position; the loop passes if any PLAY text
		// field reads 10000.
		for (JTextField field : ProgramFixture.components(1, JTextField.class))
		{
			bankShown |= field.getText().equals("10000");
		}
		assertTrue(bankShown);
		assertTrue(ProgramFixture.components(1, JLabel.class).stream()
				.anyMatch(l -> l.isVisible() && "$ Wager $".equals(l.getText())));
		// 170 base, 90 ace and 100 split grid buttons
		assertEquals(360, ProgramFixture.components(2, D_JButton.class).size());
		List<JFormattedTextField> advanced = ProgramFixture.components(3, JFormattedTextField.class);
		// 35 is D_CountWager's starting count wager, so this matches its box among the pane's
		// formatted fields.
		assertTrue(advanced.stream().anyMatch(f -> f.getText().equals("35")));
	}
}
