/*
 * Keeps one shared bankroll as a float, along with the lowest and highest values it has reached
 * since the last SetTotal. SetTotal seeds all three values; Add can only raise the maximum and
 * Subtract can only lower the minimum, and each change of an extreme sets its display flag.
 * Nothing in this class clears those flags. The state sits in static fields, so every caller sees
 * the same figures through GetInstance.
 */
package com.basic;

//****************************************************************************
//****************************************************************************

public class Bank
{
	private static Bank instance;                 // holds the singleton instance
   protected static float TotBankTotal = 0f;     // current bank total
   protected static float MinBankTotal = 0f;     // lowest bank total
   protected static float MaxBankTotal = 0f;     // max bank total
   protected static boolean minDsplyNeedsUpdated = true; // signals that lowest bank total has changed
   protected static boolean maxDsplyNeedsUpdated = true; // signals that max bank total has changed
   
//****************************************************************************
//****************************************************************************

   protected Bank() {}

   /**
    * Synchronized so two threads calling it at once cannot both see null and build two instances.
    */
   public static synchronized Bank GetInstance()
   {
       if ( instance == null )
           instance = new Bank();
       return instance;
   }

//****************************************************************************
// for initializing the bank total
    
   public void SetTotal( float value )
   {
       // Min and max start at the seed, so SetTotal(10000) followed by Subtract(500) makes the
       // minimum 9500.
       TotBankTotal = value;
       MinBankTotal = value;
       MaxBankTotal = value;
       minDsplyNeedsUpdated = true;
       maxDsplyNeedsUpdated = true;
   }

//****************************************************************************
// for retrieving the bank total

   public double GetBalance()
   {
      return TotBankTotal;
   }

//****************************************************************************
// for handling winnings
    
   public void Add( float value )
   {
      TotBankTotal = TotBankTotal + value;
      // A win that leaves the total at or below the previous maximum changes only the total.
      if ( TotBankTotal > MaxBankTotal )
      {
          MaxBankTotal = TotBankTotal;
          maxDsplyNeedsUpdated = true;
      }
   }

//****************************************************************************
// for handling losses/bets

   public void Subtract( float value )
   {
      TotBankTotal = TotBankTotal - value;
      if ( TotBankTotal < MinBankTotal )
      {
          MinBankTotal = TotBankTotal;
          minDsplyNeedsUpdated = true;
      }
   }

//****************************************************************************
// for determining if the bank can cover a bet

   public boolean CanCoverAmount( float value )
   {
      // The check is inclusive: with 100 in the bank, a bet of exactly 100 can be covered.
      if ( TotBankTotal >= value )
         return true;
      return false;
   }

//****************************************************************************
//****************************************************************************
}
