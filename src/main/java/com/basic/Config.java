/*
 * Keeps the game's option switches in static fields behind a lazily created shared instance, so
 * every caller of GetInstance reads and writes the same values. Each setter stores its argument
 * without checks and each getter returns it. Round polls the speed and reset flags to choose
 * between one interactive hand and the continuous loop that runs at SPEED_MAX.
 */
package com.basic;

// CONFIGURATION OPTIONS

public class Config 
{
   /**
    * Speed levels are ordered integers, but Round only tests for SPEED_MAX by name; any other
    * value takes the regular, one-hand-at-a-time path.
    */
   public static final int SPEED_OFF = 0, SPEED_SLOW = 1, SPEED_MED = 2, SPEED_FAST = 3, SPEED_MAX = 4;   // BLAZING 
   public static final boolean WAGER_OFF = false, WAGER_ON = true;
   public static final boolean COUNT_OFF = false, COUNT_ON = true;
   public static final boolean CHEAT_OFF = false, CHEAT_ON = true; // CHEAT IS USED FOR REFERENCE PURPOSES ONLY
   public static final boolean BASIC_OFF = false, BASIC_ON = true; // BASIC STRATEGY IS USED FOR REFERENCE PURPOSES ONLY
   private static Config instance;
   /**
    * These fields are static, so a second Config built through the protected constructor would
    * still share these same values.
    */
   private static int AutoSpeedValue = SPEED_OFF;
   private static boolean AutoWagerValue = WAGER_OFF;
   private static boolean AutoCountValue = COUNT_OFF;
   private static boolean CheatReference = CHEAT_ON;
   private static boolean CountReference = COUNT_ON;
   private static boolean BasicReference = BASIC_ON;
   /**
    * Round checks this before dealing and on every pass of the fast loop; while it is true, Start
    * and Step2 return without dealing.
    */
   private static boolean ResetRequest = false;
   
   protected Config()   // Protected Constructor is sufficient to suppress unauthorized
   {
   }
   
   /**
    * The method is synchronized, so two threads calling at once cannot each build a separate
    * instance.
    */
   public static synchronized Config GetInstance()
   {
      if (instance == null)
         instance = new Config();
      return instance;
   }
   
   /**
    * There is no range check, so any int is stored.
    */
   public void SetAutoSpeed(int number)
   {
      AutoSpeedValue = number;
   }

   public int GetAutoSpeed()
   {
      return AutoSpeedValue;
   }
   
   public void SetAutoWager(boolean OnOff)
   {
      AutoWagerValue = OnOff;
   }
   
   public boolean GetAutoWager()
   {
      return AutoWagerValue;
   }

   public void SetAutoCount(boolean OnOff)
   {
      AutoCountValue = OnOff;
   }
   
   public boolean GetAutoCount()
   {
      return AutoCountValue;
   }

   public void SetCheatRef(boolean OnOff)
   {
      CheatReference = OnOff;
   }
   
   public boolean GetCheatRef()
   {
      return CheatReference;
   }

   public void SetCountRef(boolean OnOff)
   {
      CountReference = OnOff;
   }
   
   public boolean GetCountRef()
   {
      return CountReference;
   }

   public void SetBasicRef(boolean OnOff)
   {
      BasicReference = OnOff;
   }
   
   public boolean GetBasicRef()
   {
      return BasicReference;
   }

   public void SetResetRequest(boolean OnOff)
   {
      ResetRequest = OnOff;
   }
   
   public boolean GetResetRequest()
   {
      return ResetRequest;
   }
}
