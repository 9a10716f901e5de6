/*
 * Builds a single 52-card deck of D_Card objects and deals them from the front of a list. Cards
 * are created rank by rank, each rank in all four suits, so before Shuffle the order is 2C, 2D,
 * 2H, 2S, 3C and so on. Shoe drains a deck through NumOfCardsLeft and GetNextCard, and
 * ForceCardOrder moves chosen cards into set positions for staged hands.
 */
package com.basic;

import com.melrovo.D_Card;

import java.util.ArrayList;
import java.util.Collections;

public class Deck 
{
   private static final int FEWEST_NUMBER_OF_CARDS = 20;   // MINIMUM AMOUNT BEFORE RE-SHUFFLE
   private static final char[] VALUES = {'2','3','4','5','6','7','8','9','T','J','Q','K','A'};   // T=TEN, A=ACE
   /**
    * This array is parallel to VALUES by index: T, J, Q and K score 10, and A scores 11.
    */
   private static final int[] SCORES = {2,3,4,5,6,7,8,9,10,10,10,10,11};
   private static final char[] SUITS = {'C', 'D', 'H', 'S'};   // CLUBS, DIAMONDS, HEARTS, SPADES
   /**
    * This is a raw list of D_Card objects; the casts in the getters rely on nothing else ever
    * being added.
    */
   private ArrayList cardContainer;

   public Deck()
   {
      cardContainer = new ArrayList();
      for (int v=0; v<VALUES.length; v++)
      {
         for (int s=0; s<SUITS.length; s++)
         {
            cardContainer.add(new D_Card(VALUES[v], SUITS[s], SCORES[v]));
         }
      }
   }   // PUBLIC DECK

   /**
    * Returns true once fewer than 20 cards remain, so a freshly built 52-card deck never reports
    * that it needs a shuffle.
    */
   public boolean ShouldShuffle()
   {
      if (NumOfCardsLeft() < FEWEST_NUMBER_OF_CARDS)
         return true;
      return false;
   }   // public boolean ShouldShuffle

   public boolean Shuffle()
   {
      //Utilized Collections.shuffle method to accomplish task
      Collections.shuffle(cardContainer);
      return true;
   }   // public boolean Shuffle()

   public D_Card GetNextCard()
   {
      // Removing index 0 shifts the remaining cards down, so repeated calls deal in list order;
      // calling it on an empty deck throws.
      return (D_Card) cardContainer.remove(0);
   }   // public D_Card GetNextCard

   // EXTRA METHOD FOR PREVIEWING DECK WITHOUT CHANGING THE ORDER
   public D_Card PreviewNextCard(int num)
   {
      D_Card aCard = (D_Card) cardContainer.get(num);
      cardContainer.set(num, aCard);
      return aCard;
   }   // public D_Card PreviewNextCard
   
   public int NumOfCardsLeft()
   {
      return cardContainer.size();
   }   // public int NumOfCardsLeft()

   /**
    * Swaps rather than inserts: the card matching value and suit trades places with whatever sat
    * at deckPos, so the deck keeps all 52 cards. For example, in an unshuffled deck, AC sits at
    * index 12*4+0 = 48, so asking for AC at position 0 swaps it with 2C. The score argument is not
    * read.
    */
   public void ForceCardOrder(int deckPos, char value, char suit, int score)
   {
      int cardSize = cardContainer.size();
      int foundPos;

      // DETERMINE WHERE CARD IS LOCATED IN DECK
      for (foundPos = 0; foundPos < cardSize; foundPos++)
      {
         D_Card tempCard = (D_Card) cardContainer.get(foundPos);
         cardContainer.set(foundPos, tempCard);
         char cardValue = tempCard.GetValue();
         char cardSuit = tempCard.GetSuit();

         if (cardValue == value)
         {
            if (cardSuit == suit)
            {
               // CARD WAS FOUND, STOP SEARCHING
               break;         // STOP FOR-LOOP
            }
         }
      }
      
      // The card at deckPos must be read before the next set overwrites that slot, or it would be
      // lost from the deck.
      D_Card search1Card = (D_Card) cardContainer.get(deckPos);   // TEMPORARILY REMEMBER SEARCH1 CARD

      D_Card UseCard = (D_Card) cardContainer.get(foundPos);
      cardContainer.set(deckPos, UseCard);

      cardContainer.set(foundPos, search1Card);
   }

}   // public class Deck
