/*
 * Holds the cards in play in one static list, filled from one or six Deck objects or card by card,
 * and deals from the front. totNumDecks and maxSizeofShoe record how the shoe was last filled:
 * ShouldShuffle uses the deck count to pick a minimum card count, and GetPercentofShoeLeft divides
 * by the filled size. Because the list is static, every instance shares it.
 */
package com.basic;

import com.melrovo.D_Card;

import java.util.ArrayList;
import java.util.Collections;

public class Shoe 
{
   private static Shoe instance;
   private static final int FEWEST_NUMBER_OF_CARDS_FOR_1 = 10;
   private static final int FEWEST_NUMBER_OF_CARDS_FOR_6 = 20;
   /**
    * This stays 0 until a fill method runs; ShouldShuffle then matches neither branch and returns
    * true.
    */
   private static int totNumDecks = 0;
   private static int maxSizeofShoe = 0;
   /**
    * A one-shot flag: RequestAReShuffle sets it, and the next ShouldShuffle call clears it.
    */
   private static boolean requestedReshuffle = false;
   private static ArrayList shoeContainer;

   protected Shoe()   // Protected Constructor is sufficient to suppress unauthorized
   {
      shoeContainer = new ArrayList();
   }

   public static synchronized Shoe GetInstance()
   {
      if (instance == null) 
         instance = new Shoe();
      return instance;
   }

   /**
    * Clears the shoe first, then drains d1 through GetNextCard, so the Deck is left empty and its
    * order is kept in the shoe.
    */
   public void AddDecks1(Deck d1)
   {
      totNumDecks = 1;
      shoeContainer.clear();
      int numOfCards = d1.NumOfCardsLeft();
      for (int i=0; i<numOfCards; i++)
      {
         D_Card tempCard = d1.GetNextCard();
         shoeContainer.add(tempCard);
      }
      maxSizeofShoe = shoeContainer.size();
   }

   public void AddDecks6(Deck d1, Deck d2, Deck d3, 
                         Deck d4, Deck d5, Deck d6)
   {
      totNumDecks = 6;
      shoeContainer.clear();
      // Decks are appended in argument order, d1 to d6; with six full decks the shoe holds 312
      // cards and maxSizeofShoe becomes 312.
      int numOfCards6 = d1.NumOfCardsLeft();
      for (int i=0; i<numOfCards6; i++)
      {
         D_Card tempCard = d1.GetNextCard();
         shoeContainer.add(tempCard);
      }

      numOfCards6 = d2.NumOfCardsLeft();
      for (int i=0; i<numOfCards6; i++)
      {
         D_Card tempCard = d2.GetNextCard();
         shoeContainer.add(tempCard);
      }

      numOfCards6 = d3.NumOfCardsLeft();
      for (int i=0; i<numOfCards6; i++)
      {
         D_Card tempCard = d3.GetNextCard();
         shoeContainer.add(tempCard);
      }

      numOfCards6 = d4.NumOfCardsLeft();
      for (int i=0; i<numOfCards6; i++)
      {
         D_Card tempCard = d4.GetNextCard();
         shoeContainer.add(tempCard);
      }

      numOfCards6 = d5.NumOfCardsLeft();
      for (int i=0; i<numOfCards6; i++)
      {
         D_Card tempCard = d5.GetNextCard();
         shoeContainer.add(tempCard);
      }

      numOfCards6 = d6.NumOfCardsLeft();
      for (int i=0; i<numOfCards6; i++)
      {
         D_Card tempCard = d6.GetNextCard();
         shoeContainer.add(tempCard);
      }
      maxSizeofShoe = shoeContainer.size();
   }
   
   /**
    * Each added card marks the shoe as six decks and raises maxSizeofShoe to the current size, so
    * 312 calls on an empty shoe leave the fraction left at 1.0.
    */
   public void AddCard(D_Card myCard)
   {
      totNumDecks = 6;
      shoeContainer.add(myCard);
      maxSizeofShoe = shoeContainer.size();
   }

   /**
    * totNumDecks and maxSizeofShoe are left as they were.
    */
   public void ClearShoe()
   {
      shoeContainer.clear();
   }

   public void RequestAReShuffle()
   {
      requestedReshuffle = true;
   }

   /**
    * For a six-deck shoe, 19 cards left gives true and 20 gives false, unless a reshuffle was
    * requested, which forces true once and clears the request.
    */
   public boolean ShouldShuffle()
   {
      boolean outcome = true;
      if (totNumDecks == 1)
      {
         if (NumOfCardsLeft() < FEWEST_NUMBER_OF_CARDS_FOR_1)
            outcome = true;
         else
            outcome = false;
      }
      else if (totNumDecks == 6)
      {
         if (NumOfCardsLeft() < FEWEST_NUMBER_OF_CARDS_FOR_6)
            outcome = true;
         else
            outcome = false;
      }

      if (requestedReshuffle)
      {
         outcome = true;
         requestedReshuffle = false;
      }

      return outcome;
   }   // public boolean ShouldShuffle

   public boolean Shuffle()
   {
      Collections.shuffle(shoeContainer);
      return true;
   }

   public D_Card GetNextCard()
   {
      return (D_Card) shoeContainer.remove(0);
   }

   public D_Card PreviewNextCard(int cardNum)
   {
      D_Card myCard = (D_Card) shoeContainer.get(cardNum);
      shoeContainer.set(cardNum, myCard);
      return myCard;
   }
   
   public int NumOfCardsLeft()
   {
      return shoeContainer.size();
   }

   public double GetPercentofShoeLeft()
   {
      // Uses float division: 78 cards left of 312 gives 0.25, and before any fill the size is 0,
      // so 0/0 gives NaN.
      return (float) shoeContainer.size() / (float) maxSizeofShoe;
   }
}
