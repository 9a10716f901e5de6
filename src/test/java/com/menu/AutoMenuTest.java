package com.menu;

import static com.basic.ProgramFixture.at;
import static com.basic.ProgramFixture.await;
import static com.basic.ProgramFixture.button;
import static com.basic.ProgramFixture.enter;
import static com.basic.ProgramFixture.menuItem;
import static com.basic.ProgramFixture.results;
import static com.basic.ProgramFixture.round;
import static com.basic.ProgramFixture.shown;
import static com.basic.ProgramFixture.wagerField;
import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.basic.ProgramFixture;
import com.melrovo.D_Shoe;

/** The Auto menu: speeds that play by themselves, and the wager and count strategies that pick the next wager. */
public class AutoMenuTest
{
	@Before
	public void restart()
	{
		ProgramFixture.restart();
	}

	@After
	public void allOff()
	{
		menuItem("Auto", "Auto Speed", "Off").doClick();
		menuItem("Auto", "Wager Strategy", "Off").doClick();
		menuItem("Auto", "Count Strategy", "Off").doClick();
		ProgramFixture.pause(200);
		ProgramFixture.restart();
	}

	private static String status(int x, int y)
	{
		return at(1, JLabel.class, x, y).getText();
	}

	/** Basic Results' hands; -1 while autoplay is between clearing the field and writing it anew. */
	private static int hands()
	{
		String text = at(1, JTextField.class, 870, 180).getText().replace(",", "");
		return text.isEmpty() ? -1 : Integer.parseInt(text);
	}

	/**
	 * Plays a hand to its CONTINUE prompt, the one decision left pending, so that a new speed
	 * starts play from that prompt alone, on a newly shuffled shoe.
	 */
	private static void playToContinuePrompt()
	{
		ProgramFixture.deal("9897");
		button("STAY").doClick();
		D_Shoe.GetDBInstance().RequestAReShuffle();
	}

	@Test
	public void fastPlaysRoundsByItselfUntilOff()
	{
		playToContinuePrompt();
		menuItem("Auto", "Auto Speed", "Fast").doClick();
		assertEquals("Fast", status(126, 173));
		await(() -> hands() >= 5);

		menuItem("Auto", "Auto Speed", "Off").doClick();
		assertEquals("OFF", status(126, 173));
		ProgramFixture.pause(200);
		int stopped = hands();
		ProgramFixture.pause(300);
		assertEquals(stopped, hands());
	}

	@Test
	public void maxRunsBlazingHandsIntoTheResults()
	{
		playToContinuePrompt();
		menuItem("Auto", "Auto Speed", "Max").doClick();
		assertEquals("Max", status(126, 173));
		await(() -> hands() >= 100);

		menuItem("Auto", "Auto Speed", "Off").doClick();
		await(() -> shown("$ Wager $"));
		String[] counts = results().replace(",", "").split(" ");
		assertEquals(Integer.parseInt(counts[0]),
				Integer.parseInt(counts[1]) + Integer.parseInt(counts[2]) + Integer.parseInt(counts[3]));
	}

	@Test
	public void wagerStrategySetsStatusAndTheOfferedWager()
	{
		JTextField base = at(3, JTextField.class, 180, 280);
		enter(base, "15");
		try
		{
			menuItem("Auto", "Wager Strategy", "On").doClick();
			assertEquals("ON", status(148, 218));
			assertEquals("15", wagerField().getText());
			round("9897", "STAY");
			assertEquals("15", wagerField().getText());

			menuItem("Auto", "Wager Strategy", "Off").doClick();
			assertEquals("OFF", status(148, 218));
			round("9897", "STAY");
			assertEquals("5", wagerField().getText());
		}
		finally
		{
			enter(base, "5");
		}
	}

	@Test
	public void countStrategySetsStatusAndTheOfferedWager()
	{
		menuItem("Auto", "Count Strategy", "On").doClick();
		assertEquals("ON", status(148, 238));
		// seven low cards raise the hi-lo count to 7, two over the favorable limit: 35 + 35 * 5% * 2
		round("2345623", "STAY");
		assertEquals("38", wagerField().getText());

		menuItem("Auto", "Count Strategy", "Off").doClick();
		assertEquals("OFF", status(148, 238));
		round("9897", "STAY");
		assertEquals("5", wagerField().getText());
	}
}
