/*
 * The playing strategy data behind the BASIC STRATEGY grids: a base grid by hard total, an ace grid
 * by soft total and a split grid by pair, each with one column per dealer up card from 2 to A.
 * DetermineBestPlay reads the grid that fits a hand and turns its entry into one of the play codes
 * that the cheat recommendation and auto play act on. D_Matrix edits the same data on screen.
 */
package com.dorbetor;

import com.basic.CardCollection;

public class Matrix
{
	public static final int STRGHT_TABLE = 0;
	public static final int ACE_TABLE    = 1;
	public static final int SPLIT_TABLE  = 2;

	/** the play codes returned by DetermineBestPlay */
	public final int HIT       = 0;
	public final int STAY      = 1;
	public final int DOUBLE    = 2;
	public final int SPLIT     = 3;
	public final int SURRENDER = 4;

	/** Rows are the player's hard totals 5 to 21; columns the dealer's 2 to 10, then A. */
	protected Object[][] strghtMatrixData =
	{{" H "," H "," H "," H "," H "," H "," H "," H "," H "," H "}
	,{" H "," H "," H "," H "," H "," H "," H "," H "," H "," H "}
	,{" H "," H "," H "," H "," H "," H "," H "," H "," H "," H "}
	,{" H "," H "," H "," H "," H "," H "," H "," H "," H "," H "}
	,{" H "," D "," D "," D "," D "," H "," H "," H "," H "," H "}
	,{" D "," D "," D "," D "," D "," D "," D "," D "," H "," H "}
	,{" D "," D "," D "," D "," D "," D "," D "," D "," D "," H "}
	,{" H "," H "," S "," S "," S "," H "," H "," H "," H "," H "}
	,{" S "," S "," S "," S "," S "," H "," H "," H "," H "," H "}
	,{" S "," S "," S "," S "," S "," H "," H "," H "," H "," H "}
	,{" S "," S "," S "," S "," S "," H "," H "," H ","R/H"," H "}
	,{" S "," S "," S "," S "," S "," H "," H ","R/H","R/H","R/H"}
	,{" S "," S "," S "," S "," S "," S "," S "," S "," S "," S "}
	,{" S "," S "," S "," S "," S "," S "," S "," S "," S "," S "}
	,{" S "," S "," S "," S "," S "," S "," S "," S "," S "," S "}
	,{" S "," S "," S "," S "," S "," S "," S "," S "," S "," S "}
	,{" S "," S "," S "," S "," S "," S "," S "," S "," S "," S "}
	};

	/** Rows are A,2 to A,T, that is soft totals 13 to 21. */
	protected Object[][] aceMatrixData =
	{{" H "," H "," H "," D "," D "," H "," H "," H "," H "," H "}
	,{" H "," H "," H "," D "," D "," H "," H "," H "," H "," H "}
	,{" H "," H "," D "," D "," D "," H "," H "," H "," H "," H "}
	,{" H "," H "," D "," D "," D "," H "," H "," H "," H "," H "}
	,{" H "," D "," D "," D "," D "," H "," H "," H "," H "," H "}
	,{" S "," D "," D "," D "," D "," S "," S "," H "," H "," H "}
	,{" S "," S "," S "," S "," S "," S "," S "," S "," S "," S "}
	,{" S "," S "," S "," S "," S "," S "," S "," S "," S "," S "}
	,{" S "," S "," S "," S "," S "," S "," S "," S "," S "," S "}
	};

	/** Rows are the pairs 2,2 to T,T, then A,A. */
	protected Object[][] spltMatrixData =
	{{"spl","spl","spl","spl","spl","spl"," H "," H "," H "," H "}
	,{"spl","spl","spl","spl","spl","spl"," H "," H "," H "," H "}
	,{" H "," H "," H ","spl","spl"," H "," H "," H "," H "," H "}
	,{" D "," D "," D "," D "," D "," D "," D "," D "," H "," H "}
	,{"spl","spl","spl","spl","spl"," H "," H "," H "," H "," H "}
	,{"spl","spl","spl","spl","spl","spl"," H "," H "," H "," H "}
	,{"spl","spl","spl","spl","spl","spl","spl","spl","spl","spl"}
	,{"spl","spl","spl","spl","spl"," S ","spl","spl"," S "," S "}
	,{" S "," S "," S "," S "," S "," S "," S "," S "," S "," S "}
	,{"spl","spl","spl","spl","spl","spl","spl","spl","spl","spl"}
	};

	/** Auto play asks the same instance whose data the BASIC STRATEGY grids edit. */
	public static Matrix GetInstance()
	{
		return D_Matrix.GetDBInstance();
	}

	public void UpdateTableEntry(int table, int row, int col, String entry)
	{
		if (table == STRGHT_TABLE)
		{
			strghtMatrixData[row][col] = entry;
		}
		else if (table == ACE_TABLE)
		{
			aceMatrixData[row][col] = entry;
		}
		else if (table == SPLIT_TABLE)
		{
			spltMatrixData[row][col] = entry;
		}
	}

	/**
	 * The dealer's face value is his up card's score, 2 to 10, or 11 for an ace. Surrender is
	 * allowed only on the first two cards of a hand that has not been split.
	 */
	public int DetermineBestPlay(int numHands, CardCollection hand, int dealerFaceValue)
	{
		int col = dealerFaceValue - 2;
		Object entry;

		if (hand.IsSplitPotential())
		{
			entry = spltMatrixData[hand.ShowCardAt(0).GetScore() - 2][col];
		}
		else if (hand.GetHardTotal() != hand.GetSoftTotal() && hand.GetHardTotal() <= 21)
		{
			entry = aceMatrixData[hand.GetHardTotal() - 13][col];
		}
		else
		{
			entry = strghtMatrixData[hand.GetBestTotal() - 5][col];
		}

		boolean canSurrender = numHands == 1 && hand.GetTotalNumCards() == 2;

		if (entry == "spl")
		{
			return SPLIT;
		}
		else if (entry == " D ")
		{
			return hand.IsDoublePotential() ? DOUBLE : HIT;
		}
		else if (entry == "R/H")
		{
			return canSurrender ? SURRENDER : HIT;
		}
		else if (entry == "R/S")
		{
			return canSurrender ? SURRENDER : STAY;
		}
		else if (entry == " S ")
		{
			return STAY;
		}
		return HIT;
	}
}
