/*
 * Pairs one CardCollection with one Wager; each setter replaces the previous reference, and each
 * getter returns null until its setter has been called.
 */
package com.basic;

// A Hand Object Is Considered To Be All The Cards Dealt To A Player, 
// As Well As The Wager For The Hand

public class Hand 
{
   private CardCollection cardsInHand;
   private Wager wagerForHand;

   public void AddCardCollection(CardCollection cc)
   {
      cardsInHand = cc;
   }
   
   public CardCollection GetCardCollection()
   {
      return cardsInHand;
   }

   public void AddWager(Wager w)
   {
      wagerForHand = w;
   }
   
   public Wager GetWager()
   {
      return wagerForHand;
   }
   
}
