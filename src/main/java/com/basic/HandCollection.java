/*
 * Keeps Hand objects in an indexed list, so a hand number is its current position, and positions
 * shift when a hand is inserted or removed in the middle.
 */
package com.basic;

import java.util.ArrayList;

// Use This Class To Hold Many Hand Objects
// Each Hand Contains Cards And A Wager

public class HandCollection 
{
   private ArrayList handContainer;
   
   public HandCollection()
   {
      handContainer = new ArrayList();
   }
   
   public void AddHand(int handNum, Hand h)
   {
      // Inserts at handNum and shifts later hands up; handNum must be between 0 and the current
      // count.
      handContainer.add(handNum, h);
   }
   
   public Hand GetHand(int handNum)
   {
      return (Hand) handContainer.get(handNum);
   }
   
   public Hand ReplaceHand(int handNum, Hand h)
   {
      return (Hand) handContainer.set(handNum, h);
   }
   
   public void RemoveHand(int handNum)
   {
      handContainer.remove(handNum);
   }
   
   /**
    * The size is read once, then the front element is removed that many times, which leaves the
    * list empty.
    */
   public void RemoveAllHand()
   {
      int totalHands = handContainer.size();
      // REMOVE ALL HANDS ON THE TABLE IF PLAYER WANTS TO FINISH
      for (int i=0; i < totalHands; i++)
      {
         handContainer.remove(0);
      }
   }
   
   public int GetTotalHands()
   {
      return handContainer.size();
   }
}
