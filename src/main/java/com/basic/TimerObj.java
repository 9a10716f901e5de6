/*
 * A separate, unshared stopwatch: construction or Reset records the current time in milliseconds,
 * and Elapsed and PrintElapsed report the time since then.
 */
package com.basic;

public class TimerObj 
{
   //USED ONLY TO MEASURE THE PROGRESS
   
   public long t;                     // Used to measure time
   
   public TimerObj()
   {
      Reset();
   }   // public TimerObj
   
   
   public void Reset()
   {
      t = System.currentTimeMillis();  
   }   // Public Reset
   
   
   public long Elapsed()
   {
      return System.currentTimeMillis() - t;
   }   // public Elapsed
   

   public void PrintElapsed()
   {
      System.out.println("Elasped Time = " + Elapsed());
   }   // public PrintElapsed()
}
