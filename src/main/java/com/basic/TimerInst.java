/*
 * Shares one stopwatch with a running average. Reset records a start time, Elapsed gives the
 * milliseconds since then, and PrintElapsedAverage adds the current elapsed time to a total and
 * prints the mean over all its calls.
 */
package com.basic;

// TIMER UTILIZED FOR TIME PERFOMANCE ANALYSIS

public class TimerInst 
{   // protected Constructor is sufficient to suppress unauthorized
   //USED ONLY TO MEASURE THE PROGRESS

   public long t;                // Used to measure time

   private static TimerInst instance;
   public double t_average;
   public int occ_count;
   public boolean started = false;

   protected TimerInst()
   {
      Reset();
      t_average = 0;
      occ_count = 0;
      // Reset above sets started to true, but it is cleared here, so nothing is averaged until
      // Reset is called again.
      started = false;
   }   // protected TimerInst ... called once per class

   public static synchronized TimerInst GetInstance()
   {
      if (instance == null) 
         instance = new TimerInst();
      return instance;
   }

   
   public void Reset()
   {
      t = System.currentTimeMillis();
      started = true;
   }   // Public Reset
   

   public long Elapsed()
   {
      return System.currentTimeMillis() - t;
   }   // public Elapsed
   

   public void PrintElapsed()
   {
      System.out.println("Elasped Time = " + Elapsed());
   }   // public PrintElapsed()


   public void PrintElapsedAverage()
   {
      if (started)
      {
         occ_count++;
         // Elapsed is measured from the last Reset, so readings of 100 and then 300 with no Reset
         // in between print averages of 100 and then 200.
         t_average = t_average + Elapsed();
         System.out.println("Elasped Time = " + t_average/occ_count);
      }
   }
}   // public class TimerInst
