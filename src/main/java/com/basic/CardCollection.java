/*
 * Holds one hand of D_Card objects in the order they were dealt and answers blackjack questions
 * about it: totals with aces counted high or low, whether it holds aces, and whether it is a
 * blackjack, a split chance or a double-down chance. A hand always starts from the two cards given
 * to the constructor and grows through AddACard. Cards can be taken out by index or from the end.
 * CalculateWinStatus takes an outcome code from the constants below and forwards a win, loss or
 * push to the shared result and strategy displays.
 */
package com.basic;

import com.melrovo.D_Card;
import com.dorbetor.D_BasicResults;
import com.dorbetor.D_CountResults;
import com.dorbetor.D_StreakStrategy;
import com.dorbetor.D_WagerStrategy;

import java.util.ArrayList;

//****************************************************************************
//****************************************************************************

public class CardCollection
{
	/**
	 * Outcome codes accepted by CalculateWinStatus; a value outside 0 to 5 makes it record
	 * nothing.
	 */
	public static int BLACKJACK    = 0;
	public static int WIN          = 1;	
	public static int LOSE         = 2;
	public static int PUSH         = 3;
	public static int EVEN         = 4;
	public static int SURRENDER    = 5;
	
	protected ArrayList cardContainer;
	/**
	 * Both flags start false and change only through their setters; nothing else in this class
	 * reads them.
	 */
	protected boolean evenMoneyStatus = false;
	protected boolean surrenderStatus = false;

//****************************************************************************
//****************************************************************************

   public CardCollection( D_Card OneCard, D_Card TwoCard )
   {
      // Index 0 holds the first card given and index 1 the second; IsBlackjack and
      // IsSplitPotential compare these two slots.
      this.cardContainer = new ArrayList();
      cardContainer.add( OneCard );
      cardContainer.add( TwoCard );
   }

//****************************************************************************
// deal a new card

   public void AddACard( D_Card newCard )
   {
      cardContainer.add( newCard );
   }

//****************************************************************************
// get a card from the collection

   public D_Card ShowCardAt( int cardNum )
   {
      // Leaves the hand unchanged, unlike GetCardAt; the set call writes the same card back to its
      // own slot.
      D_Card pCard = (D_Card)cardContainer.get( cardNum );
      cardContainer.set( cardNum, pCard );
      return pCard;
   }

   public D_Card GetCardAt( int cardNum )
   {
      D_Card pCard = (D_Card)cardContainer.get( cardNum );
      // Removing shifts every later card down one index, so a loop that takes cards by index must
      // allow for the shrinking size.
      cardContainer.remove( cardNum );
      return pCard;
   }

   public D_Card GetLastCard()
   {
      // An empty hand makes the index -1, and ArrayList.get then throws IndexOutOfBoundsException.
      int arraySize = cardContainer.size();
      D_Card pCard = (D_Card)cardContainer.get( arraySize - 1 );
      cardContainer.remove( arraySize - 1 );
      return pCard;
   }

//****************************************************************************
// get the total number of cards in the collection

   public int GetTotalNumCards()
   {
      return cardContainer.size();
   }

//****************************************************************************
// get the hard total of the hand

   public int GetHardTotal()
   {
      int cardTotal = 0;
      int myValue = 0;
      // Only the first ace met counts 11 and every later ace counts 1; the total is returned even
      // when it passes 21. Example: A, A, 9 gives 11 + 1 + 9 = 21, and A, 9, 5 gives 25.
      boolean useAceHigh = true;

      int arraySize = cardContainer.size();

      for ( int i = 0; i < arraySize; i++ )
      {
         D_Card pCard = (D_Card)cardContainer.get( i );
			cardContainer.set( i, pCard );
         myValue = pCard.GetScore();
         if ( myValue == 11 ) // if this is an ace
         {
            if ( useAceHigh )
            {
               myValue = 11;
               useAceHigh = false;
            }
            else
            {
               myValue = 1;
            }
         }
         cardTotal = cardTotal + myValue;
      }  // end for

      return cardTotal;
   }

//****************************************************************************
// get the soft total of the hand

   public int GetSoftTotal()
   {
      int cardTotal = 0;
      int myValue = 0;

      int arraySize = cardContainer.size();

      for ( int i = 0; i < arraySize; i++ )
      {
         D_Card pCard = (D_Card)cardContainer.get( i );
			cardContainer.set( i, pCard );
         myValue = pCard.GetScore();
         if ( myValue == 11 ) // if this is an ace
         {
            // Every ace counts 1, so A, 9, 5 gives 15 and A, A, 9 gives 11.
            myValue = 1;
         }
         cardTotal = cardTotal + myValue;
      }

      return cardTotal;
   }

//****************************************************************************
// get the hard total if it does not bust, otherwise the soft total

   public int GetBestTotal()
   {
      int cardTotal = 0;
      int softTotal = GetSoftTotal();
      int hardTotal = GetHardTotal();

      // The two totals differ only when the hand holds an ace. Example: A, 9, 5 has a hard total
      // of 25 and a soft total of 15, so 15 is returned; A, A, 9 has a hard total of 21, which is
      // kept.
      if ( hardTotal != softTotal )
      {
         if ( hardTotal <= 21 )
            cardTotal = hardTotal;
         else
            cardTotal = softTotal;
      }
      else
      {
         cardTotal = hardTotal;
      }

      return cardTotal;
   }

//****************************************************************************
// does the collection have an ace?

