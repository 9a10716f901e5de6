/*
 * Deals fixed hands in which the dealer shows an ace, then checks the prompts, messages and bank
 * after each YES or NO. Each test restarts first and records the bank, so every money assertion is
 * a difference from that start. The class-level restart afterwards leaves the table at the wager
 * prompt.
 */
package com.tellevia;

import static com.basic.ProgramFixture.bank;
import static com.basic.ProgramFixture.button;
import static com.basic.ProgramFixture.deal;
import static com.basic.ProgramFixture.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import com.basic.ProgramFixture;

/** Insurance and even money against a dealer's ace, and the money each answer moves. */
public class InsuranceTest
{
	private double start;

	@Before
	public void restart()
	{
		ProgramFixture.restart();
		start = bank();
	}

	@AfterClass
	public static void leaveAtWagerPrompt()
	{
		ProgramFixture.restart();
	}

	@Test
	public void insuranceYesAgainstBlackjackPaysTwoToOne()
	{
		// Player T,7 against the dealer's A,T. The dealer has blackjack, so the 10 wager is lost,
		// and the insurance payout brings the net loss back to 5.
		deal("TA7T");
		assertTrue(shown("Do you want Insurance?"));
		button("YES").doClick();
		assertTrue(shown("Correct - Win Insurance Wager"));
		assertEquals(start - 5, bank(), 0);
		button("CONTINUE").doClick();
		assertTrue(shown("LOSE !!"));
		assertEquals(start - 5, bank(), 0);
	}

	@Test
	public void insuranceYesWithoutBlackjackLosesHalfTheWager()
	{
		// The dealer's A,7 is not a blackjack, so the 5 insurance is lost on top of the 10 wager.
		// The player's 17 then loses to the dealer's soft 18, so the bank stays 15 down.
		deal("TA77");
		button("YES").doClick();
		// the timed NO, fired as YES was clicked, comes too late to answer again
		InsuranceButton.GetInstance().actionPerformed(new ActionEvent(InsuranceButton.noButton, 0, "0.0"));
		assertTrue(shown("Incorrect - Lose Insurance Wager"));
		assertEquals(start - 15, bank(), 0);
		button("CONTINUE").doClick();
		button("STAY").doClick();
		assertEquals(start - 15, bank(), 0);
	}

	@Test
	public void insuranceNoMovesNothing()
	{
		deal("TA7T");
		button("NO").doClick();
		assertTrue(shown("Incorrect - Dealer has blackjack"));
		assertEquals(start - 10, bank(), 0);
		button("CONTINUE").doClick();
		assertTrue(shown("LOSE !!"));
		assertEquals(start - 10, bank(), 0);
	}

	@Test
	public void evenMoneyYesPaysTheWager()
	{
		deal("AAK7");
		assertTrue(shown("Do you want Even Money?"));
		button("YES").doClick();
		assertTrue(shown("EVEN !!"));
		assertEquals(start + 10, bank(), 0);
	}

	@Test
	public void evenMoneyNoOffersInsuranceAndTheBlackjackPaysThreeToTwo()
	{
		// Declining even money on A,K leads to the insurance prompt, and the blackjack later pays
		// 15 on the 10 wager.
		deal("AAK7");
		button("NO").doClick();
		assertTrue(shown("Do you want Insurance?"));
		button("NO").doClick();
		button("CONTINUE").doClick();
		button("STAY").doClick();
		assertTrue(shown("BLACKJACK !!"));
		assertEquals(start + 15, bank(), 0);
	}
}
