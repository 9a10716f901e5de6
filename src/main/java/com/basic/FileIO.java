/*
 * Writes and reads lines of text in me.txt in the working directory, keeping one writer and one
 * reader as fields. Each open call must come before the matching write, read and close calls.
 * Every method catches IOException, prints its message and carries on, so a failed open leaves its
 * field null; the later calls on that field then do nothing, and ReadFromFile returns null.
 */
package com.basic;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileIO 
{
   private BufferedWriter writer;
   private BufferedReader reader;

   public void OpenWriteFile()
   {
      try 
      {
         // FileWriter is opened without append, so any existing file is truncated.
         writer = new BufferedWriter(new FileWriter("me.txt"));
      } 
      catch (IOException io)
      {
         System.out.println(io.getMessage());
      }
   }   // public void OpenWriteFile()

   public void OpenReadFile()
   {
      try 
      {
         reader = new BufferedReader(new FileReader("me.txt"));
      } 
      catch (IOException io)
      {
         System.out.println(io.getMessage());
      }
   }   // public void OpenReadFile()
   
   public void WriteToFile(String dataWrite)
   {
      if (writer == null)
         return;
      try
      {
         writer.write(dataWrite);
         // Adding the line separator puts each record on its own line, which is the unit that
         // readLine returns.
         writer.newLine();
      }
      catch (IOException io)
      {
         System.out.println(io.getMessage());
      }
   }   // public void WriteToFile()
   
   /**
    * Skips empty lines and lines whose first character is '/' and returns the first other line, or
    * null at end of file or when no file is open.
    */
   public String ReadFromFile()
   {
      if (reader == null)
         return null;
      try
      {
         String dataRead = null;
         int flag = 1;
         while (flag != 0)
         {
            dataRead = reader.readLine();
            if (dataRead == null)
            {
               flag = 0;
            }
            else
            {
               // CHECK FOR COMMENTED LINES
               if (!dataRead.isEmpty() && dataRead.charAt(0) != '/')
                  flag = 0;
            } 
         } 
         return dataRead;
      }
      catch (IOException io)
      {
         System.out.println(io.getMessage());
         // A read failure returns null, the same value as end of file, so callers cannot tell the
         // two apart.
         return null;
      }
   }   // public String ReadFromFile()
      
   public void CloseWriteFile()
   {
      if (writer == null)
         return;
      try
      {
         writer.close();
      }
      catch (IOException io)
      {
         System.out.println(io.getMessage());
      }
   }   // public void CloseWriteFile()

   public void CloseReadFile()
   {
      if (reader == null)
         return;
      try
      {
         reader.close();
      }
      catch (IOException io)
      {
         System.out.println(io.getMessage());
      }
   }   // public void CloseReadFile()
   
}   // public class FileIO
