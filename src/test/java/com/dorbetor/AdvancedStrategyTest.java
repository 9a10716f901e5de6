package com.dorbetor;

import static com.basic.ProgramFixture.at;
import static com.basic.ProgramFixture.enter;
import static com.basic.ProgramFixture.menuItem;
import static com.basic.ProgramFixture.results;
import static com.basic.ProgramFixture.round;
import static com.basic.ProgramFixture.wagerField;
import static org.junit.Assert.assertEquals;

import java.awt.Color;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.basic.ProgramFixture;

/**
 * ADVANCED STRATEGY: card count values and limits, strategy types, minimum shoe left, the wager
 * strategy and the streak statistics, each as the rounds on PLAY use them.
 */
public class AdvancedStrategyTest
{
	// hands dealt player, dealer, player, dealer, then draws; 7, 8 and 9 count 0 in hi-lo
	private static final String WIN = "9897";
	private static final String LOSE = "7989";
	// seven low cards raise the hi-lo count to 7, two over the favorable limit of 5
	private static final String LOW_CARDS = "2345623";

	@Before
	public void restart()
	{
		ProgramFixture.restart();
	}

	@After
	public void allOff()
	{
		menuItem("Auto", "Wager Strategy", "Off").doClick();
		menuItem("Auto", "Count Strategy", "Off").doClick();
		shoeLeft().setSelectedIndex(0);
		ProgramFixture.restart();
	}

	/** A count strategy box, by its offset from the box for 2: 0 for 2, 6 for 8, 9 for ACE. */
	private static JTextField countBox(int rank)
	{
		return at(3, JTextField.class, 190 + 60 * rank, 420);
	}

	private static JComboBox<?> shoeLeft()
	{
		return at(3, JComboBox.class, 365, 500);
	}

	private static String runningCount()
	{
		return at(1, JTextField.class, 890, 325).getText();
	}

	@Test
	public void editedCardValuesMoveTheRunningCount()
	{
		enter(countBox(6), "3");
		try
		{
			// five eights are counted: two of the player's, the dealer's two and the dealer's hit
			round("8888", "STAY");
			assertEquals("+ 15", runningCount());
		}
		finally
		{
			enter(countBox(6), "0");
		}
	}

	@Test
	public void limitsDecideCountResultsTallies()
	{
		JTextField favorable = at(1, JTextField.class, 875, 375);
		JTextField unfavorable = at(1, JTextField.class, 875, 395);
		JTextField low = at(3, JTextField.class, 430, 450);
		JTextField high = at(3, JTextField.class, 490, 450);
		round(LOW_CARDS, "STAY");
		assertEquals("+ 7", runningCount());
		assertEquals(Color.green, at(1, JTextField.class, 890, 325).getBackground());
		try
		{
			// the hand after the low cards was rated favorable; the one after it meets the new limits
			enter(low, "8");
			enter(high, "10");
			round(WIN, "STAY");
			assertEquals("1", favorable.getText());
			round(LOSE, "STAY");
			assertEquals("1", unfavorable.getText());
			assertEquals("1", favorable.getText());
			assertEquals("0.00%", at(1, JTextField.class, 940, 395).getText());
		}
		finally
		{
			enter(low, "-5");
			enter(high, "5");
		}
	}

	@Test
	public void strategyTypeLoadsItsValues()
	{
		JComboBox<?> types = at(3, JComboBox.class, 500, 500);
		types.setSelectedItem("Griffin");
		try
		{
			StringBuilder values = new StringBuilder();
			for (int rank = 0; rank < 10; rank++)
			{
				values.append(countBox(rank).getText()).append(' ');
			}
			assertEquals("0 0 1 1 1 1 0 0 -1 0 ", values.toString());
		}
		finally
		{
			types.setSelectedItem("Hi-Low");
		}
		assertEquals("1", countBox(0).getText());
	}

	@Test
	public void minimumShoeLeftHoldsTheCountWagerBack()
	{
		menuItem("Auto", "Count Strategy", "On").doClick();
		// after a round the stacked shoe is still near 85% full
		shoeLeft().setSelectedItem("25% left");
		round(LOW_CARDS, "STAY");
		assertEquals("5", wagerField().getText());

		shoeLeft().setSelectedItem("Anytime");
		round(WIN, "STAY");
		assertEquals("38", wagerField().getText());
	}

	/** Sets the strategy's first win and loss wagers, turns it on and checks the wager offered after each round. */
	private static void checkWagers(String firstWin, String[] rounds, String[] offered)
	{
		JTextField win1 = at(3, JTextField.class, 220, 255);
		JTextField loss1 = at(3, JTextField.class, 220, 305);
		enter(win1, firstWin);
		enter(loss1, "15");
		try
		{
			menuItem("Auto", "Wager Strategy", "On").doClick();
			for (int i = 0; i < rounds.length; i++)
			{
				if (rounds[i] == null)
				{
					ProgramFixture.components(3, JToggleButton.class).get(0).doClick();
					continue;
				}
				round(rounds[i], "STAY");
				assertEquals("after round " + (i + 1), offered[i], wagerField().getText());
			}
		}
		finally
		{
			enter(win1, "0");
			enter(loss1, "0");
			JToggleButton recursive = ProgramFixture.components(3, JToggleButton.class).get(0);
			if (recursive.isSelected())
			{
				recursive.doClick();
			}
		}
	}

	@Test
	public void wagerStrategyFollowsWinsAndLosses()
	{
		// a loss ends the win streak and goes back to base; a second loss reaches the first loss wager
		checkWagers("10", new String[] {WIN, LOSE, LOSE}, new String[] {"10", "5", "15"});
	}

	@Test
	public void recursiveToggleCyclesAStreakPastItsLastWager()
	{
		// with one win wager a longer streak stays on base until the toggle lets it cycle
		checkWagers("10", new String[] {WIN, WIN, WIN, null, WIN}, new String[] {"10", "5", "5", null, "10"});
	}

	@Test
	public void streakStatisticsAddUpToBasicResults()
	{
		for (String hand : new String[] {WIN, WIN, LOSE, WIN, LOSE, LOSE})
		{
			round(hand, "STAY");
		}
		assertEquals("6 3 3 0", results());
		// finished streaks: wins of 2 and 1, a loss of 1; the last two losses still run
		int wins = 0;
		for (int length = 1; length <= 10; length++)
		{
			wins += length * Integer.parseInt(at(3, JTextField.class, 130 + 60 * length, 120).getText());
		}
		assertEquals(3, wins);
		assertEquals("1", at(3, JTextField.class, 190, 160).getText());
		assertEquals("0", at(3, JTextField.class, 250, 160).getText());
	}

	@Test
	public void refusedEntriesKeepTheOldValue()
	{
		enter(countBox(0), "x");
		assertEquals("1", countBox(0).getText());
		assertEquals(Color.red, countBox(0).getBackground());
		JTextField base = at(3, JTextField.class, 180, 280);
		enter(base, "x");
		assertEquals("5", base.getText());
		assertEquals(Color.red, base.getBackground());
		// text typed before the red flash ends does not keep the box red
		base.setText("y");
		ProgramFixture.await(() -> !Color.red.equals(base.getBackground()));
		base.setText("5");
		menuItem("Auto", "Wager Strategy", "On").doClick();
		assertEquals("5", wagerField().getText());
	}
}
