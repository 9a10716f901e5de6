/*
 * Checks the count wager's rated amount, both called directly and as auto count bets it. The count
 * wager box is found on ADVANCED STRATEGY by its starting text, and after each test restore sets
 * it back to 35 and turns auto count off, so the singletons' state does not carry into the next
 * test.
 */
package com.dorbetor;

import static org.junit.Assert.assertEquals;

import javax.swing.JFormattedTextField;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.basic.Config;
import com.basic.ProgramFixture;
import com.melrovo.D_Card;
import com.melrovo.D_Player;
import com.tellevia.WagerButton;

public class D_CountWagerTest
{
	private static JFormattedTextField wagerField;

	@BeforeClass
	public static void start()
	{
		ProgramFixture.start();
		// Found once, before any test changes its text away from 35.
		wagerField = ProgramFixture.components(3, JFormattedTextField.class).stream()
				.filter(f -> f.getText().equals("35")).findFirst().get();
	}

	@After
	public void restore()
	{
		wagerField.setText("35");
		wagerField.postActionEvent();
		Config.GetInstance().SetAutoCount(false);
	}

	@Test
	public void autoCountBetsTheRatedWagerWhenFavorable()
	{
		// seven twos give a hi-lo count of 7, two over the favorable limit of 5
		D_CountResults counts = D_CountResults.GetInstance();
		counts.ResetCounter();
		for (int i = 0; i < 7; i++)
		{
			counts.AddCard(new D_Card('2', 'C', 2));
		}
		// The counter is rated before auto count is switched on, so the next initial bet sees a
		// favorable count.
		counts.DetermineIfCountableHand();
		Config.GetInstance().SetAutoCount(true);

		D_Player.GetInstance().GetInitialBet();
		assertEquals(38, WagerButton.GetInstance().GetWagerAmount());

		wagerField.setText("100");
		wagerField.postActionEvent();
		D_Player.GetInstance().GetInitialBet();
		// With 100 the same two steps give 100 + 10 = 110, so the box's new value is used on the
		// next bet.
		assertEquals(110, WagerButton.GetInstance().GetWagerAmount());
	}

	@Test
	public void ratedAmountRoundsDownAndRefusesNonNumbers()
	{
		D_CountWager wager = D_CountWager.GetInstance();
		assertEquals(35, wager.GetRatedWagerAmount(0));
		assertEquals(38, wager.GetRatedWagerAmount(2));

		wagerField.setText("abc");
		wagerField.postActionEvent();
		// A non-number is refused and the box reset to the prior value, so the rated amount stays
		// at 38.
		assertEquals("35", wagerField.getText());
		assertEquals(38, wager.GetRatedWagerAmount(2));
	}
}
