/*
 * Feeds hands built from card values to DetermineBestPlay on the instance the BASIC STRATEGY grids
 * edit. The tests check which grid a hand reads, that a double falls back to a hit past two cards
 * and a surrender outside one two-card hand, and that clicking a grid button changes what auto
 * play and the cheat recommendation give. The dealer's value is passed as a score, 11 for an ace.
 */
package com.dorbetor;

import static com.basic.ProgramFixture.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;

import org.junit.BeforeClass;
import org.junit.Test;

import com.basic.ProgramFixture;
import com.melrovo.D_CardCollection;

public class MatrixTest
{
	private static D_Matrix matrix;

	@BeforeClass
	public static void start()
	{
		ProgramFixture.start();
		matrix = D_Matrix.GetDBInstance();
	}

	private static D_CardCollection hand(String values)
	{
		// The first two values make the starting hand and the rest are added one by one as draws.
		D_CardCollection hand = new D_CardCollection(card(values.charAt(0)), card(values.charAt(1)));
		for (int i = 2; i < values.length(); i++)
		{
			hand.AddACard(card(values.charAt(i)));
		}
		return hand;
	}

	@Test
	public void hardTotalReadsTheBaseGridByDealerCard()
	{
		// 5,6 is hard 11, row 6 of the base grid; a 10 is column 8, marked D, while an ace is
		// column 9, marked H.
		assertEquals(matrix.DOUBLE, matrix.DetermineBestPlay(1, hand("56"), 10));
		assertEquals(matrix.HIT, matrix.DetermineBestPlay(1, hand("56"), 11));
		assertEquals(matrix.STAY, matrix.DetermineBestPlay(1, hand("T7"), 2));
	}

	@Test
	public void aceCountingElevenReadsTheAceGrid()
	{
		// soft 17 doubles against a 4, where hard 17 would stand
		assertEquals(matrix.DOUBLE, matrix.DetermineBestPlay(1, hand("A6"), 4));
		// A,5,9 counts the ace as 1: hard 15 stands against a 6
		assertEquals(matrix.STAY, matrix.DetermineBestPlay(1, hand("A59"), 6));
	}

	@Test
	public void pairReadsTheSplitGrid()
	{
		// 8,8 splits against a 10, where hard 16 would surrender
		assertEquals(matrix.SPLIT, matrix.DetermineBestPlay(1, hand("88"), 10));
		// An ace scores 11, so A,A reads the last split row, which splits against every dealer
		// card.
		assertEquals(matrix.SPLIT, matrix.DetermineBestPlay(1, hand("AA"), 11));
		// a ten and a king are not a pair: hard 20 stands
		assertEquals(matrix.STAY, matrix.DetermineBestPlay(1, hand("TK"), 6));
	}

	@Test
	public void doubleWithThreeCardsHits()
	{
		// 5,3,3 is hard 11 against a 6, a D entry, but with three cards the double falls back to a
		// hit.
		assertEquals(matrix.HIT, matrix.DetermineBestPlay(1, hand("533"), 6));
	}

	@Test
	public void surrenderOnlyOnTheFirstTwoCardsOfOneHand()
	{
		// Hard 16 against a 10 is R/H: it surrenders only with one hand of two cards, otherwise it
		// hits.
		assertEquals(matrix.SURRENDER, matrix.DetermineBestPlay(1, hand("T6"), 10));
		assertEquals(matrix.HIT, matrix.DetermineBestPlay(2, hand("T6"), 10));
		assertEquals(matrix.HIT, matrix.DetermineBestPlay(1, hand("T42"), 10));
	}

	@Test
	public void editedGridButtonIsFollowedByCheatAndAutoPlay()
	{
		// hard 14 against a 7 is H; one click turns it to S
		D_JButton button = ProgramFixture.components(2, D_JButton.class).stream()
				.filter(b -> b.GetTable() == Matrix.STRGHT_TABLE && b.GetRow() == 9 && b.GetColumn() == 5)
				.findFirst().get();
		assertEquals(" H ", button.getText());
		button.doClick();

		assertEquals(" S ", button.getText());
		// Matrix.GetInstance returns D_Matrix's instance, so the grid edit reaches the data auto
		// play reads.
		assertEquals(matrix.STAY, Matrix.GetInstance().DetermineBestPlay(1, hand("T4"), 7));
		D_CheatResults.GetInstance().DetermineText(1, hand("T4"), 7);
		assertTrue(ProgramFixture.components(1, JButton.class).stream().anyMatch(b -> "STAY".equals(b.getText())));
	}
}
