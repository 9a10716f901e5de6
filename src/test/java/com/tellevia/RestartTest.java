/*
 * Checks that Restart returns the bank to the amount in the bank field and zeroes the results,
 * count and shoe. Also checks that the bank field sets bank, min and max while ignoring letters.
 * After each test the field is set back to 10000 and the program restarted, so later tests start
 * from that bank.
 */
package com.tellevia;

import static com.basic.ProgramFixture.at;
import static com.basic.ProgramFixture.bank;
import static com.basic.ProgramFixture.bankField;
import static com.basic.ProgramFixture.button;
import static com.basic.ProgramFixture.enter;
import static com.basic.ProgramFixture.menuItem;
import static com.basic.ProgramFixture.results;
import static com.basic.ProgramFixture.round;
import static com.basic.ProgramFixture.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.basic.ProgramFixture;

/** Restart and the bank entry field. */
public class RestartTest
{
	@Before
	public void restart()
	{
		ProgramFixture.restart();
	}

	@After
	public void restoreBankField()
	{
		enter(bankField(), "10000");
		ProgramFixture.restart();
	}

	@Test
	public void restartPutsBackTheBankFieldsAmountAndClearsResultsCountAndShoe()
	{
		// 2,3 stays and loses 5 to T,9, and the count goes up 1
		enter(bankField(), "700");
		// Hi-lo trace: 2 and 3 add 1 each, T takes 1 away and 9 adds nothing, giving +1. Results
		// read hands, wins, losses and pushes.
		round("2T39", "STAY");
		assertEquals(695, bank(), 0);
		assertEquals("1 0 1 0", results());
		assertEquals("+ 1", at(1, JTextField.class, 890, 325).getText());

		button("Restart").doClick();
		// The return of the wager prompt marks the restart as finished, so the checks wait for it
		// before reading the fields.
		ProgramFixture.await(() -> shown("$ Wager $"));
		assertEquals(700, bank(), 0);
		assertEquals("0 0 0 0", results());
		assertEquals("0", at(1, JTextField.class, 890, 325).getText().trim());
		assertTrue(shown("Shoe = 100.00%"));
	}

	@Test
	public void restartDropsThePlayThatWasWaiting()
	{
		ProgramFixture.deal("TT69");
		ProgramFixture.restart();
		menuItem("Auto", "Auto Speed", "Off").doClick();
		assertFalse(shown("- Selection -"));
	}

	@Test
	public void bankEntrySetsBankMinAndMaxAndLettersChangeNothing()
	{
		enter(bankField(), "500");
		assertTrue(shown("BANK   = $500.00"));
		assertTrue(shown("MIN      = $500.00"));
		assertTrue(shown("MAX    = $500.00"));

		enter(bankField(), "abc");
		assertEquals("500", bankField().getText());
		assertEquals(500, bank(), 0);
	}
}