   public boolean HasAnAce()
   {
      boolean hasAnAce = false;

      int arraySize = cardContainer.size();

      for ( int i = 0; i < arraySize; i++ )
      {
         D_Card pCard = (D_Card)cardContainer.get( i );
			cardContainer.set( i, pCard );
         // Returns at the first ace; an empty hand skips the loop and yields false.
         if ( pCard.IsAce() )
            return true;
      }
      return false;
   }

//****************************************************************************
// does the collection have more than one ace?

   public boolean HasMultipleAces()
   {
      int aceCount = 0;

      int arraySize = cardContainer.size();

      for ( int i = 0; i < arraySize; i++ )
      {
      	D_Card pCard = (D_Card)cardContainer.get( i );
			cardContainer.set( i, pCard );
      	if ( pCard.IsAce() )
				 ++aceCount;
		}
      // Counts every ace rather than stopping at the second one.
      if ( aceCount > 1 )
      	return true;
      return false;
   }

//****************************************************************************
// is it a blackjack?

   public boolean IsBlackjack()
   {
		int arraySize = cardContainer.size();
		// Only a two-card hand qualifies, so 21 reached with three or more cards is not a
		// blackjack.
		if ( arraySize == 2 )
		{
	      D_Card oneCard = (D_Card)cardContainer.get( 0 );
	      D_Card twoCard = (D_Card)cardContainer.get( 1 );
			cardContainer.set( 0, oneCard );
			cardContainer.set( 1, twoCard );
			
	      // Scores are summed as reported, so a match needs two scores adding to 21, such as 11
	      // for an ace plus 10.
	      if ( oneCard.GetScore() + twoCard.GetScore() == 21 )
   	      return true;
			return false;
   	}
		return false;
   }
    
//****************************************************************************
// is it a split potential?

   public boolean IsSplitPotential()
   {
		int arraySize = cardContainer.size();
		if ( arraySize == 2 )
		{
	      D_Card oneCard = (D_Card)cardContainer.get( 0 );
	      D_Card twoCard = (D_Card)cardContainer.get( 1 );
			cardContainer.set( 0, oneCard );
			cardContainer.set( 1, twoCard );

	      // The match is on GetValue, not on the GetScore used for the totals.
	      if ( oneCard.GetValue() == twoCard.GetValue() )
   	      return true;
			return false;
		}
		return false;
   }

//****************************************************************************
// is it a double down potential?

   public boolean IsDoublePotential()
   {
		int arraySize = cardContainer.size();
		// Any two-card hand qualifies, whatever its cards or total.
		if ( arraySize == 2 )
			return true;
		return false;
   }

//****************************************************************************
// set-get even money status

	public void SetEvenMoneyStatus( boolean value )
	{
		evenMoneyStatus = value;
	} 

   public boolean GetEvenMoneyStatus()
   {
   	return evenMoneyStatus;
   }

//***************************************************************************
// set-get surrender status

	public void SetSurrenderStatus( boolean value )
	{
		surrenderStatus = value;
	} 

   public boolean GetSurrenderStatus()
   {
   	return surrenderStatus;
   }

//***************************************************************************
// signal the outcome of the round to various and sundry strategies

   public void CalculateWinStatus( int status )
   {
		// if player wins
		if ( status == WIN )
		{
			// Each display gets its own class's code for a win, a loss or a push.
			D_BasicResults.GetInstance().AddResult( D_BasicResults.WIN );
			
			D_StreakStrategy.GetInstance().AddResult( D_StreakStrategy.WIN );
			D_WagerStrategy.GetInstance().AddResult( D_WagerStrategy.WIN );
			D_CountResults.GetInstance().AddResult( D_CountResults.WIN );
		}
		// if the player loses
   	else if ( status == LOSE )
   	{
			D_BasicResults.GetInstance().AddResult( D_BasicResults.LOSE );
			
			D_StreakStrategy.GetInstance().AddResult( D_StreakStrategy.LOSS );
			D_WagerStrategy.GetInstance().AddResult( D_WagerStrategy.LOSS );
			D_CountResults.GetInstance().AddResult( D_CountResults.LOSE );
		}
		// if the player has a blackjack
   	else if ( status == BLACKJACK )
   	{
			// A blackjack is recorded exactly like an ordinary win.
			D_BasicResults.GetInstance().AddResult( D_BasicResults.WIN );
			
			D_StreakStrategy.GetInstance().AddResult( D_StreakStrategy.WIN );
			D_WagerStrategy.GetInstance().AddResult( D_WagerStrategy.WIN );
			D_CountResults.GetInstance().AddResult( D_CountResults.WIN );
		}
		// if a push, only record it in the basic results
   	else if ( status == PUSH )
   	{
			// A push sends nothing to the streak, wager or count displays.
			D_BasicResults.GetInstance().AddResult( D_BasicResults.PUSH );
		}
		// if even money, then count as a win
		else if ( status == EVEN )
   	{
			D_BasicResults.GetInstance().AddResult( D_BasicResults.WIN );
			
			D_StreakStrategy.GetInstance().AddResult( D_StreakStrategy.WIN );
			D_WagerStrategy.GetInstance().AddResult( D_WagerStrategy.WIN );
			D_CountResults.GetInstance().AddResult( D_CountResults.WIN );
		}
		// if a surrender, then count as a loss
		else if ( status == SURRENDER )
   	{
			D_BasicResults.GetInstance().AddResult( D_BasicResults.LOSE );
			
			D_StreakStrategy.GetInstance().AddResult( D_StreakStrategy.LOSS );
			D_WagerStrategy.GetInstance().AddResult( D_WagerStrategy.LOSS );
			D_CountResults.GetInstance().AddResult( D_CountResults.LOSE );
		}

   }

//****************************************************************************
//****************************************************************************
}
