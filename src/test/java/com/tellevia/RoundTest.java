/*
 * Plays scripted rounds on the PLAY screen and checks messages, bank and Basic Results after each
 * play. In a deal string the first four cards alternate between player and dealer, and the rest
 * are drawn in order. In these tests the deal takes a 10 wager from the bank at once. Results read
 * hands, wins, losses and pushes, with each split hand counted on its own. Each test sets the
 * 10000 bank field back afterwards, and the class restart leaves the wager prompt.
 */
package com.tellevia;

import static com.basic.ProgramFixture.bank;
import static com.basic.ProgramFixture.bankField;
import static com.basic.ProgramFixture.button;
import static com.basic.ProgramFixture.deal;
import static com.basic.ProgramFixture.enter;
import static com.basic.ProgramFixture.results;
import static com.basic.ProgramFixture.shown;
import static com.basic.ProgramFixture.stack;
import static com.basic.ProgramFixture.wagerField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import com.basic.ProgramFixture;

/** A round by hand on PLAY: the wager, the play buttons, the dealer, and how the bank and Basic Results settle. */
public class RoundTest
{
	private double start;

	@Before
	public void restart()
	{
		ProgramFixture.restart();
		start = bank();
	}

	@After
	public void restoreBankField()
	{
		enter(bankField(), "10000");
	}

	@AfterClass
	public static void leaveAtWagerPrompt()
	{
		ProgramFixture.restart();
	}

	@Test
	public void handByHandTheDealerPlaysAndTheHandSettles()
	{
		// player T,6 hits a 3 for 19; the dealer stands on T,7
		deal("TT673");
		assertEquals(start - 10, bank(), 0);
		assertFalse(shown("$ Wager $"));
		button("HIT").doClick();
		assertTrue(shown("Total : 19"));
		button("STAY").doClick();

		assertTrue(shown("WIN !!"));
		assertEquals(start + 10, bank(), 0);
		assertEquals("1 1 0 0", results());
		button("CONTINUE").doClick();
		assertTrue(shown("$ Wager $"));
	}

	@Test
	public void doubleDrawsOneCardAndMovesTwiceTheWager()
	{
		// 5,6 doubles into a 9 for 20 against the dealer's 19
		deal("5T699");
		button("DOUBLE").doClick();
		assertEquals(start + 20, bank(), 0);
		assertTrue(shown("WIN !!"));
	}

	@Test
	public void splitPlaysEachHandForItsOwnWager()
	{
		// 8,8 splits into 8,T and 8,K against the dealer's 17
		deal("8T87TK");
		// After the split two 10 wagers are out. Both 18s beat the dealer's 17 and return 40, for
		// a net of plus 20.
		button("SPLIT").doClick();
		assertEquals(start - 20, bank(), 0);
		button("STAY").doClick();
		button("STAY").doClick();
		assertEquals(start + 20, bank(), 0);
		assertEquals("2 2 0 0", results());
	}

	@Test
	public void surrenderGivesBackHalfTheWager()
	{
		// Player T,6 against the dealer's T,9. Half the 10 wager comes back, and the hand counts
		// as a loss.
		deal("TT69");
		button("SURRENDER").doClick();
		assertTrue(shown("SURRENDER !!"));
		assertEquals(start - 5, bank(), 0);
		assertEquals("1 0 1 0", results());
	}

	@Test
	public void blackjackPaysThreeToTwo()
	{
		// A,K against T,7. The blackjack is announced on the deal but settles only once STAY is
		// pressed, paying 15.
		deal("ATK7");
		assertTrue(shown("BlackJack!!"));
		button("STAY").doClick();
		assertTrue(shown("BLACKJACK !!"));
		assertEquals(start + 15, bank(), 0);
	}

	@Test
	public void splitBlackjackBeatsTheDealersThreeCard21()
	{
		// A,A splits into A,T and A,9; the dealer's T,6 draws a 5
		deal("ATA6T95");
		// Net 5: the split A,T counts as blackjack and wins 15 against the dealer's 21, while A,9
		// at 20 loses its 10.
		button("SPLIT").doClick();
		button("STAY").doClick();
		button("STAY").doClick();
		assertTrue(shown("BLACKJACK !!"));
		assertEquals(start + 5, bank(), 0);
	}

	@Test
	public void equalTotalsPushAndGiveTheWagerBack()
	{
		deal("TT88");
		button("STAY").doClick();
		assertTrue(shown("PUSH !!"));
		assertEquals(start, bank(), 0);
		assertEquals("1 0 0 1", results());
	}

	@Test
	public void bustedHandLosesAndTheDealerDrawsNothing()
	{
		// the dealer's 16 would draw the 8 under the stack if the dealer played
		deal("TT66T");
		button("HIT").doClick();
		assertTrue(shown("Busted ! "));
		assertTrue(shown("LOSE !!"));
		assertTrue(shown("Total : 16"));
		assertEquals(start - 10, bank(), 0);
	}

	@Test
	public void dealerWhoBustsPaysAStandingHand()
	{
		// Player T,7 stands on 17, and the dealer's T,6 draws the last T and busts at 26.
		deal("TT76T");
		button("STAY").doClick();
		assertTrue(shown("WIN !!"));
		assertEquals(start + 10, bank(), 0);
	}

	@Test
	public void betsTheBankCannotCoverAreRefused()
	{
		// The first refusal puts the offered wager back to 5, and no refused entry touches the 20
		// bank.
		enter(bankField(), "20");
		enter(wagerField(), "50");
		assertTrue(shown("INVALID ENTRY: Try Again."));
		assertTrue(shown("$ Wager $"));
		assertEquals("5", wagerField().getText());
		assertEquals(20, bank(), 0);
		enter(wagerField(), "abc");
		assertTrue(shown("INVALID ENTRY: Try Again."));
		assertEquals(20, bank(), 0);
		enter(wagerField(), "-50");
		assertTrue(shown("INVALID ENTRY: Try Again."));
		assertEquals(20, bank(), 0);

		// 8,8 against T,7 with all 20 on the table
		stack("8T87");
		// Entering the wager deals the stacked cards with all 20 on the table. The bank is then 0,
		// so the split's second 20 cannot be covered, and the 16 goes on to lose to 17.
		enter(wagerField(), "20");
		assertFalse(shown("INVALID ENTRY: Try Again."));
		button("SPLIT").doClick();
		assertTrue(shown("SPLIT Cannot be Covered: Try Again."));
		assertEquals(0, bank(), 0);
		button("STAY").doClick();
		assertFalse(shown("SPLIT Cannot be Covered: Try Again."));
		assertEquals("1 0 1 0", results());
		button("CONTINUE").doClick();

		// insurance on 10 costs 5, and the dealer's ace comes with the bank at 0
		enter(bankField(), "10");
		deal("TA77");
		// The 10 wager empties the bank, so the 5 insurance is refused and the prompt stays until
		// NO is pressed.
		button("YES").doClick();
		assertTrue(shown("INSURANCE Cannot be Covered: Try Again."));
		assertTrue(shown("Do you want Insurance?"));
		assertEquals(0, bank(), 0);
		button("NO").doClick();
		assertFalse(shown("INSURANCE Cannot be Covered: Try Again."));
		assertTrue(shown("Correct - Dealer does not have blackjack"));
	}
}
